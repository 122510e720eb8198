package com.quabedex.parentportal.studenttrip.features.transportation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.view.CustomViewPager
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.adapter.HomeFragmentPagerAdapter
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType

/** What a parent does on the way to the transportation screens, and how a test finds what they show. */
object TransportSteps {

    /** A tap on one of the home screen's bottom tabs. */
    fun AppHost.tab(menu: MenuType): AppHost {
        val pager = activity.findViewById<CustomViewPager>(R.id.viewPager)
        return openTab((pager.adapter as HomeFragmentPagerAdapter).menuItems.map { it.menuType }.indexOf(menu))
    }

    fun AppHost.tap(view: View): AppHost {
        view.performClick()
        return settle()
    }

    fun AppHost.tap(id: Int): AppHost = tap(activity.findViewById<View>(id))

    /**
     * A finger put down and lifted on the middle of the shown text: the views under it take the touch as a phone's do.
     * The screen is drawn first, as a phone draws its frames, so that a page the pager turned to stands where it shows.
     */
    fun AppHost.touch(text: String): AppHost {
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        val view = root.withText(text) ?: throw AssertionError("no \"$text\" in ${texts()}")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        return settle()
    }

    /** A tap on the text shown on screen (in a dialog, a pop-up or a list row as well). */
    fun AppHost.tapText(text: String): AppHost {
        val view = windows().firstNotNullOfOrNull { it.withText(text) } ?: throw AssertionError("no \"$text\" in ${texts()}")
        var child: View = view
        var parent = view.parent
        while (parent is View) {
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(child)
                parent.performItemClick(child, position, parent.getItemIdAtPosition(position))
                return settle()
            }
            child = parent
            parent = parent.parent
        }
        var target = view
        while (!target.hasOnClickListeners() && !target.isClickable && target.parent is View) target = target.parent as View
        return tap(target)
    }

    /** A tap on the shown view with this id in any window (a dialog's, say). */
    fun AppHost.tapInWindows(id: Int): AppHost =
        tap(windows().firstNotNullOf { window -> window.all().firstOrNull { it.id == id && it.isShown } })

    /** The shown view with this text under root. */
    fun View.withText(text: String): View? {
        if (!isShown) return null
        if (this is TextView && this.text?.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /** The first view of this class under root. */
    inline fun <reified T : View> View.first(): T? = all().firstOrNull { it is T } as T?

    /** This view and every view under it, depth first. */
    fun View.all(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    /** The list row that shows this text. */
    fun RecyclerView.rowWith(text: String): View =
        rows().firstOrNull { it.withText(text) != null } ?: throw AssertionError("no \"$text\"")

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.reversed()
}
