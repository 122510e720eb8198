/*
 * Builds a four-tab home pager with custom tab views and sends the user to the where-my-bus tab
 * along three paths: a launching intent that carries a vehicle id and is checked after a delay, a
 * HomeCardEvent received on the main thread while the fragment is started, and direct moveTo calls
 * through TabsNavigator. Each path gets the tab index from the adapter and switches the pager. It
 * then hands data to the page only if that page implements TabItem. The adapter is created in
 * onViewCreated, so these paths depend on that step having run first.
 */
package com.quabedex.parentportal.busfollowed.features.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeFragmentPagerAdapter
import com.quabedex.parentportal.busfollowed.features.home.adapter.HomeMenuItem
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuItem
import com.quabedex.parentportal.busfollowed.features.home.adapter.MenuType
import com.quabedex.parentportal.busfollowed.features.home.eventbus.HomeCardEvent
import com.quabedex.parentportal.busfollowed.features.home.service.TabItem
import com.quabedex.parentportal.busfollowed.features.home.service.TabsNavigator
import com.quabedex.parentportal.databinding.ActivityMainBusFollowedBinding
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusFollowedMainFragment : BaseFragment<ActivityMainBusFollowedBinding>(ActivityMainBusFollowedBinding::inflate),
    TabLayout.OnTabSelectedListener, TabsNavigator {
    /**
     * Assigned only in setUpViewPager, and only when an activity is attached; reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var homeFragmentPagerAdapter: HomeFragmentPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeFetchingDataService()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, so a HomeCardEvent posted while the fragment
        // is stopped never reaches onMoveWhereMyBusEvent.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewPager()
        activity?.let {
            // Runs on the main looper DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION ms later, after
            // setUpViewPager has already set the adapter. It reads the host activity's intent, not
            // the fragment arguments.
            Handler(Looper.getMainLooper()).postDelayed(
                { moveToWhereMyBusWithSelectedBus(it.intent, it) },
                DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION
            )
        }
    }

    private fun initializeFetchingDataService() {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Paired with onTabSelected, so only the current tab's custom view keeps the selected
        // flag.
        tab?.customView?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.isSelected = true
    }


    private fun moveToWhereMyBusWithSelectedBus(intent: Intent?, context: Context) {
        // Acts only when the extra key is present; a key whose value is null still switches tabs,
        // with an empty vehicle id.
        if (intent != null && intent.hasExtra(KEY_WHERE_MY_BUS_VEHICLE_ID)) {
            val vehicleId = intent.getStringExtra(KEY_WHERE_MY_BUS_VEHICLE_ID) ?: ""
            val indexTab = homeFragmentPagerAdapter.getIndexOf(MenuType.WHERE_MY_BUS)
            val newItem = homeFragmentPagerAdapter.getItem(indexTab)
            binding.viewPager.setCurrentItem(indexTab, true)
            // If the page is not a TabItem, the pager still moves but the page gets no vehicle id.
            if (newItem is TabItem) {
                newItem.updateWhenClickNotification(vehicleId, context)
            }
        }
    }

    private fun setUpViewPager() {
        activity?.let {
            val menuItems = getMenuItems()
            homeFragmentPagerAdapter =
                HomeFragmentPagerAdapter(childFragmentManager, it, menuItems)

            binding.viewPager.adapter = homeFragmentPagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.addOnTabSelectedListener(this)

            // The tab count comes from the pager adapter, and menuItems is read at the same
            // position, so each custom view matches the menu order from getMenuItems.
            for (index in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(index)
                val item = menuItems[index]
                val customView = HomeMenuItem(it, item)
                tab?.let {
                    tab.customView = customView
                }
            }

            binding.viewPager.currentItem = 0
            // A limit of 5 is above the four pages, so every page stays attached once created.
            binding.viewPager.offscreenPageLimit = 5
            binding.viewPager.setPagingEnabled(false)
            // The first tab's view is marked selected by hand so it matches currentItem 0 from the
            // start.
            binding.tabLayout.getTabAt(0)?.customView?.isSelected = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveWhereMyBusEvent(event: HomeCardEvent) {
        Log.e("MoveWhereMyBus", "event = $event")
        // Events with any other status are only logged.
        if (event.status == 4) {
            val bundle = Bundle()
            // The bundle carries the card's vehicle id and list position under the companion's ARG
            // keys, and moveTo passes it to the tab unchanged.
            bundle.putString(ARG_VEHICLE_ID_CARD_ITEM, event.vehicleId)
            bundle.putInt(ARG_VEHICLE_ID_CARD_ITEM_POSITION, event.position)
            moveTo(MenuType.WHERE_MY_BUS, bundle)
        }
    }

    private fun getMenuItems(): MutableList<MenuItem> {
        val menuItems = mutableListOf<MenuItem>()

        val menuHome = MenuItem(
            titleRes = R.string.main_tabs_home,
            iconRes = R.drawable.ic_home,
            type = MenuType.HOME
        )
        val menuDistrictList = MenuItem(
            titleRes = R.string.main_tabs_district_list,
            iconRes = R.drawable.ic_student_list,
            type = MenuType.DISTRICT_LIST
        )
        val menuWhereMyBus = MenuItem(
            titleRes = R.string.main_tabs_where_my_bus,
            iconRes = R.drawable.ic_my_bus,
            type = MenuType.WHERE_MY_BUS
        )
        val menuSetting = MenuItem(
            titleRes = R.string.main_tabs_setting,
            iconRes = R.drawable.ic_setting,
            type = MenuType.SETTING
        )

        // The insertion order sets the tab order: home, district list, where my bus, setting.
        menuItems.add(menuHome)
        menuItems.add(menuDistrictList)
        menuItems.add(menuWhereMyBus)
        menuItems.add(menuSetting)

        return menuItems
    }

    /**
     * Does the same steps as the notification path, but passes the caller's bundle through
     * updateWhenClickToBusCardHome instead of a bare vehicle id.
     */
    override fun moveTo(type: MenuType, data: Bundle) {
        val indexTab = homeFragmentPagerAdapter.getIndexOf(type)
        val newItem = homeFragmentPagerAdapter.getItem(indexTab)
        binding.viewPager.setCurrentItem(indexTab, true)
        if (newItem is TabItem) {
            newItem.updateWhenClickToBusCardHome(data)
        }
    }

    companion object {
        fun newInstance(): BusFollowedMainFragment {
            return BusFollowedMainFragment()
        }

        /**
         * Builds an intent for MainActivity, which hosts the screen; it does not target this
         * fragment.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        const val DEFAULT_DELAY_TO_OPEN_APP_FROM_NOTIFICATION: Long = 1500L

        /**
         * The intent extra checked in moveToWhereMyBusWithSelectedBus; its presence alone decides
         * whether the delayed tab switch happens.
         */
        const val KEY_WHERE_MY_BUS_VEHICLE_ID: String = "where_my_bus_vehicle_id"

        const val ARG_VEHICLE_ID_CARD_ITEM = "vehicle_id_item"
        const val ARG_VEHICLE_ID_CARD_ITEM_POSITION = "vehicle_id_item_position"
    }
}
