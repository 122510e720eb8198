/*
 * Hosts a tab bar tied to a view pager of four menu pages. It also sends the user to the
 * where-my-bus page, either from an intent carrying a vehicle id or from a bus-card event on the
 * event bus. setUpViewPager builds the adapter from getMenuItems. moveTo and the delayed intent
 * handler then look up the page index by menu type, switch the pager to it and, when that page's
 * fragment is a TabItem, pass it the data. Intent handling is posted on a main-thread handler
 * after a fixed delay, and onDestroy drops any posts still pending. Events are received only
 * between onStart and onStop.
 */
package com.quabedex.parentportal.busfollowed.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeFragmentPagerAdapter
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeMenuItem
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuItem
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType.DISTRICT_LIST
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType.HOME
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType.SETTING
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType.WHERE_MY_BUS
import com.quabedex.parentportal.busfollowed.features.home.eventbus.HomeCardEvent
import com.quabedex.parentportal.busfollowed.features.home.service.TabItem
import com.quabedex.parentportal.busfollowed.features.home.service.TabsNavigator
import com.quabedex.parentportal.databinding.ActivityMainBusFollowedBinding
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("Unused any more")
class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener, TabsNavigator {

    companion object {
        /**
         * Keys of the bundle that onMoveWhereMyBusEvent builds and moveTo hands to the
         * where-my-bus page.
         */
        const val ARG_VEHICLE_ID_CARD_ITEM = "vehicle_id_item"
        const val ARG_VEHICLE_ID_CARD_ITEM_POSITION = "vehicle_id_item_position"
        /**
         * Delay in milliseconds (1.5 s) before an incoming intent is acted on.
         */
        const val DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION = 1500L
        /**
         * Only the presence of this extra is checked, so an intent holding it always switches to
         * the where-my-bus page.
         */
        const val KEY_WHERE_MY_BUS_VEHICLE_ID = "where_my_bus_vehicle_id"
        fun callingIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }
    }

    private lateinit var binding: ActivityMainBusFollowedBinding
    private lateinit var homeFragmentPagerAdapter: HomeFragmentPagerAdapter
    /**
     * Bound to the main looper, so the delayed runnables touch views on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("status", "onCreate")
        binding = ActivityMainBusFollowedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the post below, because the delayed handler reads the lateinit adapter.
        setUpViewPager()
        initializeFetchingDataService()

        val context = this
        // The lambda captures the launch intent and this activity, so both stay referenced until
        // the post runs or is removed.
        mainHandler.postDelayed(
                { moveToWhereMyBusWithSelectedBus(intent, context) },
                DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val context = this
        // Uses the intent passed in, because getIntent() still returns the old one unless
        // setIntent is called.
        mainHandler.postDelayed(
                { moveToWhereMyBusWithSelectedBus(intent, context) },
                DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION
        )
    }

    private fun moveToWhereMyBusWithSelectedBus(intent: Intent?, context: Context) {
        if (intent != null && intent.hasExtra(KEY_WHERE_MY_BUS_VEHICLE_ID)) {
            // An extra that is present but null becomes an empty string and is still passed on.
            val vehicleId: String = intent?.getStringExtra(KEY_WHERE_MY_BUS_VEHICLE_ID) ?: ""
            val whereMyBuyIndex = homeFragmentPagerAdapter.getIndexOf(WHERE_MY_BUS)
            val tabFragment = homeFragmentPagerAdapter.getItem(whereMyBuyIndex)

            binding.viewPager.setCurrentItem(whereMyBuyIndex, true)
            // If the Where-my-bus tab is a TabItem, update its data immediately
            if (tabFragment is TabItem) {
                tabFragment.updateWhenClickNotification(vehicleId,context)
            }
        }
    }

    override fun onDestroy() {
        // Clears every pending delayed runnable, so none runs against the views of a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun fragment(): Nothing? {
        return null
    }

    // region: ========== Initialize Tab Layout ==========
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Each tab's custom view shows its highlight through its selected flag, which
            // onTabSelected sets and this clears.
            tab.customView?.isSelected = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            tab.customView?.isSelected = true
        }
    }

    private fun setUpViewPager() {
        val menuItems = getMenuItems()
        homeFragmentPagerAdapter = HomeFragmentPagerAdapter(supportFragmentManager, this, menuItems)
        binding.viewPager.adapter = homeFragmentPagerAdapter
        // setupWithViewPager creates the tabs from the adapter, so the loop below must come after
        // it. menuItems[i] assumes there are no more tabs than menu items.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(this)

        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val item = HomeMenuItem(this, menuItems[i])
            tab?.customView = item
        }

        binding.viewPager.currentItem = 0
        // With four pages, a limit of 5 keeps every other page within the offscreen limit, so
        // created fragments are kept rather than destroyed on tab switches.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.setPagingEnabled(false)
        // The listener was added after the tabs were set up, so the first tab's selected look is
        // set here to match current item 0.
        binding.tabLayout.getTabAt(0)?.customView?.isSelected = true
    }

    // endregion ==========

    private fun initializeFetchingDataService() {
    }

    /**
     * List order gives the tab order: home 0, district list 1, where-my-bus 2, setting 3.
     */
    private fun getMenuItems(): List<MenuItem> {
        val items: MutableList<MenuItem> = ArrayList()
        items.add(MenuItem(R.string.main_tabs_home, R.drawable.ic_home, HOME))
        items.add(MenuItem(R.string.main_tabs_district_list, R.drawable.ic_student_list, DISTRICT_LIST))
        items.add(MenuItem(R.string.main_tabs_where_my_bus, R.drawable.ic_my_bus, WHERE_MY_BUS))
        items.add(MenuItem(R.string.main_tabs_setting, R.drawable.ic_setting, SETTING))
        return items
    }

    /**
     * Shared path for tab switches requested through TabsNavigator and by bus-card events; the
     * bundle is forwarded unchanged.
     */
    override fun moveTo(type: MenuType, data: Bundle) {
        val tabIndex = homeFragmentPagerAdapter.getIndexOf(type)
        val tabFragment = homeFragmentPagerAdapter.getItem(tabIndex)
        binding.viewPager.setCurrentItem(tabIndex, true)
        // If the target tab is a TabItem, hand the data over immediately
        if (tabFragment is TabItem) {
            tabFragment.updateWhenClickToBusCardHome(data)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveWhereMyBusEvent(event: HomeCardEvent) {
        Log.e("MoveWhereMyBus", "event = $event")
        // Only status 4 leads to navigation; any other event is just logged.
        if (event.status == 4) {
            val bundle = Bundle()
            bundle.putString(ARG_VEHICLE_ID_CARD_ITEM, event.vehicleId)
            bundle.putInt(ARG_VEHICLE_ID_CARD_ITEM_POSITION, event.position)
            moveTo(WHERE_MY_BUS, bundle)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
