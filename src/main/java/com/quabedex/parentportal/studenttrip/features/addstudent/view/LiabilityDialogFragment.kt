package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.FragmentLiabilityBinding

class LiabilityDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentLiabilityBinding
    /**
     * The listener and the language cache come from the parent fragment and the message from the
     * arguments, so all three are found again when the system recreates the dialog.
     */
    private val listener get() = parentFragment as? LiabilityListener
    private val messageContent get() = arguments?.getString("content")
    private val multiLanguageCache get() = (requireParentFragment() as BaseFragment<*>).multiLanguageCache

    interface LiabilityListener {
        fun onSubmit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLiabilityBinding.inflate(inflater)
        val view = binding.root
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Back press and outside taps cannot close the dialog. Only Cancel or a checked Submit
        // dismisses it.
        isCancelable = false
        return view
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists, so the dialog spans full width and its
        // height fits the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextLanguage()
        binding.btnSubmit.setOnClickListener {
            // The listener fires only when the box is checked. Otherwise the warning shows and the
            // dialog stays open.
            if (binding.cbConfirm.isChecked) {
                binding.liabilityWarning.visibility = View.GONE
                listener?.onSubmit()
                dismiss()
            } else {
                binding.liabilityWarning.visibility = View.VISIBLE
                return@setOnClickListener
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun setTextLanguage() {
        binding.title.text = getTextFromLanguageCache("liability_title")
        binding.content.text = messageContent
        binding.liabilityWarning.text = getTextFromLanguageCache("liability_warning")
        binding.tvCancel.text = getTextFromLanguageCache("general_cancel")
        binding.btnSubmit.text = getTextFromLanguageCache("general_submit")
    }

    /**
     * A null or empty cache entry falls back to the string resource with the same name. It reads
     * the parent fragment's cache, so it is called only while attached.
     */
    private fun getTextFromLanguageCache(key: String): String {
        if (multiLanguageCache.get(key).isNullOrEmpty()) {
            return context?.let { Configs.getStringResourceByName(key, it) } ?: String.empty()
        }
        return multiLanguageCache.get(key).toString()
    }

    companion object {
        /**
         * Show it in the child fragment manager of a BaseFragment that is its LiabilityListener.
         */
        fun newInstance(
            content: String,
        ): LiabilityDialogFragment {
            val dialog = LiabilityDialogFragment()
            val arguments = Bundle()
            arguments.putString("content", content)
            dialog.arguments = arguments
            return dialog
        }
    }
}
