/*
 * Settings screen for a signed-in parent. It shows the profile name and email, localized labels,
 * the chosen language and distance unit, and the app version, and each row opens another screen
 * through the navigator. Lifecycle order matters: onCreate injects dependencies, opens a Realm and
 * loads the profile; onViewCreated fills the views; onStart/onStop register and unregister sticky
 * EventBus subscribers that refresh the profile and an update badge; onDestroy releases the view
 * model and Realm. Logout cancels notifications and either asks the view model to unsubscribe or
 * wipes local credentials at once, then returns to login.
 */
package com.quabedex.parentportal.studenttrip.features.settings.view

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.appContext
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.notificationSetting.NotificationSettingActivity
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.VersionCode
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentSettingBinding
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.event.CheckingUpdateEvent
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.profile.eventbus.ProfileUpdateEvent
import com.quabedex.parentportal.studenttrip.features.settings.failure.SubscriptionFailure
import com.quabedex.parentportal.studenttrip.features.settings.viewmodel.SettingViewModel
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding is inflated by BaseFragment; the injected fields below are set only by
 * appComponent.inject in onCreate, so nothing may read them before that.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    companion object {
        const val TAG = "SettingFragment"
        /**
         * Request code used when opening the notification settings screen with
         * startActivityForResult.
         */
        private const val REQUESTED_CODE = 21
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var appToken: AppToken

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var tenantListCache: TenantListCache

    /**
     * Stays null when ProfileDao finds no stored profile; click handlers and view setup check for
     * that.
     */
    private var profile: Profile? = null
    /**
     * Owned by this fragment: opened in onCreate, closed in onDestroy, and used by ProfileDao for
     * every read and delete here.
     */
    private lateinit var realm: Realm

    private lateinit var settingViewModel: SettingViewModel
    private val mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModelFactory or any injected field is touched.
        appComponent.inject(this)
        settingViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingViewModel::class.java).apply {
            // Any failure posted by the view model goes to handleFailure, which hides the loading
            // view.
            this@SettingFragment.observeFailure(failure, ::handleFailure)
        }
        // Opened in onCreate, not with the view, so it outlives view recreation and matches the
        // single close in onDestroy.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        setLanguageValue()
        setUnitValue()
        setupVersionCode()
    }

    /**
     * An empty preference counts as imperial, and only the exact string "METRIC" selects
     * kilometres; "metric" in lower case would show imperial. For "METRIC" the text is the
     * general_metric label followed by the short kilometres label in parentheses.
     */
    private fun setUnitValue() {
        var currentUnit = preference.currentUnit

        if (currentUnit.isEmpty()) {
            currentUnit = "IMPERIAL"
        }

        binding.currentUnit.text = if (currentUnit == "METRIC") {
            "${Configs.getTextFromLanguageCache("general_metric", binding.currentUnit.context, multiLanguageCache)}" +
                " (${Configs.getTextFromLanguageCache("general_short_kilometers", binding.currentUnit.context, multiLanguageCache)})"
        } else {
            "${Configs.getTextFromLanguageCache("general_imperial", binding.currentUnit.context, multiLanguageCache)}" +
                " (${Configs.getTextFromLanguageCache("general_miles", binding.currentUnit.context, multiLanguageCache)})"
        }
    }

    /**
     * Shows the language name written in that language. For "fr",
     * Locale("fr").getDisplayName(Locale("fr")) gives "français", which becomes "Français" below;
     * an empty preference falls back to "en". The raw code, not the display name, is sent as the
     * analytics user property.
     */
    private fun setLanguageValue() {
        var currentLanguage = preference.currentLanguage
        if (currentLanguage.isEmpty()) {
            currentLanguage = "en"
        }
        var strLanguageVal = Locale(currentLanguage).getDisplayName(Locale(currentLanguage))

        if (strLanguageVal.isNotEmpty()) {
            // Only the first character changes, and it is title-cased with the device's default
            // locale, not the selected language's.
            strLanguageVal = strLanguageVal[0].let { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() } + strLanguageVal.substring(1)
        }
        binding.currentLanguage.text = strLanguageVal

        analytics.setUserProperty("language", currentLanguage)
    }

    private fun setTextForLayout() {
        binding.settingsTitle.text = getTextFromLanguageCache("navigation_setting")
        binding.changePasswordSetting.text = getTextFromLanguageCache("settings_change_password")
        binding.settingsNotification.text = getTextFromLanguageCache("settings_notification")
        binding.settingsLanguageTxt.text = getTextFromLanguageCache("settings_language")
        binding.checkForUpdateTxt.text = getTextFromLanguageCache("setting_app_version")
        binding.tvHomeSettingsLogout.text = getTextFromLanguageCache("settings_log_out")
        binding.settingsUnitTxt.text = getTextFromLanguageCache("general_units")
        binding.settingsFaqTxt.text = getTextFromLanguageCache("settings_faq")
        binding.tvAccountDeletion.text = getTextFromLanguageCache("delete_account_settings")
    }

    override fun onDestroy() {
        // Releases the view model's work before the Realm it may depend on is closed.
        settingViewModel.dispose()
        realm.close()
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Names are trimmed and joined with one space. If profile is null, the name and email views
     * keep their layout text.
     */
    private fun initializeView() {
        var profileFirstName: String = String.empty()
        var profileLastName: String = String.empty()
        profile?.let {
            profileFirstName =
                if (it.givenName.isNotEmpty()) it.givenName.trim() else String.empty()
            profileLastName =
                if (it.familyName.isNotEmpty()) it.familyName.trim() else String.empty()

            binding.profileUserName.text = "$profileFirstName $profileLastName"
            binding.profileEmail.text = it.email
        }
        // The back button is shown only when the host is SettingsActivity; in other hosts it stays
        // as the layout sets it.
        if(activity is SettingsActivity){
            binding.tvBack.visibility = View.VISIBLE
            binding.tvBack.setSafeOnClickListener {
                activity?.finish()
            }
        }

        binding.changePasswordSetting.setOnClickListener {
            // Passes an empty email when no profile is loaded.
            navigator.showResetPassword(appContext, profile?.email ?: "", true)
        }
        binding.profileEdit.setOnClickListener {
            // Editing is ignored when no profile exists.
            if (profile != null) {
                navigator.showProfileUser(appContext)
            }
        }

        binding.settingsCheckForUpdate.setOnClickListener {
            activity?.let {
                navigator.showCheckingUpdateSetting(it)
            }
        }
        binding.settingsNotification.setOnClickListener {
            appContext
            // Uses the fragment's context, not appContext, so the result is delivered back to this
            // fragment.
            startActivityForResult(Intent(context, NotificationSettingActivity::class.java), REQUESTED_CODE)
        }
        binding.settingsLanguage.setSafeOnClickListener {
            appContext
            navigator.showMultiLanguagesSetting(appContext)
        }
        binding.settingsUnit.setSafeOnClickListener {
            context?.let {
                navigator.showMeasurementSetting(it)
            }
        }

        binding.settingsAccountDeletion.setSafeOnClickListener {
            context?.let {
                navigator.showAccountDeletionSetting(it)
            }
        }

        // The FAQ entry is only shown when the feature is permitted
        FeaturePermissionHelper.renderAppPermission(
            FeatureType.SETTING_FAQ.key,
            action = {
                binding.settingsFaqTxt.visibility = View.VISIBLE
                binding.settingsFaqTxt.setSafeOnClickListener {
                    appContext
                    navigator.showWebView(appContext, getTextFromLanguageCache("settings_faq"),
                        "https://www.company.example/parent-help/#parentportal")
                }
            },
            disabled = {
                binding.settingsFaqTxt.visibility = View.GONE
            },
            hide = {
                binding.settingsFaqTxt.visibility = View.GONE
            },
        )
        // Logout runs through logout(), which also navigates away and finishes the activity.
        binding.tvHomeSettingsLogout.setSafeOnClickListener {
            logout()
        }
    }

    /**
     * Off the default environment, the version text gets a space and the environment name
     * appended.
     */
    private fun setupVersionCode() {
        val strEnvName = preference.envName
        val strAppEndpoint = preference.appEndpoint
        val isOnProductEnv = preference.isEnvDefault
        var strVersionInfo = VersionCode.getVersionInfo(requireActivity())
        if (!isOnProductEnv) {
            strVersionInfo += " " + strEnvName
        }
        binding.versionCode.text = strVersionInfo
    }

    /**
     * Because the subscription is sticky, an update posted while the fragment was stopped is
     * delivered when onStart registers again. On success the profile is reloaded from Realm;
     * unlike initializeView, the names are shown untrimmed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onProfileUpdateEvent(event: ProfileUpdateEvent) {
        Log.e("MoveWhereMyBus", "event = $event")
        if (event.status == ProfileUpdateEvent.UPDATE_PROFILE_SUCCESSFULLY) {
            profile = ProfileDao.getProfile(realm)
            profile?.let { prof ->
                binding.profileUserName.text = "${prof.givenName} ${this.profile?.familyName}"
                binding.profileEmail.text = this.profile?.email
            }
        }

        // Removes the handled event and then any other stored ProfileUpdateEvent, so the same
        // update is not replayed on the next onStart.
        EventBus.getDefault().removeStickyEvent(event)
        val resultEvent =
            EventBus.getDefault().getStickyEvent(ProfileUpdateEvent::class.java)

        if (resultEvent != null) {
            EventBus.getDefault().removeStickyEvent(resultEvent)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAppUpdateEvent(event: CheckingUpdateEvent) {
        Log.e("VehicleEvent", "event = $event")
        // Status 1 shows the update badge; nothing here hides it again.
        if (event.status == 1) {
            binding.settingsCheckForUpdateBadge.visibility = View.VISIBLE
        }

        // Same cleanup as the profile event, so the badge decision is not replayed on later
        // starts.
        EventBus.getDefault().removeStickyEvent(event)
        val resultEvent = EventBus.getDefault().getStickyEvent(CheckingUpdateEvent::class.java)

        if (resultEvent != null)
            EventBus.getDefault().removeStickyEvent(resultEvent)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits delivery to the visible
        // period; sticky events bridge the gap.
        EventBus.getDefault().register(this)
        // Runs again on each start so a unit chosen on the measurement screen appears on return.
        setUnitValue()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun logout() {
        activity?.let { activity ->
            val notificationManager = activity.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            // Clears every notification from this app before the account is signed out.
            notificationManager.cancelAll()
            val isSubscriptionSuccess = preference.isSubscriptionSuccess
            // With an active push subscription, the view model's unSubscription runs and
            // cleanCache is not called here; without one, local data is wiped immediately.
            if (isSubscriptionSuccess) {
                settingViewModel.unSubscription(activity)
            } else {
                cleanCache()
            }
            if (preference.isSSOSignIn) {
                settingViewModel.logOutSSO()
            }
            // Navigation happens before isLoggedIn is cleared; finishing the activity does not
            // stop the rest of this block.
            navigateToLogin()
            preference.isLoggedIn = false
        }
    }

    private fun cleanCache() {
        hideProgress()
        cleanCredentials()
    }

    /**
     * Wipes the push token, stored accounts, profile preferences, the Realm profile, the access
     * token, feature permissions and the cached tenant list. It needs the Realm still open, so it
     * must run before onDestroy.
     */
    private fun cleanCredentials() {
        FirebaseMessaging.getInstance().deleteToken()

        device.clearAccounts()
        preference.profileId = String.empty()
        preference.isLoggedIn = false
        preference.email = String.empty()

        ProfileDao.deleteProfile(
            realm
        )

        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false

        appToken.accessToken = String.empty()
        preference.tabIsSelected = String.empty()
        preference.clearSetting()
        FeaturePermissionHelper.clear()
        tenantListCache.putStudentTenantList(emptyList())
    }

    /**
     * Finishing the host activity removes settings from the back stack, so back does not return to
     * a signed-out screen.
     */
    override fun navigateToLogin() {
        activity?.let {
            navigator.showLogin(it)
            it.finish()
        }
    }

    private fun handleFailure(failure: Failure?) {
        // The loading view is hidden for every failure type, not only for unsubscription.
        hideProgress()
        if (failure is SubscriptionFailure.UnSubscriptionFailed) {
            Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
        } else {
            Log.d("UnSubscriptionFailed", "UnSubscriptionFailed")
        }
    }

    private fun showProgress() {
        binding.settingLoading.visibility = View.VISIBLE
    }

    private fun hideProgress(){
        binding.settingLoading.visibility = View.GONE
    }

    /**
     * Re-applies the FAQ permission on every resume, so a permission change made while away shows
     * without recreating the view; it repeats the setup done in initializeView.
     */
    override fun onResume() {
        super.onResume()
        FeaturePermissionHelper.renderAppPermission(
            FeatureType.SETTING_FAQ.key,
            action = {
                binding.settingsFaqTxt.visibility = View.VISIBLE
                binding.settingsFaqTxt.setSafeOnClickListener {
                    appContext
                    navigator.showWebView(appContext, getTextFromLanguageCache("settings_faq"),
                        "https://www.company.example/parent-help/#parentportal")
                }
            },
            disabled = {
                binding.settingsFaqTxt.visibility = View.GONE
            },
            hide = {
                binding.settingsFaqTxt.visibility = View.GONE
            },
        )
    }
}
