/*
 * Hosts the logged-in home screen. It has a bottom tab bar bound to a view pager that cannot be
 * swiped, with tabs built from feature permissions, and it routes notification taps to detail
 * screens. onCreate injects dependencies, then either sends the user to login or wires
 * MainViewModel observers and starts mandatory setup. Once setup completes, setUpViewPager builds
 * the tabs and replays the launch intent at most once. Sticky AfmEvent messages, received between
 * onStart and onStop, either rebuild the tabs or reset to the first tab and reload configuration.
 * Each onResume runs a version check, whose result shows a forced-update dialog or an upgrade
 * badge on the settings or More tab.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.extension.getDisplayName
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.databinding.ActivityMainBusFollowedBinding
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.event.CheckingUpdateEvent
import com.quabedex.parentportal.studenttrip.features.home.adapter.HomeFragmentPagerAdapter
import com.quabedex.parentportal.studenttrip.features.home.adapter.HomeMenuItem
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuItem
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.entity.AfmEvent
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.VersionCheckingParams
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.profile.failure.ProfileFailure
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HomePageFragment.TodayTripListener so the home tab can hand a trip to the bus
 * tracking tab through toWhereMyBus.
 */
class MainActivity : BaseActivity(), HomePageFragment.TodayTripListener {

    /**
     * Set when an optional update result arrives before the adapter exists. setUpViewPager shows
     * the badge for it and then clears it.
     */
    private var isUpdateVersion = false
    /**
     * Keeps setUpViewPager from replaying the launch intent again when the tabs are rebuilt later
     * in this activity's life.
     */
    private var isLaunchIntentReplayed = false
    /**
     * Replaced on every setUpViewPager call. AFM events, version results and trip callbacks can
     * arrive before the first setup, so they check isInitialized first.
     */
    private lateinit var homeFragmentPagerAdapter: HomeFragmentPagerAdapter
    private lateinit var binding: ActivityMainBusFollowedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    /**
     * Only assigned when the user is logged in, which is why onDestroy, notificationAfm and
     * onAfmEvent guard it with isInitialized.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun fragment() = null

    /**
     * Index of the tab that receives the upgrade badge. getMenuItems sets it to 4 when More
     * replaces Settings, otherwise to the Settings tab's position. showIconUpgradeVersion treats
     * the value 4 as the More tab position.
     */
    private var settingsTabIndex: Int = 4

    companion object {

        const val TAG = "MainActivity"

        /**
         * Intent extra keys and values read from notification intents. notificationAction picks a
         * handler from the first type key it finds.
         */
        const val KEY_GEOFENCE_TYPE = "geofence"
        const val KEY_GEOFENCE_STUDENT_ID = "student_id"
        const val KEY_GEOFENCE_TRIP_ID = "trip_id"
        const val KEY_GOTO_INBOX_DETAILS = "goto_inbox_details"
        const val KEY_TRANSPORTATION_CONVERSATION_TYPE = "transportation_conversation"
        const val KEY_TRANSPORTATION_REQUEST_ID = "transportationRequestId"
        const val KEY_TRIP_CHANGE_TYPE = "trip_change"
        const val KEY_TRIP_CHANGE_ID = "trip_change_id"
        const val KEY_TRIP_CHANGE_STUDENT_ID = "trip_change_student_id"
        /**
         * Values of VersionCheckingEntity.status. They are compared ignoring case, so "optional"
         * matches KEY_OPTIONAL_TYPE.
         */
        const val KEY_REQUIRED_TYPE = "Required"
        const val KEY_OPTIONAL_TYPE = "Optional"
        const val KEY_NONE_TYPE = "None"
        const val KEY_AFM_TYPE = "afm_type"
        const val KEY_GENERAL_TYPE = "general"
        /**
         * Only the presence of this key is checked here. Its handler just dismisses the
         * notification.
         */
        const val KEY_STUDENT_RIDERSHIP = "student_ridership"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_ID = "ridership_student_id"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_BUS_NAME = "ridership_bus_name"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_FIRST_NAME = "ridership_first_name"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_LAST_NAME = "ridership_last_name"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_VEHICLE_ID = "ridership_vehicle_id"
        const val KEY_STUDENT_RIDERSHIP_STUDENT_BUS_NUMBER = "ridership_bus_number"

        const val ACTIVE_TRIP_ID_EXTRA = "ACTIVE_TRIP_ID_EXTRA"
        const val ACTIVE_STUDENT_ID_EXTRA: String = "ACTIVE_STUDENT_ID_EXTRA"

        /**
         * Milliseconds that notificationAction waits before dispatching, so 1.5 seconds.
         */
        const val DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION = 1500L


        /**
         * Explicit intent for this activity, carrying no extras.
         */
        fun callingIntent(context: Context) = Intent(context, MainActivity::class.java)

        /**
         * Lives in the companion object, so it counts resumes for the whole process rather than
         * per activity instance. setUpViewPager stops replaying the launch intent once this
         * reaches 2.
         */
        var countFirstLoadApp = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBusFollowedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleEdgeToEdge()

        // Fills the @Inject fields. Everything below depends on this, including navigator in the
        // logged-out branch.
        this.appComponent.inject(this)

        val preference = this.preference
        if (preference.isLoggedIn) {
            Analytics.setUserID(this@MainActivity, preference.profileId)
            analytics.setUserProperty("environment", preference.envName)

            // The view model is scoped to this activity through the injected factory.
            mainViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MainViewModel::class.java)

            // Observers are registered before the calls below that produce their values.
            // isSetupComplete is what triggers the first tab build.
            observe(mainViewModel.isSetupComplete, ::handleSetUpComplete)
            observe(mainViewModel.statusVersionChecking, ::handleGetVersionCheckingSuccess)
            observe(mainViewModel.refreshAfmSuccess, ::handleGetAfmSuccess)
            observeFailure(mainViewModel.failure, ::handleFailure)

            mainViewModel.init()
            mainViewModel.getLanguagesDataLocal()

            // The spinner stays visible until handleSetUpComplete hides it, whatever value setup
            // reports.
            showMainProgress()

            mainViewModel.setUpMandatory()

        } else {
            // Logged-out users go to login and this activity finishes, leaving mainViewModel and
            // the tabs uninitialized.
            navigator.showLogin(this)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (preference.isLoggedIn) {
            // Notification taps that reach a running instance are dispatched directly, not through
            // the once-only replay in setUpViewPager.
            notificationAction(intent)
        } else {
            if (::navigator.isInitialized) {
                navigator.showLogin(this)
                finish()
            }
        }
    }

    /**
     * Pads the root by the status bar insets on the left, top and right, and by the navigation bar
     * inset at the bottom. For example, a 24px status bar and a 48px navigation bar give top
     * padding 24 and bottom padding 48. Returning CONSUMED keeps child views from applying the
     * insets again. Status bar icons are set to dark on every inset pass.
     */
    private fun handleEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                navBars.bottom
            )

            val windowInsetsController =
                WindowCompat.getInsetsController(window, binding.root)
            windowInsetsController.isAppearanceLightStatusBars = true

            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Sends nothing when either the stored version or the environment name is empty. The view
     * model reports the result to handleGetVersionCheckingSuccess. This runs on every logged-in
     * onResume, so returning to the app rechecks.
     */
    private fun getVersionChecking() {
        val currentVersion = preference.version
        val envName = preference.envName.orEmpty()
        if (currentVersion.isNotEmpty() && envName.isNotEmpty()) {
            val versionParams = VersionCheckingParams(
                "https://versionchecking.app.example/check-for-updates?sourceApp=PP&currentVersion=",
                currentVersion,
                envName
            )
            mainViewModel.getVersionChecking(versionParams)
        }
    }

    /**
     * Called from handleSetUpComplete rather than onCreate, after the language data has been
     * requested.
     */
    private fun setTextForLayout() {
        binding.networkStatus.text = multiLanguageHelper.getTextFromLanguageCache("general_no_network")
    }

    /**
     * Cancels the tapped notification by its integer id, then reloads the application config. A
     * successful reload comes back through handleGetAfmSuccess and rebuilds the tabs.
     */
    private fun notificationAfm(intent: Intent?) {
        if (intent?.hasExtra("notification_id") == true) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }
        if (::mainViewModel.isInitialized) {
            mainViewModel.reloadApplicationConfig()
        }
    }

    private fun notificationAction(intent: Intent?) {
        // Dispatch runs 1500 ms later on the main looper. Only the first matching key runs, in
        // this order: geofence, inbox, AFM, conversation, trip change, ridership. For example, an
        // intent carrying both afm_type and trip_change only reaches notificationAfm. A null
        // intent, or one with none of these keys, does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (intent != null) {
                when {
                    intent.hasExtra(KEY_GEOFENCE_TYPE) -> {
                        moveToWhereMyBusWithSelectedBus(intent)
                    }
                    intent.hasExtra(KEY_GOTO_INBOX_DETAILS) -> {
                        notificationGotoInboxDetailPage(intent)
                    }
                    intent.hasExtra(KEY_AFM_TYPE) -> {
                        notificationAfm(intent)
                    }
                    intent.hasExtra(KEY_TRANSPORTATION_CONVERSATION_TYPE) -> {
                        notificationConversionAction(intent)
                    }
                    intent.hasExtra(KEY_TRIP_CHANGE_TYPE) -> {
                        notificationTripChange(intent)
                    }
                    intent.hasExtra(KEY_STUDENT_RIDERSHIP) -> {
                        notificationStudentRiderShip(intent)
                    }
                }
            }
        }, DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION)
    }

    /**
     * Dismisses the notification and then opens the inbox detail for the string id. A missing id
     * string becomes an empty string.
     */
    private fun notificationGotoInboxDetailPage(intent: Intent) {
        // this action is using when user press on new notification
        // => navigate to notification inbox details
        if (intent.hasExtra("notification_id")) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }

        try {
            if (intent.hasExtra("notification_id_detail")) {
                val notificationId =
                    intent.getStringExtra("notification_id_detail") ?: ""
                navigator.showNotificationInboxDetails(
                    this@MainActivity, InboxNotification(notificationId),
                    "has_notification", String.empty(), -1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun moveToWhereMyBusWithSelectedBus(intent: Intent) {
        // this action is using when user press on new notification
        // => navigate to where my bus with selected student
        if (intent.hasExtra("notification_id")) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }

        // Opens bus tracking only when both ids are present and non-empty. Otherwise this handler
        // just dismisses the notification.
        if (intent.hasExtra(KEY_GEOFENCE_STUDENT_ID) && intent.hasExtra(KEY_GEOFENCE_TRIP_ID)) {
            val studentId = intent.getStringExtra(KEY_GEOFENCE_STUDENT_ID)
            val tripId = intent.getStringExtra(KEY_GEOFENCE_TRIP_ID)
            if (!tripId.isNullOrEmpty()) {
                if (!studentId.isNullOrEmpty()) {
                    if (::navigator.isInitialized) {
                        navigator.showWhereMyBus(this, studentId, tripId)
                    }
                }
            }
        }
    }

    private fun notificationTripChange(intent: Intent) {
        /**
         *  Action from notification of Trip change
         *  => open the transportation schedule details
         */
        if (intent.hasExtra(KEY_TRIP_CHANGE_ID) || intent.hasExtra(
                KEY_TRIP_CHANGE_STUDENT_ID
            )
        ) {
            val tripId = intent.getStringExtra(KEY_TRIP_CHANGE_ID)
            val studentId = intent.getStringExtra(KEY_TRIP_CHANGE_STUDENT_ID)

            if (!tripId.isNullOrEmpty()) {
                if (!studentId.isNullOrEmpty()) {
                    if (::navigator.isInitialized) {
                        navigator.showTransportationScheduleDetails(this, studentId, tripId)
                    }
                }
            }
        }

        // Dismiss the notification of Trip change when user tap and open the app
        if (intent.hasExtra("notification_id")) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }
    }

    private fun notificationConversionAction(intent: Intent) {
        // Dismiss the notification of transportation conversation when user tap and open the app
        if (intent.hasExtra("notification_id")) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }

        if (intent.hasExtra(KEY_TRANSPORTATION_REQUEST_ID)) {
            intent.getStringExtra(KEY_TRANSPORTATION_REQUEST_ID)
        }
    }

    private fun notificationStudentRiderShip(intent: Intent) {
        /*
          Dismiss the notification student ride when user tap and open the app
         */
        if (intent.hasExtra("notification_id")) {
            val notificationService =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationService.cancel(intent.getIntExtra("notification_id", 0))
        }
    }

    /**
     * Sticky main-thread subscription, so an event posted before the onStart registration is
     * delivered as soon as registration happens. Status 1130 rebuilds the tabs only when the
     * permission-gated keys have changed. Status 1120 goes back to the first tab and reloads
     * config. Any other status is only removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAfmEvent(event: AfmEvent) {
        Log.e("onAfmEvent", "event = $event")
        when (event.status) {
            1130 -> {
                if (::homeFragmentPagerAdapter.isInitialized && checkFeaturePermissionChanged()) {
                    refreshBottomTabOnApplicationConfigChanged()
                }
            }
            1120 -> {
                binding.viewPager.currentItem = 0

                // Keeping every page in memory and disabling paging mirrors what setUpViewPager
                // does. The config reload below then rebuilds the tabs through
                // handleGetAfmSuccess.
                if (::homeFragmentPagerAdapter.isInitialized) {

                    if (homeFragmentPagerAdapter.count > 0) {
                        binding.viewPager.offscreenPageLimit =
                            homeFragmentPagerAdapter.count
                    }
                    binding.viewPager.setPagingEnabled(false)

                    binding.tabLayout.getTabAt(0)?.customView?.isSelected = true
                }

                if (::mainViewModel.isInitialized) {
                    mainViewModel.reloadApplicationConfig()
                }
            }
        }

        // Removes the handled event and then any other sticky AfmEvent still held, so neither is
        // redelivered at the next onStart registration.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(AfmEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onDestroy() {
        if (::mainViewModel.isInitialized) {
            // Disposed before super.onDestroy, and only when the logged-in branch of onCreate
            // created it.
            mainViewModel.dispose()
        }
        super.onDestroy()
    }

    private fun handleSetUpComplete(isSetupComplete: Boolean?) {
        setTextForLayout()
        // Both true and false build the tabs; only null skips it. The progress spinner is hidden
        // either way.
        if (isSetupComplete != null) {
            setUpViewPager()
        }
        hideMainProgress()
    }

    private fun handleGetVersionCheckingSuccess(entity: VersionCheckingEntity?) {
        if (entity != null && entity.status.isNotEmpty()) {
            // Required shows the blocking update dialog. Optional posts a sticky
            // CheckingUpdateEvent for other subscribers and shows the badge now, or defers it when
            // the tabs do not exist yet. None or any other status does nothing.
            if (entity.status.equals(KEY_REQUIRED_TYPE, true)) {
                showDialogUpdateForce()
            } else if (entity.status.equals(KEY_OPTIONAL_TYPE, true)) {
                EventBus.getDefault().postSticky(CheckingUpdateEvent(1))
                if (::homeFragmentPagerAdapter.isInitialized) {
                    showIconUpgradeVersion()
                } else {
                    isUpdateVersion = true
                }
            }
        }
    }

    private fun handleGetAfmSuccess(isReloadApplicationConfig: Boolean?) {
        // Only an explicit true rebuilds the tabs. This keeps the currently selected tab's default
        // of Home, not the current tab.
        if (isReloadApplicationConfig == true) {
            setUpViewPager()
        }
    }

    private fun handleFailure(failure: Failure?) {
        // Refresh the bottom tab state after a failure
        binding.tabLayout.refreshDrawableState()

        when (failure) {
            // No interrupt when get VersionChecking is failure
            is AuthenFailure.VersionCheckingFailure -> {}
            // No interrupt when get Profile is failure
            is ProfileFailure.GetProfileFailed -> {}
            is Failure.NetworkConnection -> {}
            else -> {}
        }
    }

    /**
     * Builds a fresh adapter from getMenuItems and rebuilds every tab view. It then selects the
     * tab whose type equals selectedMenu. indexOfFirst returns -1 when that type is gone, and max
     * clamps it to 0. For example, a removed DISTRICT tab falls back to Home.
     */
    private fun setUpViewPager(selectedMenu: MenuType = MenuType.HOME) {
        try {
            val menuItems = getMenuItems()
            homeFragmentPagerAdapter =
                HomeFragmentPagerAdapter(supportFragmentManager, this, menuItems, 1)
            binding.viewPager.adapter = homeFragmentPagerAdapter

            binding.tabLayout.setupWithViewPager(binding.viewPager)

            for (i in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(i)?.customView = HomeMenuItem(this, menuItem = menuItems[i])
            }
            val selectedIndex = homeFragmentPagerAdapter.menuItems
                .map { item -> item.menuType }
                .indexOfFirst { item -> item == selectedMenu }

            binding.viewPager.currentItem = max(0, selectedIndex)

            // Keeping every page alive means switching tabs does not recreate fragments. With
            // paging disabled, the page only changes through tab taps or setCurrentItemByMenu.
            binding.viewPager.offscreenPageLimit = homeFragmentPagerAdapter.count
            binding.viewPager.setPagingEnabled(false)

            binding.tabLayout.getTabAt(binding.viewPager.currentItem)?.customView?.isSelected =
                true
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            if (isUpdateVersion) {
                showIconUpgradeVersion()
                isUpdateVersion = false
            }
            // The launch intent is replayed at most once per activity, and not at all once
            // onResume has run twice in this process, so rebuilding the tabs (config reload or
            // permission change) does not replay it again.
            if (countFirstLoadApp < 2 && !isLaunchIntentReplayed) {
                if (preference.isLoggedIn) {
                    isLaunchIntentReplayed = true
                    notificationAction(this.intent)
                } else {
                    // Reached when the session ended before the tabs were built. The user goes to
                    // login and this activity finishes.
                    navigator.showLogin(this)
                    finish()
                }
            }
        } catch (e: Exception) {
            Log.e("setUpViewPager", "setUpViewPager$e")
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the stored tab selection on every resume.
        preference.tabIsSelected = String.empty()

        // The counter is incremented inside this log string, so the first resume logs 1. Removing
        // this line would also stop the launch-intent replay limit in setUpViewPager from ever
        // being reached.
        Log.e("onResume", "onResume ${++countFirstLoadApp}")

        if (preference.isLoggedIn) {
            getVersionChecking()
        }
    }

    /**
     * Does nothing before the tabs exist. It checks WHERE_MY_BUS permission for the trip student's
     * tenant, using an empty string when there is no student. The first callback passes the trip
     * to the bus fragment and scrolls to that tab. The other two callbacks show a warning naming
     * the student, or nothing when the trip has no student.
     */
    override fun toWhereMyBus(trip: TransportationRequest) {
        if (::homeFragmentPagerAdapter.isInitialized) {
            FeaturePermissionHelper.renderTenantPermission(
                FeatureType.WHERE_MY_BUS.key, trip.student?.tenantId ?: "",
                {
                    getMyBusTab()?.apply {
                        if (this is FullWhereMyBusFragment) {
                            this.requestTransportationFromHomeTab(trip)
                            this@MainActivity.binding.viewPager.setCurrentItemByMenu(MenuType.WHERE_MY_BUS, true)
                        }
                    }
                },
                {
                    val student = trip.student
                    if (student != null) {
                        showWarningMessageWhereMyBusForStudent(student)
                    }
                },
                {
                    val student = trip.student
                    if (student != null) {
                        showWarningMessageWhereMyBusForStudent(student)
                    }
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here pairs with the unregister in onStop. This is also the point where
        // sticky AfmEvents are delivered. The network banner only updates while the activity is
        // started.
        EventBus.getDefault().register(this)
        connectivityProvider.addListener(connectivityListener)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        connectivityProvider.removeListener(connectivityListener)
        super.onStop()
    }

/*-----------------------------Tab region-----------------------------*/

    // @return List of menu items
    private fun getMenuItems(): MutableList<MenuItem> {

        // Order is Home, Students, then Bus and Transportation when at least one tenant has each
        // permission. More is added when there are exactly four tabs and districts are allowed.
        // Otherwise Settings is added, followed by District if permitted. With every permission
        // this gives five tabs, More at 4. With no Bus or Transportation permission it gives Home,
        // Students, Settings, District, with settingsTabIndex 2.
        val menuItems = mutableListOf<MenuItem>()

        menuItems.add(showHomeTab())
        menuItems.add(showStudentTab())

        FeaturePermissionHelper.renderAtLeastTenantPermission(FeatureType.WHERE_MY_BUS.key, {
            menuItems.add(showMyBusTab())
        }, {

        }, {})

        FeaturePermissionHelper.renderAtLeastTenantPermission(FeatureType.TRANSPORTATION_REQUEST.key, {
            menuItems.add(showTransportationTab())
        }, {

        }, {})

        // Check if at least one child has district permission; with four tabs already shown, a More tab is added instead
        val isShownDistrictTabItem = FeaturePermissionHelper.hasTenantPermissionNotRequireStudent(FeatureType.DISTRICTS.key)
        if (menuItems.size == 4 && isShownDistrictTabItem) {
            menuItems.add(MenuItem(multiLanguageHelper.getTextFromLanguageCache("navigation_more"),
                    R.drawable.ic_tree_dot, MenuType.MORE, FeatureType.MORE_TAB.key))
            settingsTabIndex = 4
        } else {
            menuItems.add(MenuItem(multiLanguageHelper.getTextFromLanguageCache("navigation_setting"),
                    R.drawable.ic_setting, MenuType.SETTING))
            settingsTabIndex = menuItems.size - 1
            FeaturePermissionHelper.renderAtLeastTenantPermissionNotRequireStudent(FeatureType.DISTRICTS.key
            , {
                menuItems.add(showDistrictTab())
            }, {

            }, {})
        }

        // Writes each tab's index into the position field of its menuType, so that field always
        // reflects the most recent build.
        var index = 0
        menuItems.forEach {
            it.menuType.position = index
            index++
        }

        return menuItems
    }

    /**
     * Compares the non-empty feature keys of the current tabs with those of a freshly built list,
     * in order. Any difference means the tab set has changed. Calling getMenuItems here also
     * rewrites settingsTabIndex and the menuType positions, even when nothing has changed.
     */
    private fun checkFeaturePermissionChanged(): Boolean {
        val hashCodeAfterRefresh = homeFragmentPagerAdapter.menuItems.mapNotNull { it.featureKey }.filter { it.isNotEmpty() }.toTypedArray()
        val hashCodeBeforeRefresh = getMenuItems().mapNotNull { it.featureKey }.filter { it.isNotEmpty() }.toTypedArray()
        return !hashCodeBeforeRefresh.contentEquals(hashCodeAfterRefresh)
    }

    /**
     * The same instance is added in onStart and removed in onStop, so the removal matches the
     * registration.
     */
    private val connectivityListener = object : ConnectivityProvider.ConnectivityStateListener {
        override fun onStateChange(state: ConnectivityProvider.NetworkState) {
            refreshNetworkStatusViews(state)
        }
    }

    // Use for bottom tab
    private fun refreshBottomTabOnApplicationConfigChanged() {
        // Reads the current tab's type from the old adapter before rebuilding. This keeps the user
        // on the same feature when it still exists, and falls back to Home otherwise.
        val selectedMenu =
            homeFragmentPagerAdapter.menuItems.map { item -> item.menuType }.get(binding.viewPager.currentItem)
        setUpViewPager(selectedMenu)
    }

    /**
     * Returns Home until the tabs exist. Afterwards it maps the pager position back to the menu
     * type.
     */
    fun getCurrentSelectedTabItem(): MenuType {
        if (::homeFragmentPagerAdapter.isInitialized) {
            return homeFragmentPagerAdapter.menuItems.map { item -> item.menuType }.get(binding.viewPager.currentItem)
        }
        return MenuType.HOME
    }

    private fun showHomeTab(): MenuItem {
        val title = multiLanguageHelper.getTextFromLanguageCache("navigation_home")
        return MenuItem(title, R.drawable.ic_home, MenuType.HOME)
    }

    private fun getHomeTab(): Fragment? {
        return homeFragmentPagerAdapter.getItemByName(HomePageFragment::class.java.simpleName)
    }

    private fun showStudentTab(): MenuItem {
        val title = multiLanguageHelper.getTextFromLanguageCache("navigation_student_list")
        return MenuItem(title, R.drawable.ic_student_list, MenuType.STUDENT_LIST)
    }

    private fun showDistrictTab(): MenuItem {
        val title = multiLanguageHelper.getTextFromLanguageCache("main_tabs_district_list")
        return MenuItem(
            title,
            R.drawable.ic_district,
            MenuType.DISTRICT,
            FeatureType.DISTRICTS.key
        )
    }

    private fun getMoreTab(): Fragment? {
        return homeFragmentPagerAdapter.getItemByNameOrNull(MoreFragment::class.java.simpleName)
    }

    private fun showMyBusTab(): MenuItem {
        val title = multiLanguageHelper.getTextFromLanguageCache("navigation_my_bus")
        return MenuItem(
            title,
            R.drawable.ic_my_bus,
            MenuType.WHERE_MY_BUS,
            FeatureType.WHERE_MY_BUS.key
        )
    }

    private fun getMyBusTab(): Fragment? {
        return homeFragmentPagerAdapter.getItemByName(FullWhereMyBusFragment::class.java.simpleName)
    }

    private fun showTransportationTab(): MenuItem {
        val title = multiLanguageHelper.getTextFromLanguageCache("navigation_transportation_list")
        return MenuItem(
            title,
            R.drawable.ic_transportation_request,
            MenuType.TRANSPORTATION_REQUEST_LIST,
            FeatureType.TRANSPORTATION_REQUEST.key
        )
    }

    /**
     * Badges the tab view at settingsTabIndex, which must be a HomeMenuItem. When that index is 4,
     * MoreFragment is also told to show its own badge.
     */
    private fun showIconUpgradeVersion() {
        binding.tabLayout.getTabAt(settingsTabIndex)?.customView?.let {
            (it as HomeMenuItem).updateBadgeUpgrade(true)
        }
        if (settingsTabIndex == 4) {
            getMoreTab()?.let {
                (it as MoreFragment).showDisplayBadgeUpgrade()
            }
        }
    }

/*-----------------------------Tab region-----------------------------*/

    /*
    ===================================================
            CONFIGURE LAYOUT WHEN LIFE CYCLE VIEW
    ===================================================
     */

    private fun showMainProgress() {
        binding.mainLoading.visibility = View.VISIBLE
    }

    private fun hideMainProgress() {
        binding.mainLoading.visibility = View.GONE
    }

    /**
     * The button opens this app's store listing through ACTION_VIEW. If no app can handle it, an
     * in-app web view opens instead. In both cases the dialog is dismissed and this activity
     * finishes.
     */
    private fun showDialogUpdateForce() {
        val title = multiLanguageHelper.getTextFromLanguageCache("title_new_version")
        val message = multiLanguageHelper.getTextFromLanguageCache("version_checking_required_message")
        val textUpdate = multiLanguageHelper.getTextFromLanguageCache("general_update")
        DialogHelper.showAlertDialog(
            this,
            title,
            message,
            textUpdate,
            { dialog ->
                val appPackageName = packageName // package name of the app
                val url = "https://play.google.com/store/apps/details?id=$appPackageName"
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    val titleWebView = getString(R.string.title_google_play)
                    navigator.showWebView(this, titleWebView, url)
                }
                dialog.dismiss()
                finish()
            }, false
        )
    }

    private fun refreshNetworkStatusViews(state: ConnectivityProvider.NetworkState) {
        // Any state other than ConnectedState shows the offline banner.
        val isConnected = state is ConnectivityProvider.NetworkState.ConnectedState
        Log.e(TAG, "onConnectChange = $isConnected")
        binding.networkStatus.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    private fun showWarningMessageWhereMyBusForStudent(student: Student) {
        var message =
            multiLanguageHelper.getTextFromLanguageCache("warning_feature_where_my_bus_is_unavailable")
        // The cached template is filled with the student's display name through String.format.
        message = String.format(message, student.getDisplayName())
        DialogHelper.showAlertDialog(
            this,
            message,
            multiLanguageHelper.getTextFromLanguageCache("general_ok")
        )
    }
}
