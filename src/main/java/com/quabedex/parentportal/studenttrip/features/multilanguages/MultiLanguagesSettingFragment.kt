/*
 * Shows a list of languages loaded through MultiLanguagesViewModel, lets the user mark one, and on
 * save sends that choice to the server and restarts the app at SplashActivity. onCreate injects
 * dependencies and routes the view model's list, update-result and failure outputs to handlers
 * here; onViewCreated then sets the labels, requests the list and wires the back, save and
 * swipe-refresh actions. The chosen language is kept in the view model's languageCurrentSelected,
 * which the item click listener writes and the save action reads. showProgress runs before a
 * request, and every result and failure handler calls hideProgress.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.VersionCode
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentSettingLanguageListBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.adapter.MultiLanguageListAdapter
import com.quabedex.parentportal.studenttrip.features.multilanguages.failure.MultilanguagesFailure
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguage
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguagesParams
import com.quabedex.parentportal.studenttrip.features.multilanguages.viewmodel.MultiLanguagesViewModel
import com.quabedex.parentportal.studenttrip.features.settings.failure.AccountSettingsFailure
import com.quabedex.parentportal.studenttrip.features.splash.SplashActivity
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MultiLanguagesSettingFragment : BaseFragment<FragmentSettingLanguageListBinding>(FragmentSettingLanguageListBinding::inflate) {

    @Inject
    lateinit var multiLanguageListAdapter: MultiLanguageListAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    /**
     * Set only in getListLanguageFromServer, and only when the fragment has an activity; it is
     * read only there.
     */
    private lateinit var currentVersion: String

    /**
     * Holds the swipe-refresh timers; clearing them in onDestroyView stops a pending timer from
     * reaching the binding once the view is gone.
     */
    private val disposables = CompositeDisposable()
    private lateinit var multiLanguagesViewModel: MultiLanguagesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view model is built, so the @Inject fields are set before any
        // handler can run.
        appComponent.inject(this)
        multiLanguagesViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MultiLanguagesViewModel::class.java).apply {
                // All three handlers end by calling hideProgress, which undoes the showProgress
                // made before a list load or a language update.
                observe(multiLanguageList, ::handleGetMultiLanguagesSuccess)
                observe(updateAccountLanguagesSuccess, ::handleUpdateAccountLanguagesSuccess)
                observeFailure(failure, ::handleFailure)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        swipeRefreshListAction()
        Analytics.setCurrentScreen(activity, "screen_multi_language_setting")
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model is disposed in onDestroy, not onDestroyView, so it survives when only the
        // view is recreated.
        multiLanguagesViewModel.dispose()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        // Labels come from the cached language texts by key, so they follow the current app
        // language.
        binding.settingLanguageTitle.text = getTextFromLanguageCache("settings_language")
        binding.saveSettingLanguageAction.text = getTextFromLanguageCache("general_save")
        binding.settingLanguageNoDataMessage.text = getTextFromLanguageCache("settings_language_message_empty")
        binding.languageListLoadingStr.text = getTextFromLanguageCache("message_student_loading")
    }

    private fun initializeView() {
        getListLanguageFromServer()

        binding.settingLanguageBack.setSafeOnClickListener {
            backToActivity()
        }

        // Save setting Language
        binding.saveSettingLanguageAction.setSafeOnClickListener {
            // Save has four outcomes: a null selected code does nothing; a code equal to the
            // current language ignoring case just finishes the activity; an empty code does
            // nothing; any other code asks for a restart. For example, current "en" and selected
            // "EN" finish without a request.
            multiLanguagesViewModel.languageCurrentSelected.code?.let {
                activity?.let { nonNullActivity ->
                    if (!preference.currentLanguage.equals(multiLanguagesViewModel.languageCurrentSelected.code, true)) {
                        if (!multiLanguagesViewModel.languageCurrentSelected.code.isNullOrEmpty()) {

                            val message = getTextFromLanguageCache("settings_language_restart_required_message")
                            val confirmTitle = getTextFromLanguageCache("settings_language_restart_required_confirm")
                            val restartLabel = getTextFromLanguageCache("general_restart")
                            val cancelLabel: String = getTextFromLanguageCache("general_cancel")

                            // Confirming shows progress and sends the update, whose result arrives
                            // in handleUpdateAccountLanguagesSuccess; cancelling only closes the
                            // dialog.
                            DialogHelper.showConfirmDialog(
                                nonNullActivity,
                                confirmTitle,
                                message,
                                { dialog ->
                                    showProgress()
                                    // The code is read again when the user confirms, not taken
                                    // from the check above.
                                    multiLanguagesViewModel.languageCurrentSelected.code?.let {

                                        // The update sends preference.currentUnit with the chosen
                                        // code.
                                        multiLanguagesViewModel.updateSettingLanguage(preference.currentUnit, it)
                                    }
                                    dialog.dismiss()
                                },
                                { dialog ->
                                    dialog.dismiss()
                                },
                                restartLabel,
                                cancelLabel,
                                false
                            )
                        }
                    } else {
                        nonNullActivity.finish()
                    }
                }
            }
        }
    }



    /**
     * Builds request params only when both the app version and the environment name are non-empty;
     * otherwise no request is sent.
     */
    private fun getListLanguageFromServer() {
        showProgress()
        activity?.let {
            currentVersion = VersionCode.getCurrentVersion(it)

            val envName = preference.envName

            var currentMultiLanguagesParams: MultiLanguagesParams? = null
            // Legacy sign-in uses the legacy localization endpoint
            if (currentVersion.isNotEmpty() && !envName.isNullOrEmpty()) {
                // Legacy sign-in uses the legacy localization endpoint. Other sign-ins use the v2
                // path. Both send the environment name and the app version.
                currentMultiLanguagesParams = if(preference.isLegacySignIn) {
                    MultiLanguagesParams("https://localization.example/", environment = envName, version = currentVersion)
                }else{
                    MultiLanguagesParams("https://localization.example/v2/", environment = envName, version = currentVersion)
                }
            }
            currentMultiLanguagesParams?.let {
                multiLanguagesViewModel.getMultiLanguages(it)
            }
            // With no params no result or failure will come back to hide the indicator, so it is
            // hidden here.
            if (currentMultiLanguagesParams == null) {
                hideProgress()
            }
        }
    }

    /**
     * A pull reloads the list and stops the refresh spinner after a fixed second, whether or not
     * the request has finished; settingLanguageLoading tracks the request itself.
     */
    private fun swipeRefreshListAction() {
        //swipe refresh
        binding.settingLanguageSwipeList.setOnRefreshListener {
            getListLanguageFromServer()
            disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.settingLanguageSwipeList.isRefreshing = false
                })
        }
    }

    /**
     * A null or empty result shows the empty message. Otherwise the adapter gets a mutable copy of
     * the list, the RecyclerView's layout manager and adapter are set again, and the click
     * listener is reattached.
     */
    private fun handleGetMultiLanguagesSuccess(result: List<MultiLanguage>?) {
        if (!result.isNullOrEmpty()) {
            binding.settingLanguageList.visibility = View.VISIBLE
            binding.settingLanguageEmpty.visibility = View.GONE
            multiLanguageListAdapter.collection = result.toMutableList()
            binding.settingLanguageList.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = multiLanguageListAdapter
            }
            clickMultiLanguageItem()
        } else {
            multiLanguageListAdapter.collection = emptyList()
            binding.settingLanguageList.visibility = View.GONE
            binding.settingLanguageEmpty.visibility = View.VISIBLE
        }

        hideProgress()
    }

    /**
     * A tap on the language already selected does nothing. Otherwise the loop clears isSelected on
     * the item matching the old selection (only if that selection was flagged) and sets it on the
     * tapped item. For example, with "en" selected, tapping "vi" sets en false and vi true, then
     * stores vi as the selection and redraws the list.
     */
    private fun clickMultiLanguageItem() {
        multiLanguageListAdapter.clickListener = {
            if (multiLanguagesViewModel.languageCurrentSelected.code != it.code) {
                multiLanguageListAdapter.collection.forEach { multiLanguage ->
                    if (multiLanguagesViewModel.languageCurrentSelected.code == multiLanguage.code) {
                        if (multiLanguagesViewModel.languageCurrentSelected.isSelected) {
                            multiLanguage.isSelected = false
                        }
                    }
                    if (it.code === multiLanguage.code && !multiLanguage.isSelected) {
                        multiLanguage.isSelected = true
                    }
                }
                multiLanguagesViewModel.languageCurrentSelected = it
                multiLanguageListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only true restarts the app; false or null just hides the progress indicator and leaves the
     * screen open.
     */
    private fun handleUpdateAccountLanguagesSuccess(success: Boolean?) {

        hideProgress()

        success?.let {
            if (it) {
                activity?.apply {
                    this.finish()
                    // finish() only asks the activity to close, so it can still start the splash
                    // screen right after. CLEAR_TASK with NEW_TASK drops the existing task, so the
                    // app restarts and can load the new language.
                    val intent = Intent(this, SplashActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * A failed list load shows the empty state and a connection error, a network failure shows
     * only the connection error, and a failed language update shows a generic error dialog. Any
     * other failure only hides the progress indicator.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is MultilanguagesFailure.GetAllMultilanguagesFailed -> {
                renderGetAllEmpty()
                renderConnectionFailure()
            }
            is Failure.NetworkConnection-> renderConnectionFailure()
            is AccountSettingsFailure.UpdateLanguageFailure -> {
                renderFailure(getTextFromLanguageCache("error_something_went_wrong"))
            }
            else -> {}
        }
        hideProgress()
    }

    /**
     * Shows the message in an alert with a localized OK button; nothing is shown if the fragment
     * has no activity.
     */
    private fun renderFailure(args: String) {
        activity?.let {
            val message = args
            val okText = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(context = it, message = message, okButton = okText)
        }
    }

    /**
     * Matches the empty branch of handleGetMultiLanguagesSuccess, so a failed load leaves no stale
     * list on screen.
     */
    private fun renderGetAllEmpty() {
        hideProgress()
        binding.settingLanguageList.visibility = View.GONE
        binding.settingLanguageEmpty.visibility = View.VISIBLE
        multiLanguageListAdapter.collection = emptyList()
    }

    private fun showProgress() {
        binding.settingLanguageLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.settingLanguageLoading.visibility = View.GONE
    }

}
