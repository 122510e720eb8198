/*
 * Supplies the home screen pages: one fragment per menu item is created up front into a list,
 * while page count and titles come from the menu items. When the pager instantiates a page, the
 * fragment returned by the state adapter, which may be one restored from saved state rather than
 * the one built up front, replaces the list entry at that position, so lookups by class name reach
 * the live instance. Menu items must be ordered by their MenuType position for list indices and
 * pager positions to agree.
 */
package com.quabedex.parentportal.studenttrip.features.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quabedex.parentportal.studenttrip.features.districts.view.DistrictsFragment
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment
import com.quabedex.parentportal.studenttrip.features.more.MoreFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment
import com.quabedex.parentportal.studenttrip.features.students.view.StudentsListFragment
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListFragment
import com.quabedex.parentportal.studenttrip.features.wheremybus.view.FullWhereMyBusFragment

class HomeFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    val menuItems: List<MenuItem>,
    behavior: Int = FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentStatePagerAdapter(fragmentManager, behavior) {

    /**
     * Indexed by page position: filled in init, then entries are swapped for live fragments in
     * instantiateItem.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()

    init {
        for (menuItem in menuItems) {
            addFragment(menuItem)
        }
    }

    @Deprecated("deprecated because position will be inconsistency")
    override fun getItem(position: Int): Fragment {
        // An empty list yields a blank Fragment rather than an index error.
        return if (fragmentList.size > 0) fragmentList[position] else Fragment()
    }

    fun getItemByName(name: String): Fragment {
        // Matches the fragment's simple class name, e.g. "SettingFragment"; a miss returns a new
        // blank Fragment, so use getItemByNameOrNull to detect it.
        return fragmentList.firstOrNull { it.javaClass.simpleName == name } ?: Fragment()
    }

    fun getItemByNameOrNull(name: String): Fragment? {
        return fragmentList.firstOrNull { it.javaClass.simpleName == name }
    }

    override fun getCount(): Int {
        // Counts menu items, not fragmentList, so both must hold the same number of entries.
        return menuItems.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return menuItems[position].titleRes
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass reuses the fragment the FragmentManager already holds for this position,
        // or calls getItem and restores any saved state into it.
        val fragment = super.instantiateItem(container, position) as Fragment

        // A fragment whose type does not match the menu type leaves the prebuilt entry in place;
        // every path returns the same fragment.
        when (menuItems[position].menuType) {
            MenuType.HOME -> {
                if (fragment is HomePageFragment) {
                    fragmentList[position] = fragment
                }
            }
            MenuType.STUDENT_LIST -> {
                if (fragment is StudentsListFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }
            MenuType.WHERE_MY_BUS -> {
                if (fragment is FullWhereMyBusFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }

            MenuType.TRANSPORTATION_REQUEST_LIST -> {
                if (fragment is TransportationListFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }

            MenuType.SETTING -> {
                if (fragment is SettingFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }

            MenuType.DISTRICT -> {
                if (fragment is DistrictsFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }

            MenuType.MORE -> {
                if (fragment is MoreFragment) {
                    fragmentList[position] = fragment
                    return fragment
                }
            }
        }
        return fragment
    }

    /**
     * ArrayList.add(index, …) shifts later entries and throws if index exceeds the current size,
     * so items must arrive in rising position order with no gaps; e.g. HOME then SETTING adds at
     * 0, then at 4 with size 1, which throws.
     */
    private fun addFragment(menu: MenuItem) {
        when (menu.menuType) {
            MenuType.HOME -> fragmentList.add(MenuType.HOME.position, HomePageFragment.newInstance())
            MenuType.STUDENT_LIST -> fragmentList.add(
                MenuType.STUDENT_LIST.position,
                StudentsListFragment.getInstance()
            )
            MenuType.WHERE_MY_BUS -> fragmentList.add(MenuType.WHERE_MY_BUS.position, FullWhereMyBusFragment.newInstance())
            MenuType.TRANSPORTATION_REQUEST_LIST -> fragmentList.add(
                MenuType.TRANSPORTATION_REQUEST_LIST.position,
                TransportationListFragment.getInstance()
            )
            MenuType.SETTING -> fragmentList.add(MenuType.SETTING.position, SettingFragment.newInstance())
            MenuType.DISTRICT -> fragmentList.add(MenuType.DISTRICT.position, DistrictsFragment.newInstance())
            MenuType.MORE -> fragmentList.add(MenuType.MORE.position, MoreFragment.newInstance())
        }
    }

}
