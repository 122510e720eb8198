/*
 * Checks the home screen right after sign-in: the tab titles in order, the single trip row for
 * today, and the child's name somewhere on screen. The titles are expected in Spanish because of
 * the account's language, as the comment in the test says.
 */
package com.quabedex.parentportal.studenttrip.features.home.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        StubServer.start().reset()
    }

    @Test
    fun afterSignInTheTabsTheDistrictAllowsAndTodaysTripOfTheChildShow() {
        // Lisa's trip to school runs every day of the week; her parent reads the app in Spanish.
        val host = signIn("legacy.parent@example.com", "Legacy123")

        val main = host.activity as MainActivity
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Each tab uses a custom view, so its title is read from the tvTitle text and not from the
        // tab's own text; the non-null assertions fail the test if a tab has no such view.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertEquals(listOf("Inicio", "Estudiantes", "Mi autobús", "Transporte", "Más"), titles)
        val trips = main.findViewById<RecyclerView>(R.id.listItem).rows()
        assertEquals(1, trips.size)
        assertTrue(host.texts().contains("Lisa Simpson"))
    }
}
