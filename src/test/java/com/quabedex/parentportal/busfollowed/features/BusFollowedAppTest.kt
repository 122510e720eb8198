/*
 * Exercises the bus-following screens under Robolectric against the stub server: the where-my-bus
 * map and list, the geofence editor, the home cards, district codes, vehicle following,
 * per-vehicle notifications, the ten-second refresh and the scheduled fetching job. setUp writes
 * the preferences and Profile row that a sign-in would leave, so each screen opens as it would for
 * a signed-in user. Each test seeds Realm through the DAOs, builds an activity, and calls settle()
 * so that main-thread work and server replies finish before it asserts. The helpers row(), map()
 * and fragment() reach into laid-out lists, asynchronously delivered maps and the single attached
 * fragment of a type.
 */
package com.quabedex.parentportal.busfollowed.features

import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDao
import com.quabedex.parentportal.busfollowed.features.geofences.eventbus.GeofenceEvent
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceActivity
import com.quabedex.parentportal.busfollowed.features.geofences.view.GeofenceFragment
import com.quabedex.parentportal.busfollowed.features.home.MainActivity
import com.quabedex.parentportal.busfollowed.features.home.service.FetchingDataService2
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.NotificationVehiclesSettingActivity
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.service.VehicleNotificationDao
import com.quabedex.parentportal.busfollowed.features.vehicles.view.VehicleListActivity
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.GeofenceType
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.busfollowed.features.wheremybus.view.WhereMyBusFragment
import com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel.WhereMyBusViewModel
import com.quabedex.parentportal.busfollowed.shared.PreferenceImpl
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.realm.Realm
import io.realm.RealmList
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * This is the default Realm, opened in setUp and shared by the DAO calls and the assertions of
     * one test.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        // The reset puts the server's tables back to their seed, and the snapshot assertions below
        // depend on that.
        StubServer.start().reset()
        // Gives the active network the internet capability; the refresh test later takes it away.
        online()
        // What signing in leaves behind for these screens: the gateway, an access token and the user's profile.
        PreferenceImpl(app).apply {
            // The token comes from the server's clientToken(), so the screens' requests carry a
            // token issued by that same server.
            appEndpoint = "https://app-gateway.example"; this.email = this@BusFollowedAppTest.email; accessToken = StubServer.start().clientToken()
        }
        realm = Realm.getDefaultInstance()
        // insertOrUpdate leaves a single Profile with this id even when one is already stored.
        realm.executeTransaction { it.insertOrUpdate(Profile(id = "00000000-0000-4000-a000-000000000001", email = email)) }
    }

    @Test
    fun whereMyBusShowsTheFollowedBusWithItsGeofencesAndOpensOneInTheEditor() {
        // Attaches the geofence to vehicle-12, the bus that the seed follows; its centre is what
        // the circle assertion compares.
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12",
            Geofence(name = "School", address = "19 Plympton St", latitude = 39.799, longitude = -89.644))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 2 is the where-my-bus page, the same pager index that the home-card test
        // expects.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        settle()

        val whereMyBus = main.fragment<WhereMyBusFragment>()
        val buses = whereMyBus.binding.busMapList
        // There is exactly one row, because the seed follows only vehicle-12.
        assertEquals(1, buses.adapter!!.itemCount)
        val map = whereMyBus.map(R.id.whereMyBusMap)
        // Each stored geofence is drawn as a circle centred on its latitude and longitude.
        assertEquals(listOf(39.799 to -89.644), map.circles.map { it.center.latitude to it.center.longitude })
        val bus = map.markers.single().position
        // The camera target equals the position of the single bus marker.
        assertEquals(bus, map.cameraPosition.target)

        // Tapping the map icon in the first geofence row starts an activity; nextStartedActivity
        // reads the intent that the tap sent.
        whereMyBus.binding.geofenceList.row(0).findViewById<View>(R.id.geofenceBusMap).performClick()
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(GeofenceActivity::class.java.name, editor.component!!.className)
        assertEquals("vehicle-12", editor.getStringExtra(GeofenceActivity.KEY_VEHICLE_ID))
    }

    @Test
    fun geofenceEditorSavesTheEditedGeofence() {
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12",
            Geofence(name = "School", address = "19 Plympton St", latitude = 39.799, longitude = -89.644))
        // copyFromRealm gives an unmanaged copy that can travel as an Intent extra; a managed
        // object stays bound to its Realm.
        val stored = realm.copyFromRealm(GeofenceDao.getGeofencesOfVehicle(realm, "vehicle-12").single())
        val intent = Intent(app, GeofenceActivity::class.java)
            .putExtra(GeofenceActivity.KEY_VEHICLE_ID, "vehicle-12")
            .putExtra(GeofenceActivity.KEY_EDITING_GEOFENCE, stored)
            .putExtra(GeofenceActivity.KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG, false)
        val activity = Robolectric.buildActivity(GeofenceActivity::class.java, intent).setup().get()
        settle()
        val editor = activity.fragment<GeofenceFragment>()

        editor.binding.editor.expandedGeofenceDetailsNameValue.setText("Home")
        // Calls the seek-bar callback directly with progress 12; the assertion below expects a
        // stored radius of 1.2, which is the progress divided by 10.
        editor.onProgressChanged(editor.binding.editor.expandedGeofenceDetailsRadiusSeekbar, 12, true)
        // The tap opens a time picker, and pickTime answers it twice: 7:30 for the start, then
        // 9:00 for the end.
        editor.binding.editor.expandedGeofenceDetailsTimeValue.performClick()
        pickTime(7, 30)
        pickTime(9, 0)
        editor.binding.editor.expandedGeofenceEditorSave.performClick()
        settle()

        val saved = GeofenceDao.getGeofencesOfVehicle(realm, "vehicle-12").single()
        assertEquals("Home", saved.name)
        assertEquals(1.2, saved.radius, 1e-9)
        assertEquals(listOf(7, 30, 9, 0), listOf(saved.fromTimeHour, saved.fromTimeMinute, saved.toTimeHour, saved.toTimeMinute))
        // The GeofenceEvent is posted as a sticky event, so a subscriber that registers later
        // still receives the UPDATE.
        assertEquals(GeofenceType.UPDATE, EventBus.getDefault().getStickyEvent(GeofenceEvent::class.java).geofenceType)
        // Saving also finishes the editor activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeCardsListTheFollowedBusesAndATapShowsThatBusOnWhereMyBus() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()

        val cards = main.findViewById<RecyclerView>(R.id.homeCardListData)
        assertEquals(1, cards.adapter!!.itemCount)
        // Tapping the first card switches the pager to index 2 and centres the map on that bus.
        cards.row(0).performClick()
        settle()

        assertEquals(2, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        val map = main.fragment<WhereMyBusFragment>().map(R.id.whereMyBusMap)
        assertEquals(map.markers.single().position, map.cameraPosition.target)
    }

    @Test
    fun districtListShowsTheSubscribedCodeAndUnsubscribesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab index 1 holds the list of district codes.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        settle()

        val codes = main.findViewById<RecyclerView>(R.id.districtList)
        assertEquals("SPRING-BUS", codes.row(0).findViewById<TextView>(R.id.registrationCodeOfDistrict).text)
        codes.row(0).findViewById<View>(R.id.unSubscribeSchool).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Waits up to ten seconds and returns as soon as the list is empty after the server
        // replies.
        settle(10) { codes.adapter!!.itemCount == 0 }

        assertEquals(0, codes.adapter!!.itemCount)
        // The snapshot is JSON text, and the seeded access request with id ar-0001 must no longer
        // appear in it.
        assertFalse(StubServer.start().snapshot("accessRequests").contains("\"id\":\"ar-0001\""))
    }

    @Test
    fun vehicleListOfACodeFollowsAVehicle() {
        // Stores the district locally with vehicle-12 already followed, so the switch for bus 12
        // starts checked.
        DistrictDao.insertOrUpdateAllOfDistricts(realm, listOf(District("SPRING-BUS", "tenant-springfield", "Springfield",
            RealmList<FollowedVehicle>().apply { add(FollowedVehicle("vehicle-12", "12")) })))
        val activity = Robolectric.buildActivity(VehicleListActivity::class.java,
            VehicleListActivity.callingIntent(app, "SPRING-BUS")).setup().get()
        settle()

        val vehicles = activity.findViewById<RecyclerView>(R.id.vehicleList)
        // Maps each row's bus number to its switch, so bus 7 can be found without knowing its
        // position in the list.
        val followed = (0 until vehicles.adapter!!.itemCount).map { vehicles.row(it) }
            .associate { it.findViewById<TextView>(R.id.vehicleInformation).text.toString() to it.findViewById<SwitchCompat>(R.id.busStatusVehicle) }
        assertTrue(followed.getValue("12").isChecked)
        followed.getValue("7").performClick()
        settle()

        assertTrue(followed.getValue("7").isChecked)
        // Following bus 7 leaves an access request naming vehicle-07 on the server.
        assertTrue(StubServer.start().snapshot("accessRequests").contains("vehicle-07"))
    }

    @Test
    fun notificationSettingOfAVehicleWithAGeofenceIsSwitchedOn() {
        // Gives vehicle-12 a geofence; the notification list then shows that bus as row 0.
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12",
            Geofence(name = "School", address = "19 Plympton St", latitude = 39.799, longitude = -89.644))
        val activity = Robolectric.buildActivity(NotificationVehiclesSettingActivity::class.java).setup().get()
        settle()

        val row = activity.findViewById<RecyclerView>(R.id.notificationVehicleList).row(0)
        assertEquals("12", row.findViewById<TextView>(R.id.vehicleInformation).text)
        row.findViewById<SwitchCompat>(R.id.busStatusVehicle).performClick()

        // No settle() comes before this check, so the switch's Realm write has to happen on the
        // click itself.
        assertTrue(VehicleNotificationDao.getOneVehiclesNotification(realm, "vehicle-12")!!.isNotification)
    }

    @Test
    fun whereMyBusRefreshesTheBusEveryTenSecondsOnlyWhileOnline() {
        val clock = TestScheduler()
        // TestScheduler replaces RxJava's computation scheduler, so the refresh interval moves
        // only when the test advances the clock; the finally block restores it for later tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
            settle()
            var updates = 0
            ViewModelProvider(main.fragment<WhereMyBusFragment>())[WhereMyBusViewModel::class.java].bus.observeForever { updates++ }
            // Records how many bus values the observer had already received, so that only later
            // refreshes are counted.
            val shown = updates

            // Ten seconds on the test clock produce exactly one more update while the device is
            // online.
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            settle()
            assertEquals(shown + 1, updates)

            online(false)
            // With the internet capability gone, the same ten seconds produce no update.
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            settle()
            assertEquals(shown + 1, updates)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun scheduledFetchingJobNotifiesWhenAFollowedBusIsInsideItsGeofence() {
        DistrictDao.insertOrUpdateAllOfDistricts(realm, listOf(District("SPRING-BUS", "tenant-springfield", "Springfield",
            RealmList<FollowedVehicle>().apply { add(FollowedVehicle("vehicle-12", "12")) })))
        // Around the whole of bus 12's route, all day.
        GeofenceDao.insertOrUpdateGeofenceToVehicle(realm, "vehicle-12", Geofence(name = "Town", latitude = 39.799,
            longitude = -89.652, radius = 2.0, fromTimeHour = 0, fromTimeMinute = 0, toTimeHour = 23, toTimeMinute = 59))
        // Stores an enabled notification setting for vehicle-12 under this test's email.
        VehicleNotificationDao.insertOrUpdateNotificationVehicles(realm, "vehicle-12",
            VehicleNotification("vehicle-12", email, "12", true))

        FetchingDataService2.schedule(app)
        // single() also checks that schedule() registered exactly one pending job.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(FetchingDataService2::class.java.name, job.service.className)
        // The system runs the scheduled job.
        Robolectric.buildService(FetchingDataService2::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null))
        settle()

        // Exactly one notification is posted, and its text contains the bus number 12.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(shadowOf(notification).contentText.contains("12"))
        // Running the job also marks the geofence as entered.
        assertTrue(GeofenceDao.getGeofencesOfVehicle(realm, "vehicle-12").single().isStateIn)
    }

    /**
     * Sets the capabilities of the active network: with reachesInternet true they include
     * NET_CAPABILITY_INTERNET, and with false they are empty.
     */
    private fun online(reachesInternet: Boolean = true) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (reachesInternet) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    private fun pickTime(hour: Int, minute: Int) {
        // Idles briefly so that the dialog opened by the previous click is showing before it is
        // read.
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as android.app.TimePickerDialog
        dialog.updateTime(hour, minute)
        // updateTime only sets the picker; pressing the positive button is what delivers the
        // chosen time to the screen.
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

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        // Measuring and laying the list out at 1080x1920 makes it bind view holders; without a
        // layout, findViewHolderForAdapterPosition returns null.
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main thread while the app's requests come back from the stand-in (or until [done]). */
    private fun settle(seconds: Int = 3, done: () -> Boolean = { false }) {
        // Each of seconds×10 steps idles the looper 100 ms and sleeps 30 ms, so replies from other
        // threads can arrive; settle(3) is 30 steps, which is 3 s of looper time and 0.9 s of real
        // sleep.
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // done() is checked after every step, so a wait ends early once its condition holds.
            if (done()) return
            Thread.sleep(30)
        }
    }
}
