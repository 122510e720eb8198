/*
 * Lets the user pick an external identity provider and hands the choice back to the calling
 * activity. onCreate injects dependencies, gets the view model and subscribes to its success and
 * failure streams. onViewCreated then sets up the toolbar, texts and list before starting the
 * request, so results reach a prepared view. Tapping a provider returns it with RESULT_OK as a
 * parcelable extra and closes the activity. Back navigation closes it without setting a result.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.KeyboardHelper
import com.quabedex.parentportal.databinding.FragmentExternalProviderBinding
import com.quabedex.parentportal.studenttrip.features.externalprovider.adapter.ExternalProviderAdapter
import com.quabedex.parentportal.studenttrip.features.externalprovider.viewmodel.ExternalProviderViewModel
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import javax.inject.Inject

class ExternalProviderFragment : BaseFragment<FragmentExternalProviderBinding>(
    FragmentExternalProviderBinding::inflate
) {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adapter: ExternalProviderAdapter

    lateinit var viewModel: ExternalProviderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model lookup, because viewModelFactory is a
        // lateinit field that injection fills.
        appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExternalProviderViewModel::class.java)

        observe(viewModel.identityProviderSuccess, ::handleGetIdentityProviderSuccess)
        observeFailure(viewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setTextForLayout()
        initRecyclerView()
        // Runs last, so the loading indicator and the adapter already exist when a response is
        // handled.
        getExternalProvider()
    }

    private fun setTextForLayout() {
        binding.tvAppBar.text = getTextFromLanguageCache("external_provider_title")
        binding.tvNoListOfProviders.text = getTextFromLanguageCache("external_provider_message_empty")
    }

    private fun initRecyclerView() {
        binding.rvProviders.adapter = adapter
        // The activity's result carries the selection. If the fragment has no activity at that
        // moment, activity is null and the tap does nothing.
        adapter.clickListener = { identityProvider ->
            activity?.let { activity ->
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        val bundle = Bundle()
                        // IdentityProvider has to be Parcelable. The key matches the one the
                        // caller reads back.
                        bundle.putParcelable(ExternalProviderActivity.KEY_EXTRA_IDENTIFY_PROVIDER, identityProvider)
                        this.putExtras(bundle)
                    })
                activity.finish()
            }
        }
    }

    /**
     * Makes the toolbar the action bar, with a white back arrow and an empty title. The casts
     * require the host to be a BaseActivity.
     */
    private fun setUpView() {
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_r)
        binding.toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.white))
        binding.toolbar.setNavigationOnClickListener { backPress() }
        (activity as BaseActivity).supportActionBar?.let { actionBar ->
            actionBar.title = String.empty()
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
        }
    }

    private fun backPress() {
        activity?.finish()
    }

    private fun getExternalProvider() {
        showRequestLoading()
        viewModel.getExternalIdentify()
        // Runs after the request starts. The cast requires the fragment to be attached to an
        // activity.
        KeyboardHelper.hideSoftInputKeyboard(activity as Activity)
    }

    /**
     * A null list only hides the loader. An empty list shows the no-providers text and hides the
     * list. For example, zero providers gives the notice, while three providers fill three rows.
     */
    private fun handleGetIdentityProviderSuccess(identityProviders: List<IdentityProvider>?) {
        hideRequestLoading()
        if (identityProviders != null) {
            if (identityProviders.isEmpty()) {
                showErrorNotice()
                binding.rvProviders.visibility = View.GONE
            } else {
                hideErrorNotice()
                binding.rvProviders.visibility = View.VISIBLE
                // Assigning to collection triggers the adapter's full refresh.
                adapter.collection = identityProviders.toMutableList()
            }
        }
    }

    private fun showRequestLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideRequestLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun showErrorNotice() {
        binding.tvNoListOfProviders.visibility = View.VISIBLE
    }

    private fun hideErrorNotice() {
        binding.tvNoListOfProviders.visibility = View.GONE
    }

    /**
     * Every failure hides the list and shows the no-providers text. Only IdentifyProviderFailure
     * is rendered as a server error; any other failure, null included, is rendered as a connection
     * failure.
     */
    private fun handleFailure(failure: Failure?) {
        hideRequestLoading()
        showErrorNotice()
        binding.rvProviders.visibility = View.GONE

        when (failure) {
            is AuthenFailure.IdentifyProviderFailure -> renderServerError()
            else -> renderConnectionFailure()
        }
    }
}
