/*
 * Polls live status for followed buses and raises a notification when one enters a geofence.
 * refreshData first rebuilds notificationList from Realm and then requests statuses for those
 * vehicle IDs. checkAndSendNotification must run after it, because it matches each returned status
 * against that list. For every geofence of a matched vehicle, it checks position, time window, a
 * five-minute cooldown and the stored inside state, then saves the geofence and posts a
 * NotificationEvent. Both steps open their own default Realm and close it before returning.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDao
import com.quabedex.parentportal.busfollowed.features.home.MainActivity
import com.quabedex.parentportal.busfollowed.features.home.eventbus.NotificationEvent
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.service.VehicleNotificationDao
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusService
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.LocationUtil
import com.quabedex.parentportal.busfollowed.shared.NotificationUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

class CommonRepository @Inject constructor(

    private val device: Device,
    private val preference: Preference,
    private val service: WhereMyBusService,
    private var connectivityProvider: ConnectivityProvider
) : CommonDataSource {

    /**
     * Shared between the two public calls: each refreshData replaces it and
     * checkAndSendNotification reads it, so it is empty until the first refresh.
     */
    var notificationList = mutableListOf<VehicleNotification>()

    override fun refreshData(): Either<Failure, List<Bus>> {

        notificationList.clear()
        notificationList = getFollowedVehicleIds()

        var arrId = ArrayList<String>()

        for (noti in notificationList)
            arrId.add(noti.vehicleId)

        // Offline, no request is made and NetworkConnection is returned. Online, a non-success
        // reply maps to ServerError and a successful reply with no body maps to an empty list.
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> request(
                service.getBusListStatus(preference.appEndpoint + "/api/v1.0/vehicleliveevents/search", arrId),
                { it.toBusListStatus() }, emptyList(), { Failure.ServerError() })
            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    /**
     * Always returns Right(true): an exception is logged and ends the scan early, and the Realm is
     * closed in finally either way.
     */
    override fun checkAndSendNotification(busListStatus: List<Bus>): Either<Failure, Boolean> {
        var openedRealm: Realm? = null
        try {
            val realm = Realm.getDefaultInstance()
            openedRealm = realm
            realm.refresh()
            for (busStatus in busListStatus) {
                for (sdVehicle in notificationList) {
                    // Statuses or followed vehicles with a null or empty ID are skipped, so two
                    // empty IDs never count as a match.
                    if ((busStatus.vehicleId.isNullOrEmpty() || sdVehicle.vehicleId.isNullOrEmpty()).not()) {
                        if (busStatus.vehicleId == sdVehicle.vehicleId) {
                            var geoNearInside: String = String.empty()

                            val vehicleId = busStatus.vehicleId ?: String.empty()

                            val geofences =
                                GeofenceDao.getGeofencesOfVehicle(realm, vehicleId = vehicleId)
                            var isInside = false
                            for (geo in geofences) {
                                val geofenceRadius = geo.radius
                                val geofenceLatitude = geo.latitude
                                val geofenceLongitude = geo.longitude
                                // A bus with missing coordinates is tested at latitude 0.0,
                                // longitude 0.0.
                                val busLatitude = busStatus.latitude?.toDouble() ?: 0.0
                                val busLongitude = busStatus.longitude?.toDouble() ?: 0.0
                                val busIsInside = isBusInsideGeofence(
                                    geofenceRadius,
                                    geofenceLatitude,
                                    geofenceLongitude,
                                    busLatitude,
                                    busLongitude
                                )
                                // A missing update time becomes 0, the epoch, which is then read
                                // as an hour and minute in the device time zone.
                                val isBusOnTimeWindow =
                                    isBusOnTimeWindow(busStatus.lastUpdateTime ?: 0, geo)
                                // State saved by the previous check; requiring it to be false
                                // makes a notification fire only on the move from outside to
                                // inside.
                                val isBusAlreadyInside = geo.isStateIn

                                val now = Calendar.getInstance().timeInMillis
                                val ival = now - geo.lastNotificationTime
                                // 300000 ms cooldown per geofence: if the last notification was 4
                                // minutes ago, ival is 240000, so no new notification is sent.
                                val readyForNotification = ival > (5 * 60 * 1000) // 5mins

                                // Detached copy, so its fields can change without a write
                                // transaction; insertOrUpdateGeofenceToVehicle below stores it
                                // back.
                                val geo_copy = realm.copyFromRealm(geo)


                                // Example: a bus at 07:30 inside a 07:00–08:00 geofence, last
                                // notified 10 minutes ago and stored as outside, passes all four
                                // tests and notifies. On the next poll isStateIn is true, so it
                                // stays silent until the bus leaves.
                                if (busIsInside && isBusOnTimeWindow && readyForNotification && !isBusAlreadyInside) {
                                    if (geo_copy.isValid) geo_copy.lastNotificationTime = now
                                    val busNumber = sdVehicle.busNumber
                                    // A tap on the notification opens MainActivity with this
                                    // vehicle ID under the extra key where_my_bus_vehicle_id.
                                    val intent =
                                        Intent(preference.context, MainActivity::class.java)
                                    intent.putExtra(
                                        "where_my_bus_vehicle_id",
                                        busStatus.vehicleId
                                    )

                                    // context!! throws if Preference has no context; the catch
                                    // below then ends the whole scan.
                                    val message = preference.context!!.getString(
                                        R.string.notification_message_bus_entering_geofence,
                                        busNumber,
                                        geo.name
                                    )

                                    NotificationUtil.sendNotification(
                                        preference.context!!,
                                        message,
                                        intent,
                                        MainActivity::class.java.toString()
                                    )
                                }

                                // Latches the first geofence that contains the bus. With geofences
                                // A (outside), B (inside) and C (outside), the event reports true
                                // and B. If none contains the bus, isInside stays false and
                                // geoNearInside ends as the last geofence's name.
                                if (!isInside) {
                                    isInside = busIsInside
                                    geoNearInside = geo.name
                                }
                                // Updated on every pass, so leaving the circle resets it and a
                                // later entry can notify again.
                                if (geo_copy.isValid) geo_copy.isStateIn = busIsInside

                                GeofenceDao.insertOrUpdateGeofenceToVehicle(
                                    realm,
                                    busStatus.vehicleId ?: "",
                                    geo_copy
                                )
                            }
                            // Posted once per matched status after all its geofences are checked;
                            // a vehicle with no geofences posts false and an empty name.
                            EventBus.getDefault().post(
                                NotificationEvent(
                                    0,
                                    busStatus.vehicleId ?: "",
                                    true,
                                    isInside,
                                    geoNearInside
                                )
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "checkAndSendNotification error = $ex")
        } finally {
            openedRealm?.close()
        }
        return Either.Right(true)
    }

    /**
     * Builds LatLng points for the geofence centre and the bus, and leaves the containment test
     * with the geofence radius to LocationUtil.isCircleContains.
     */
    private fun isBusInsideGeofence(
        geofenceRadius: Double,
        geofenceLatitude: Double,
        geofenceLongitude: Double,
        busLatitude: Double,
        busLongitude: Double

        ): Boolean = LocationUtil.isCircleContains(
        LatLng(geofenceLatitude, geofenceLongitude),
        geofenceRadius,
        LatLng(busLatitude, busLongitude)
    )

    /**
     * Compares minutes since midnight, inclusive at both ends: 07:45 is 465, which lies inside a
     * 07:00 (420) to 08:00 (480) window. A window whose start is after its end matches no minute.
     */
    private fun isBusOnTimeWindow(busLastUpdateTime: Long, geo: Geofence): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = busLastUpdateTime
        val busTime =
            cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)    // second and millis ignore
        val geoTimeFrom = geo.fromTimeHour * 60 + geo.fromTimeMinute
        val geoTimeUntil = geo.toTimeHour * 60 + geo.toTimeMinute
        return geoTimeFrom <= busTime && busTime <= geoTimeUntil

    }

    /**
     * Returns detached settings for stored district vehicles that have a non-empty ID, a setting
     * with isNotification true and at least one geofence. The list is empty when the app may not
     * post notifications or when any exception occurs.
     */
    private fun getFollowedVehicleIds(): MutableList<VehicleNotification> {

        var list = mutableListOf<VehicleNotification>()
        var openedRealm: Realm? = null
        try {

            val realm = Realm.getDefaultInstance()
            openedRealm = realm
            realm.refresh()

            val districts = DistrictDao.getDistricts(realm)
            if (NotificationManagerCompat.from(preference.context!!).areNotificationsEnabled()) {
                for (item in districts) {
                    if (item.vehicles.isNotEmpty()) {
                        for (v in item.vehicles) {
                            if (v.vehicleid.isNotEmpty()) {
                                val notificationSetting =
                                    VehicleNotificationDao.getOneVehiclesNotification(
                                        realm,
                                        v.vehicleid
                                    )
                                if (notificationSetting != null) {
                                    val lstVehicleGeofence = GeofenceDao.getGeofencesOfVehicle(
                                        realm,
                                        v.vehicleid
                                    )
                                    if (lstVehicleGeofence.isNotEmpty()) {
                                        // The break means the setting is added at most once per
                                        // vehicle, however many geofences it has.
                                        for (item in lstVehicleGeofence) {
                                            if (notificationSetting.isNotification) {
                                                // Copied out of Realm because the instance is closed
                                                // in finally, after which managed objects can no
                                                // longer be read.
                                                list.add(realm.copyFromRealm(notificationSetting))
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e(TAG, "getFollowedVehicleIds error = $ex")
        } finally {
            openedRealm?.close()
        }

        return list
    }

    /**
     * Runs the call synchronously on the calling thread. A success with a body goes through
     * transform, a success without one gives default, and a non-success reply goes to error. Any
     * Throwable from execute or transform is logged and becomes ServerError.
     */
    private fun <T, R> request(
        call: Call<T>,
        transform: (T) -> R,
        default: R,
        error: (Response<T>) -> Failure
    ): Either<Failure, R> {
        return try {
            val response = call.execute()
            when (response.isSuccessful) {
                true -> Either.Right(if (response.body() != null) transform(response.body()!!) else default)
                false -> Either.Left(error(response))
            }
        } catch (throwable: Throwable) {
            Log.e(TAG, "request::error:$throwable")
            Either.Left(Failure.ServerError())
        }
    }

    companion object {
        private const val TAG = "CommonRepository"
    }
}
