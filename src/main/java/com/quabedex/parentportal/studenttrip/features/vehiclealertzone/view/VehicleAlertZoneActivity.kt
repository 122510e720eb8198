/*
 * Hosts VehicleAlertZoneFragment as a BaseActivity. Its companion holds the request codes and
 * extra keys shared with callers and with VehicleAlertZoneViewModel.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class VehicleAlertZoneActivity: BaseActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras. Extras such as KEY_EDITING_GEOFENCE must be
         * put on it separately before the screen is started.
         */
        fun callingIntent(context: Context): Intent{
            return Intent(context, VehicleAlertZoneActivity::class.java)
        }

        /**
         * Request code for opening this screen for a result. Place autocomplete uses 101 below, so
         * the two codes stay distinct.
         */
        const val REQUEST_OPEN_VEHICLE_ALERT_ZONE = 100;
        const val KEY_VEHICLE_ID = "vehicle_id"
        const val KEY_VEHICLE_ENABLE = "vehicle_enable"
        const val KEY_FOLLOWED_VEHICLE = "followed_vehicle"
        /**
         * VehicleAlertZoneViewModel.initGeofence reads a Geofence parcelable under this key, and a
         * missing extra means a new zone.
         */
        const val KEY_EDITING_GEOFENCE = "editing_geofence"
        const val KEY_VEHICLE_HAS_NO_ALERT_ZONE_OR_AS_FIRST_ALERT_ZONE = "vehicle_has_no_alert_zone_or_as_first_alert_zone"

        const val VEHICLE_ALERT_ZONE_EDIT_TYPE = "vehicle_alert_zone_edit_type"

        const val KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG = "allow_to_update_address_from_lat_lng"
        const val KEY_UPDATE_POSITION = "update_position"
        const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 101
        const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"

    }

    /**
     * Returns a new VehicleAlertZoneFragment on every call.
     */
    override fun fragment(): VehicleAlertZoneFragment {
        return VehicleAlertZoneFragment()
    }
}
