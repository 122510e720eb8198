package com.quabedex.parentportal.busfollowed.features

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.features.geofences.eventbus.GeofenceEvent
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceActivity
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment
import com.quabedex.parentportal.busfollowed.features.home.MainActivity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.GeofenceType
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import io.realm.Realm
import java.time.Duration
import org.greenrobot.eventbus.EventBus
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
 * The earlier bus-followed tab app (busfollowed/features): its screens open from their activities
 * as the manifest declares them. The seed has parent.one subscribed to SPRING-BUS (Springfield)
 * and following vehicle-12 (bus 12) there.
 */
@RunWith(RobolectricTestRunner::class)
class BusFollowedAppTest {

    private val app = RuntimeEnvironment.getApplication()
    private val email = "parent.one@example.com"
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        StubServer.start().reset()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // What signing in leaves behind for these screens: the gateway and the user's profile.
        PreferenceImpl(app).apply { appEndpoint = "https://app-gateway.example"; this.email = this@BusFollowedAppTest.email }
        realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.insertOrUpdate(Profile(id = "user-0001", email = email)) }
    }

    @Test
    fun whereMyBusShowsTheFollowedBusWithItsGeofencesAndOpensOneInTheEditor() {
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12",
            Geofence(name = "School", address = "19 Plympton St", latitude = 39.799, longitude = -89.644))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle()

        val whereMyBus = main.fragment<WhereMyBusFragment>()
        val buses = whereMyBus.binding.busMapList
        assertEquals(1, buses.adapter!!.itemCount)
        val map = whereMyBus.map(R.id.whereMyBusMap)
        assertEquals(listOf(39.799 to -89.644), map.circles.map { it.center.latitude to it.center.longitude })
        val bus = map.markers.single().position
        assertEquals(bus, map.cameraPosition.target)

        whereMyBus.binding.geofenceList.row(0).findViewById<android.view.View>(R.id.geofenceBusMap).performClick()
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(GeofenceActivity::class.java.name, editor.component!!.className)
        assertEquals("vehicle-12", editor.getStringExtra(GeofenceActivity.KEY_VEHICLE_ID))
    }

    @Test
    fun geofenceEditorSavesTheEditedGeofence() {
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12",
            Geofence(name = "School", address = "19 Plympton St", latitude = 39.799, longitude = -89.644))
        val stored = realm.copyFromRealm(GeofenceDao.getGeofencesOfVehicle(realm, "vehicle-12").single())
        val intent = Intent(app, GeofenceActivity::class.java)
            .putExtra(GeofenceActivity.KEY_VEHICLE_ID, "vehicle-12")
            .putExtra(GeofenceActivity.KEY_EDITING_GEOFENCE, stored)
            .putExtra(GeofenceActivity.KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG, false)
        val activity = Robolectric.buildActivity(GeofenceActivity::class.java, intent).setup().get()
        settle()
        val editor = activity.fragment<GeofenceFragment>()

        editor.binding.editor.expandedGeofenceDetailsNameValue.setText("Home")
        editor.onProgressChanged(editor.binding.editor.expandedGeofenceDetailsRadiusSeekbar, 12, true)
        editor.binding.editor.expandedGeofenceDetailsTimeValue.performClick()
        pickTime(7, 30)
        pickTime(9, 0)
        editor.binding.editor.expandedGeofenceEditorSave.performClick()
        settle()

        val saved = GeofenceDao.getGeofencesOfVehicle(realm, "vehicle-12").single()
        assertEquals("Home", saved.name)
        assertEquals(1.2, saved.radius, 1e-9)
        assertEquals(listOf(7, 30, 9, 0), listOf(saved.fromTimeHour, saved.fromTimeMinute, saved.toTimeHour, saved.toTimeMinute))
        assertEquals(GeofenceType.UPDATE, EventBus.getDefault().getStickyEvent(GeofenceEvent::class.java).geofenceType)
        assertTrue(activity.isFinishing)
    }

    private fun pickTime(hour: Int, minute: Int) {
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick()
    }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun Fragment.map(id: Int): GoogleMap {
        var map: GoogleMap? = null
        (childFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        settle(1)
        return map!!
    }

    private fun RecyclerView.row(position: Int): android.view.View {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main thread while the app's requests come back from the stand-in. */
    private fun settle(seconds: Int = 3) {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
