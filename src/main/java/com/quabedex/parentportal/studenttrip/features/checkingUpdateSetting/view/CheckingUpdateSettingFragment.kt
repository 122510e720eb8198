/*
 * Shows the app version screen. On creation it asks the view model for the store's version status,
 * then shows either an update prompt with the store version or the installed version. onCreate
 * builds the request from the installed version and the saved environment name. The result comes
 * back through handleGetVersionCheckingSuccess and a failure through handleFailure; each of them
 * hides the loading indicator that initializeView shows in onViewCreated. The update button opens
 * this package's store listing and falls back to an in-app web view.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentCheckingUpdateSettingBinding
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.viewmodel.CheckingViewModel
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams
import com.quabedex.parentportal.tma.helpers.VersionCode

import javax.inject.Inject

class CheckingUpdateSettingFragment : BaseFragment<FragmentCheckingUpdateSettingBinding>(FragmentCheckingUpdateSettingBinding::inflate) {

    private lateinit var checkingViewModel: CheckingViewModel
    /**
     * Set in onCreate only when an activity is attached; showUICurrentVersion reads it, so it must
     * be set before any result or failure arrives.
     */
    private lateinit var currentVersion: String

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var preference: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because preference, which is read a few lines below, and
        // navigator are lateinit fields filled here.
        appComponent.inject(this)
        
        checkingViewModel = ViewModelProviders.of(this, viewModelFactory).get(CheckingViewModel::class.java)
        // Both observers are registered before the request below is sent, so its outcome reaches
        // one of the two handlers.
        observe(checkingViewModel.statusVersionChecking, ::handleGetVersionCheckingSuccess)
        observeFailure(checkingViewModel.failure, ::handleFailure)

        this.activity?.let {
            currentVersion = VersionCode.getCurrentVersion(it)

            val envName = preference.envName
            // Without an installed version or an environment name no request is sent, so neither
            // handler runs and this code switches on neither version section.
            if (currentVersion.isNotEmpty() && !envName.isNullOrEmpty()) {
                val versionCheckingParams = VersionCheckingParams(
                    "https://versionchecking.example/check-for-updates?sourceApp=PP&currentVersion=",
                    currentVersion,
                    envName
                )
                checkingViewModel.getVersionChecking(versionCheckingParams)
            }
        }
    }

    override fun onDestroy() {
        checkingViewModel.dispose()
        super.onDestroy()
    }

    private fun handleGetVersionCheckingSuccess(data: VersionCheckingEntity?) {
        hideRippleProgress()

        // Null data, an empty status, or a status other than Optional or None leaves both sections
        // untouched; only the loading indicator goes away.
        if (data != null && data.status.isNotEmpty()) {
            // Status is matched case-insensitively, so optional or OPTIONAL also shows the update
            // prompt.
            if (data.status.equals("Optional", ignoreCase = true)) {
                showOptionalUpdate(data.storeVersion)
            } else if (data.status.equals("None", ignoreCase = true)) {
                // The update option is still displayed when the patch number of version updated on PlayStore > patch number of current version.
                // Eg: VersionStore: 3.5.10 -> Current: 3.5.9 -> Show update option
                // VersionStore: 3.5.2 -> Current: 3.5.2 -> Show current option
                val currentPatch: Int = getPatchVersion(currentVersion)
                // Only the third component is compared: store 4.0.0 against installed 3.5.9 gives
                // 0 < 9, which shows the installed version. If the installed version does not
                // parse, it becomes -1, so against store 3.5.2 the check gives -1 < 2 and shows
                // the update prompt.
                val storePatch: Int = getPatchVersion(data.storeVersion)
                if (currentPatch < storePatch) {
                    showOptionalUpdate(data.storeVersion)
                } else {
                    showUICurrentVersion()
                }
            }
        }
    }

    private fun showOptionalUpdate(storeVersion: String) {
        binding.checkingUpdateCurrentVersionMain.visibility = View.GONE
        binding.checkUpdateMain.visibility = View.VISIBLE

        val textVersion = getTextFromLanguageCache("settings_checking_update_new_version")
        binding.checkingUpdateVersion.text = "$textVersion $storeVersion"
    }

    /**
     * Returns the third dot-separated part as an Int, so 3.5.10 gives 10. If there are fewer than
     * three parts (index out of range) or the part is not numeric, such as 10-beta, the exception
     * is caught and -1 is returned, which sorts below every valid patch.
     */
    private fun getPatchVersion(version: String): Int {
        return try {
            val v = version.split(".").toTypedArray()
            v[2].toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    private fun handleFailure(failure: Failure?) {
        hideRippleProgress()
        
        val isVersionCheckingFailure = failure is AuthenFailure.VersionCheckingFailure
        // Every failure, whatever its type, falls back to showing the installed version.
        showUICurrentVersion()
    }

    private fun showUICurrentVersion() {
        // Opposite of showOptionalUpdate: the two sections are swapped so that only one of them is
        // visible.
        binding.checkingUpdateCurrentVersionMain.visibility = View.VISIBLE
        binding.checkUpdateMain.visibility = View.GONE
        
        val textVersion = getTextFromLanguageCache("settings_checking_update_version")
        binding.checkingUpdateCurrentVersion.text = "$textVersion $currentVersion"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are filled from the language cache before initializeView wires the click
        // listeners.
        setTextForLayout()
        initializeView()
        Analytics.setCurrentScreen(activity, "screen_checking_update_setting")
    }

    private fun setTextForLayout() {
        binding.checkingUpdateSettingTxt.text = getTextFromLanguageCache("setting_app_version")
        binding.checkingUpdateMessage.text = getTextFromLanguageCache("settings_checking_update_message")
        binding.updateCheckingButton.text = getTextFromLanguageCache("general_update_now")
        binding.checkingUpdateCurrentVersionTitle.text = getTextFromLanguageCache("settings_checking_update_current_message")
    }

    private fun initializeView() {
        // The indicator stays visible until handleGetVersionCheckingSuccess or handleFailure hides
        // it.
        showRippleProgress()
        
        binding.checkingUpdateBackSetting.setSafeOnClickListener {
            activity?.let {
                backToActivity()
            }
        }
        
        binding.updateCheckingButton.setSafeOnClickListener {
            activity?.let { activity ->
                val packageName = activity.packageName
                // The URL is built from this app's own package name, so it points at the installed
                // app's store listing.
                val url = "https://play.google.com/store/apps/details?id=$packageName"
                // ACTION_VIEW on the https URL lets the store app or a browser handle it. If no
                // activity can, the ActivityNotFoundException is caught and the same URL opens in
                // the navigator's web view.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (anf: ActivityNotFoundException) {
                    navigator.showWebView(activity, getString(R.string.title_google_play), url)
                }
                // Runs after either branch, so leaving this screen does not depend on how the
                // listing was opened.
                backToActivity()
            }
        }
    }

    private fun showRippleProgress() {
        binding.checkingUpdateLoading.visibility = View.VISIBLE
    }

    private fun hideRippleProgress() {
        binding.checkingUpdateLoading.visibility = View.GONE
    }
}
