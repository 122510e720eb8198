/*
 * Runs a forgot-password screen that sends the entered email, lowercased and trimmed, to the view
 * model and switches between an input layout and a confirmation layout. onCreate links the view
 * model's success stream to renderForgotPasswordSuccess and its failure stream to handleFailure,
 * and onDestroy disposes the view model. onViewCreated fills the localized texts and sets the
 * click handlers. The flag isLoginPage comes from the activity intent and decides both the email
 * prefill and whether the form is disabled. The flag isRequestSuccess decides whether leaving
 * returns RESULT_OK with a clear-data flag or simply goes back.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentForgotPasswordBinding
import com.quabedex.parentportal.studenttrip.features.forgotpassword.failure.ForgotPasswordFailure
import com.quabedex.parentportal.studenttrip.features.forgotpassword.service.ForgotPasswordParams
import com.quabedex.parentportal.studenttrip.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import java.util.Locale
import javax.inject.Inject

class ForgotPasswordFragment :
    BaseFragment<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    /**
     * Assigned in onCreate, so any use before that throws because the property is lateinit.
     */
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var preference: Preference

    /**
     * Set by initializeView from the intent and read afterwards by renderDisabledFeature, so it
     * must be assigned before that call.
     */
    private var isLoginPage = false
    /**
     * Set to true on the first success render and never reset here, even by "send another", so
     * leaving after one success still reports RESULT_OK.
     */
    private var isRequestSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next statement reads viewModelFactory; otherwise the
        // lateinit access throws.
        appComponent.inject(this)

        forgotPasswordViewModel =
            ViewModelProviders.of(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
        observe(forgotPasswordViewModel.success, ::renderForgotPasswordSuccess)
        observeFailure(forgotPasswordViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(
            activity,
            "screen_forgot_password"
        )
    }

    override fun onDestroy() {
        // Disposes the view model before the fragment's own teardown runs.
        forgotPasswordViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() =
        binding.apply {
            forgotPasswordTitle.text = getTextFromLanguageCache("forgot_password_description")
            forgotPasswordEmailTitle.text = getTextFromLanguageCache("sign_up_email")
            forgotPasswordSubmit.text =
                getTextFromLanguageCache("forgot_password_submit_button")
            forgotPasswordTvTitle.text = getTextFromLanguageCache("forgot_password_title")
            sendOtherForgotPassword.text =
                getTextFromLanguageCache("forgot_password_send_another")
            backForgotPasswordSuccess.text =
                getTextFromLanguageCache("forgot_password_ok")

            // Gives the email input its error texts: the empty-field message comes first and the
            // invalid-format message second.
            forgotPasswordEmailInput.setArrayError(
                arrayOf(
                    getTextFromLanguageCache("message_required_email"),
                    getTextFromLanguageCache("error_email_invalid")
                )
            )
        }

    private fun initializeView() =
        with(binding) {
            activity?.let {
                // A missing extra counts as false, which means the screen was not opened from the
                // login page.
                isLoginPage = it.intent.getBooleanExtra("is_page_login", false)

                // Fill email in login page
                if (isLoginPage) {
                    forgotPasswordEmailInput.setText(preference.email)
                    forgotPasswordTvTitle.text =
                        getTextFromLanguageCache("forgot_password_change_password_title")
                }
            }

            forgotPasswordSubmit.setOnClickListener {
                val validInput =
                    forgotPasswordEmailInput.validate()
                // The keyboard is hidden whether or not validation passes.
                hideSoftInputKeyboard()
                if (validInput) {
                    showProgress()

                    val params =
                        ForgotPasswordParams.empty().apply {
                            email =
                                forgotPasswordEmailInput.text
                                    .lowercase(Locale.ROOT)
                                    .trim()
                        }

                    forgotPasswordViewModel.forgotPassword(params)
                } else {
                    forgotPasswordEmailInput.validate()
                }
            }

            forgotBackLogin.setOnClickListener {
                backWhenRequestSuccessfully()
            }

            // Runs last because it may disable the controls that were just wired up.
            renderDisabledFeature()
        }

    /**
     * The feature counts as enabled when either sign-in flag is true.
     */
    private fun isFeatureEnabled(): Boolean = preference.isLegacySignIn || preference.isKeycloakSignIn

    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is ForgotPasswordFailure.EmailNotExisting -> {
                // An unknown email is shown the same success screen
                renderForgotPasswordSuccess(true)
            }
            is ForgotPasswordFailure.ForgotPasswordFailed -> {
                // Only an explicit failed request shows a toast.
                renderFailure(getTextFromLanguageCache("forgot_password_error"))
            }
            is Failure.NetworkConnection -> {
                // Network errors and server errors share the same connection-failure rendering.
                renderConnectionFailure()
            }
            is Failure.ServerError -> {
                renderConnectionFailure()
            }
            else -> {}
        }
        // Runs for every branch, including null or unrecognized failures, so the spinner never
        // stays visible.
        hideProgress()
    }

    private fun renderForgotPasswordSuccess(success: Boolean?) {
        // Set before the null check, so even a null success value marks the request as done.
        isRequestSuccess = true
        hideProgress()
        if (success != null) {
            binding.apply {
                layoutForgotPasswordFirst.visibility = View.GONE
                layoutForgotPasswordSuccess.visibility = View.VISIBLE

                // Fills the localized template with the email as typed and trimmed, not
                // lowercased, so the user sees their own casing.
                val message =
                    String.format(
                        getTextFromLanguageCache("forgot_password_sent_successfully"),
                        forgotPasswordEmailInput.text.trim()
                    )
                messageForgotSuccess.text = message

                // Button OK
                backForgotPasswordSuccess.setOnClickListener { backWhenRequestSuccessfully() }

                // Button Send another one
                sendOtherForgotPassword.setOnClickListener {
                    // Clears the field and returns to the input layout; isRequestSuccess stays
                    // true.
                    forgotPasswordEmailInput.setText("")
                    layoutForgotPasswordFirst.visibility = View.VISIBLE
                    layoutForgotPasswordSuccess.visibility = View.GONE
                }
            }
        }
    }

    private fun backWhenRequestSuccessfully() {
        // For example, after a successful request the host activity receives RESULT_OK with
        // need_clear_data=true and finishes. If no request has succeeded, the fragment defers to
        // backToActivity instead.
        if (isRequestSuccess) {
            activity?.let {
                val resultIntent = Intent()
                val bundle = Bundle()
                bundle.putBoolean("need_clear_data", true)
                resultIntent.putExtras(bundle)
                it.setResult(Activity.RESULT_OK, resultIntent)
                it.finish()
            }
        } else {
            backToActivity()
        }
    }

    private fun renderDisabledFeature() =
        with(binding) {
            // The form is disabled only when the screen was opened from the login page and both
            // sign-in flags are false.
            if (isLoginPage && !isFeatureEnabled()) {
                hideProgress()
                activity?.let {
                    forgotPasswordMessage.background =
                        it.getDrawable(R.drawable.bg_button_green_error)
                    forgotPasswordTvMessage.setTextColor(
                        it.getColor(R.color.login_error_message_green)
                    )
                    forgotPasswordTvMessage.text =
                        getTextFromLanguageCache("change_password_saml_message_string")
                    forgotPasswordMessage.visibility = View.VISIBLE

                    forgotPasswordEmailInput.setInputBackground(
                        it.getDrawable(R.drawable.bg_add_edittext_disable)
                    )
                    // edtInput may be null; in that case the inner field is simply left enabled.
                    forgotPasswordEmailInput.edtInput?.apply {
                        isEnabled = false
                    }

                    forgotPasswordSubmit.background =
                        it.getDrawable(R.drawable.bg_blue_button_disable_2)
                    // Disabling the button stops the submit listener set in initializeView from
                    // firing.
                    forgotPasswordSubmit.isEnabled = false
                }
            }
        }

    override fun onBackPressed(): Boolean {
        // Runs the same exit logic as the back link, then still returns whatever the base class
        // decides.
        backWhenRequestSuccessfully()
        return super.onBackPressed()
    }

    private fun renderFailure(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    private fun showProgress() {
        // Shown only after validation passes and just before the request is sent.
        binding.forgotLoading.visible()
    }

    private fun hideProgress() {
        binding.forgotLoading.invisible()
    }
}
