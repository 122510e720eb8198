package com.quabedex.parentportal.studenttrip.features.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.districtSetsAccess
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Pull to refresh on the home tab (seed: Lisa's trip to school runs every day). */
@RunWith(RobolectricTestRunner::class)
class PullToRefreshTest {

    init {
        StubServer.start().reset()
    }

    @Test
    fun aPullReloadsTodaysTrips() {
        val host = signIn("legacy.parent@example.com", "Legacy123")
        assertEquals(1, host.activity.findViewById<RecyclerView>(R.id.listItem).rows().size)
        // The district ends the parent's access to Lisa.
        districtSetsAccess("sar-0003", "inactive")

        pull(host.activity.findViewById(R.id.homeListSwipeRefreshLayout))
        host.settle()

        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.homeNoScheduleLayout).visibility)
        host.close()
    }

    /** The list pulled down: the refresh layout calls its listener, as its gesture does. */
    private fun pull(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
