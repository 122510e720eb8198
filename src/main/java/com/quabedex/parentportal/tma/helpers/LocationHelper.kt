/*
 * Wraps the fused location provider for one fragment by checking location settings, asking for
 * permission and sending high-accuracy fixes to a caller-supplied LocationCallback. register must
 * run first: it stores the callback, creates the provider client that requestUpdateLocation later
 * uses, and listens for provider on/off broadcasts that re-run requestUpdateLocation. A settings
 * check either starts updates or opens a resolution dialog, whose result must come back through
 * onActivityResult so the check runs again.
 */
package com.quabedex.parentportal.tma.helpers

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.text.Regex

public class LocationHelper(private val fragment: Fragment) {

    /**
     * Set by register and used both to start and to remove updates; removeLocationUpdates must get
     * the same instance for the stream to stop.
     */
    private var callback: LocationCallback? = null
    /**
     * Stays null until register runs with an attached activity; the success path of
     * requestUpdateLocation uses it with !!, so calling that path earlier throws, and the throw is
     * caught there and reported to Crashlytics.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null


    private val gpsLocationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // React only to location provider changes
            if (intent.action!!.matches(Regex(BROADCAST_ACTION))) {

                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    updateGPSStatus("broadcast:GPS is Enabled in your device")
                    requestUpdateLocation()
                } else {
                    // Handler() binds to the looper of the thread running onReceive, so the retry
                    // runs there 10 ms later; with GPS off, the settings check then fails and can
                    // show the prompt to enable location.
                    val handler = Handler()
                    handler.postDelayed(Runnable {
                        kotlin.run {
                            requestUpdateLocation()
                        }
                    }, 10)
                    updateGPSStatus("broadcast:GPS is Disabled in your device")
                }
            }
        }


    }

    public fun register(locationCallback: LocationCallback) {
        this.callback = locationCallback
        fragment.activity?.let {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(it)
            it.registerReceiver(gpsLocationReceiver, IntentFilter(BROADCAST_ACTION))
        }
    }

    public fun unregister() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example on a second unregister or when register found no activity;
            // the exception is logged and not rethrown.
            fragment.activity?.unregisterReceiver(gpsLocationReceiver)
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, e.toString())
        } catch (e: NullPointerException) {
            Log.e(TAG, e.toString())
        }

        fusedLocationProviderClient?.removeLocationUpdates(callback!!)
    }

    /**
     * Must be forwarded from the host's onActivityResult, and only REQUEST_CHECK_SETTINGS from the
     * resolution dialog is handled. The check runs again for either result, so OK starts updates
     * and a cancel reaches the failure listener again.
     */
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> updateGPSStatus("Result OK:GPS is Enabled in your device")
                Activity.RESULT_CANCELED -> updateGPSStatus("Result Cancel:GPS is Disabled in your device")
            }
            requestUpdateLocation()
        }
    }

    /**
     * Only fine-location permission is checked here; when it is missing, the system dialog opens
     * and its result goes to the fragment's onRequestPermissionsResult with
     * ACCESS_FINE_LOCATION_INTENT_ID.
     */
    public fun checkPermissions() {
        fragment.activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) requestLocationPermission()
            else requestUpdateLocation()
        }
    }

    private fun requestLocationPermission() {
        fragment.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), ACCESS_FINE_LOCATION_INTENT_ID
        )
    }

    public fun requestUpdateLocation() {
        fragment.activity?.let {
            // Updates are requested every 30000 ms, but are accepted as often as every 5000 ms
            // when fixes are already available.
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 30 * 1000
                fastestInterval = 5 * 1000
            }

            val builder =
                LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            builder.setAlwaysShow(true)

            val client: SettingsClient = LocationServices.getSettingsClient(it)
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(
                builder.build()
            )

            // Success means the device settings already meet the request, so updates start as long
            // as fine or coarse permission is granted.
            task.addOnSuccessListener { locationSettingsResponse ->
                val state = locationSettingsResponse.locationSettingsStates
                Log.d(TAG, "OnSuccessListener::state = $state")

                try {

                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // No location permission granted, so no updates can be requested
                        return@addOnSuccessListener
                    }
                    fusedLocationProviderClient!!.requestLocationUpdates(
                        locationRequest,
                        callback!!,
                        null
                    )!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }

            // Failures arrive as ApiException. RESOLUTION_REQUIRED opens a system dialog whose
            // outcome returns through onActivityResult with REQUEST_CHECK_SETTINGS,
            // SETTINGS_CHANGE_UNAVAILABLE is only logged, and other codes are ignored.
            task.addOnFailureListener { e ->
                when ((e as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.d(TAG, "failure::RESOLUTION_REQUIRED = $e")

                        try {
                            val resolvable: ResolvableApiException =
                                (e as ResolvableApiException)
                            resolvable.startResolutionForResult(it, REQUEST_CHECK_SETTINGS)
                        } catch (sendEx: Exception) {
                            Log.d(TAG, "PendingIntent unable to execute request.")
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.d(
                        TAG,
                        "failure::SETTINGS_CHANGE_UNAVAILABLE = $e"
                    )
                }
            }

        }
    }

    private fun updateGPSStatus(gpsStatus: String) {
        Log.d(TAG, gpsStatus)
    }

    companion object {
        val REQUEST_CHECK_SETTINGS: Int = 121
        val ACCESS_FINE_LOCATION_INTENT_ID: Int = 122

        /**
         * The system action for location providers being enabled or disabled, used both for the
         * IntentFilter and for matching in the receiver.
         */
        val BROADCAST_ACTION = "android.location.PROVIDERS_CHANGED"
        private val TAG: String = "LocationHelper"

        /**
         * Returns the point reached from location after travelling d along the initial bearing
         * brng, given in degrees clockwise from north, on a sphere of radius 6378.1, so d is in
         * kilometres. Example: from 0,0 with brng 0 and d about 111.32, d/R is 1°, latPoint is
         * asin(sin 1°) = 1° and the atan2 term is 0, which gives 1,0.
         */
        public fun createGeometryPoint(location: Location, brng: Int, d: Double): LatLng {
            val mAngle: Double = Math.toRadians(brng.toDouble())
            val mEarthRadius: Double = 6378.1
            val mLatitude: Double = Math.toRadians(location.latitude)
            val mLongitude: Double = Math.toRadians(location.longitude)
            val mbDivR: Double = d / mEarthRadius
            var latCos: Double = Math.cos(mLatitude)
            var latSin: Double = Math.sin(mLatitude)

            val latPoint: Double = Math.asin(
                latSin * Math.cos(mbDivR) + latCos * Math.sin(mbDivR) *
                        Math.cos(mAngle)
            )
            val lonPoint: Double =
                mLongitude + Math.atan2(
                    Math.sin(mAngle) * Math.sin(mbDivR) * latCos,
                    Math.cos(mbDivR) - latSin * Math.sin(latPoint)
                )

            return LatLng(Math.toDegrees(latPoint), Math.toDegrees(lonPoint))
        }
    }

}
