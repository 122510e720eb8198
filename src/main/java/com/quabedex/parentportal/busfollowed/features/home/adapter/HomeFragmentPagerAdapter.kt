/*
 * Builds one fragment per menu entry for a tabbed pager. The fragments are created once, in menu
 * order, by init, so fragment indices match menu indices. Titles come from each entry's string
 * resource, and getIndexOf maps a menu type back to its tab.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quabedex.parentportal.busfollowed.features.districts.view.DistrictListFragment
import com.quabedex.parentportal.busfollowed.features.home.HomeFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment
import com.quabedex.parentportal.studenttrip.features.settings.view.SettingFragment

@Deprecated("Unused any more")
class HomeFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val menuItems: List<MenuItem>,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) : FragmentPagerAdapter(fragmentManager, behavior) {

    private val fragmentList = ArrayList<Fragment>()

    init {
        menuItems.forEach {
            addFragment(it)
        }
    }
    /**
     * Positions past the built list get a blank Fragment instead of an index error.
     */
    override fun getItem(position: Int): Fragment {
        return if (fragmentList.size > position) {
            fragmentList[position]
        } else {
            Fragment()
        }
    }

    /**
     * The count follows `menuItems`, so fragments added later through addFragment are beyond the
     * pages shown.
     */
    override fun getCount(): Int = menuItems.size

    override fun getPageTitle(position: Int): CharSequence? =
            context.getString(menuItems[position].titleRes)

    /**
     * Returns 0 when the type is missing, so "not found" looks the same as the first tab.
     */
    fun getIndexOf(type: MenuType): Int {
        for (index in 0 until menuItems.size) {
            if (menuItems[index].menuType == type) {
                return index
            }
        }
        return 0
    }

    fun addFragment(item: MenuItem) {
        // Exhaustive over MenuType, so each entry adds exactly one fragment.
        when(item.menuType) {
            MenuType.HOME -> {
                fragmentList.add(HomeFragment.newInstance())
            }
            MenuType.DISTRICT_LIST -> {
                fragmentList.add(DistrictListFragment.newInstance())
            }
            MenuType.WHERE_MY_BUS -> {
                fragmentList.add(WhereMyBusFragment.newInstance())
            }
            MenuType.SETTING -> {
                fragmentList.add(SettingFragment.newInstance())
            }
        }
    }
}
