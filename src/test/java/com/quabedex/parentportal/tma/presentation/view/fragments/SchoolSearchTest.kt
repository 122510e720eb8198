/*
 * Starts SchoolSearchActivity with Robolectric from its callingIntent for the Springfield
 * district, in text or map mode, and checks the school it returns as the activity result. setUp
 * resets the stub server, gives the shadow connectivity an internet-capable network, and stores
 * the gateway endpoint and the server's client token in the preferences. The text tests type a
 * query and pick a row. The map tests store a last map setting, take the GoogleMap from
 * MapSchoolFragment's SupportMapFragment, move it and search the area. The helpers press the
 * latest dialog's positive button, read the returned School, lay a list out to reach a row, and
 * pump the main looper.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.models.MapSetting
import com.quabedex.parentportal.tma.models.School
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * The school search (SchoolSearchActivity, as the Navigator opens it): by name, and on the map.
 * The seed has two active Springfield schools, Springfield Elementary School and Springfield High
 * School.
 */
@RunWith(RobolectricTestRunner::class)
class SchoolSearchTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The district passed in every callingIntent. tenant-springfield is the seed's tenant id.
     */
    private val springfield = TenantInfo("tenant-springfield", "springfield-usd", "Springfield Unified School District")

    @Before
    fun setUp() {
        StubServer.start().reset()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Opened from a signed-in screen: the app holds an access token of the server's.
        PreferenceImpl(app).apply { appEndpoint = "https://app-gateway.example"; accessToken = StubServer.start().clientToken() }
    }

    @Test
    fun searchByNameReturnsTheChosenSchool() {
        val activity = Robolectric.buildActivity(SchoolSearchActivity::class.java, SchoolSearchActivity.callingIntent(
            app, SchoolSearchActivity.SearchSchoolType.TEXT, null, springfield)).setup().get()
        activity.findViewById<EditText>(R.id.searchAddressEdtText).setText("high")
        // The default of 3 seconds, 30 rounds, gives the typed search time to reach the server and
        // come back.
        settle()

        val schools = activity.findViewById<RecyclerView>(R.id.searchAddressRecyclerView)
        // Of the two Springfield schools, only the High School matches "high".
        assertEquals(1, schools.adapter!!.itemCount)
        schools.row(0).performClick()
        // The choice is asserted only after the latest dialog's positive button is pressed.
        confirm()

        assertEquals("Springfield High School", chosen(activity).name)
    }

    @Test
    fun searchByNameKeepsTheDistrictWhenRecreated() {
        val activity = Robolectric.buildActivity(SchoolSearchActivity::class.java, SchoolSearchActivity.callingIntent(
            app, SchoolSearchActivity.SearchSchoolType.TEXT, null, springfield)).setup().recreate().get()

        // The district panel must still be visible after recreate(), so the district from the
        // intent survives the restart.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.csl_district_info).visibility)
    }

    @Test
    fun mapShowsTheSchoolsOfTheAreaAndReturnsTheChosenOne() {
        // A last map setting is stored before the screen starts: latitude 39.79, longitude
        // -89.645, zoom 13.
        PreferenceImpl(app).lastMapSetting = MapSetting(39.79, -89.645, 13f)
        val activity = Robolectric.buildActivity(SchoolSearchActivity::class.java, SchoolSearchActivity.callingIntent(
            app, SchoolSearchActivity.SearchSchoolType.MAP, null, springfield)).setup().get()
        settle()
        // The user moves the map a little and asks for the schools of the area it shows.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MapSchoolFragment>().single()
        var map: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.mapSchool) as SupportMapFragment).getMapAsync { map = it }
        // One second lets getMapAsync deliver the map; map!! on the next line throws if it has not
        // arrived.
        settle(1)
        // The camera moves 0.001 degrees of longitude west at the same zoom, a small pan before
        // searching the area.
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(39.79, -89.646), 13f))
        settle(1)
        activity.findViewById<View>(R.id.btnSearchArea).performClick()
        settle()

        val schools = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // Both seed schools are in the area, once as list rows and once as map markers.
        assertEquals(2, schools.adapter!!.itemCount)
        assertEquals(2, map!!.markers.size)
        schools.row(0).performClick()
        // The row is selected, then selectDone is pressed, then the dialog is confirmed, in that
        // order, before the result is read.
        activity.findViewById<View>(R.id.selectDone).performClick()
        confirm()

        // Row 0 is the Elementary School, so the list puts it before the High School.
        assertEquals("Springfield Elementary School", chosen(activity).name)
    }

    @Test
    fun mapKeepsTheDistrictWhenRecreated() {
        PreferenceImpl(app).lastMapSetting = MapSetting(39.79, -89.645, 13f)
        val activity = Robolectric.buildActivity(SchoolSearchActivity::class.java, SchoolSearchActivity.callingIntent(
            app, SchoolSearchActivity.SearchSchoolType.MAP, null, springfield)).setup().recreate().get()
        settle()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.csl_district_info).visibility)
    }

    @Test
    fun withoutNetworkTheMapWarnsAndListsNoSchool() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Clearing the active network info leaves the manager with no active network, overriding
        // the network set up in setUp.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        PreferenceImpl(app).lastMapSetting = MapSetting(39.79, -89.645, 13f)
        val activity = Robolectric.buildActivity(SchoolSearchActivity::class.java, SchoolSearchActivity.callingIntent(
            app, SchoolSearchActivity.SearchSchoolType.MAP, null, springfield)).setup().get()
        settle()

        // The warning is only checked as the latest dialog being shown, together with an empty
        // list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    private fun chosen(activity: Activity): School {
        // The result code is checked first, so a cancelled search fails here rather than on a
        // missing extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // !! turns an absent School extra into an immediate failure.
        return shadowOf(activity).resultIntent.getParcelableExtra(SchoolSearchActivity.EXTRA_SEARCH_SCHOOL)!!
    }

    private fun RecyclerView.row(position: Int): View {
        // The list is measured and laid out in a 1080 by 1920 box so that view holders exist for
        // the first rows. findViewHolderForAdapterPosition gives null for a row that was not laid
        // out, and !! then fails.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main thread while the search waits for typing to pause and the stand-in answers. */
    private fun settle(seconds: Int = 3) {
        // Each round runs 100 ms of looper time and sleeps 50 ms of real time for the server's
        // threads. The default of 3 seconds is 30 rounds, and settle(1) is 10.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
