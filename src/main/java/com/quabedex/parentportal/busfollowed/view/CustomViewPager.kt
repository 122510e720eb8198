/*
 * A ViewPager whose finger swiping can be switched off, and which can also jump to the page for a
 * given menu type. When paging is disabled, both touch handlers return false, so swipes neither
 * scroll the pager nor get intercepted from its children. Code can still change pages through
 * setCurrentItem. setCurrentItemByMenu finds the page by looking up the menu's position in the
 * HomeFragmentPagerAdapter's menuItems list.
 */
package com.quabedex.parentportal.busfollowed.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.quabedex.parentportal.studenttrip.features.home.adapter.HomeFragmentPagerAdapter
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuItem
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    var enabled: Boolean? = false

    init {
        // The init block runs after the property initializer, so paging starts enabled even though
        // the field is declared false.
        this.enabled = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.enabled!!) {
            return super.onTouchEvent(event)
        }

        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false here lets child views receive the gesture instead of the pager.
        if (this.enabled!!) {
            return super.onInterceptTouchEvent(event)
        }

        return false
    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    // Falls back to the first page when the menu is not in the adapter.
    fun setCurrentItemByMenu(menu: MenuType, smoothScroll: Boolean) {
        val pagerAdapter = adapter
        // With no adapter, or an adapter of another type, the call does nothing.
        if (pagerAdapter is HomeFragmentPagerAdapter) {
            val menuItems = pagerAdapter.menuItems
            // Takes the first match; for menu types [A, B, C] and menu C, this gives 2.
            val index = menuItems.map(MenuItem::menuType).indexOf(menu)
            super.setCurrentItem(if (index < 0) 0 else index, smoothScroll)
        }
    }
}
