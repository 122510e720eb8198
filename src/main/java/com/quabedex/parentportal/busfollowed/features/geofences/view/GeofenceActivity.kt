/*
 * Screen that hosts GeofenceFragment and holds the request codes and intent extra keys used by the
 * geofence editor flow.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class GeofenceActivity : BaseActivity() {

  companion object {
    const val REQUEST_OPEN_GEOFENCE_EDITOR = 1234
    const val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1235
    const val KEY_EDITING_GEOFENCE = "editing_geofence"
    const val KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG = "allow_to_update_address_from_lat_lng"
    const val KEY_VEHICLE_ID = "vehicle_id"
    const val KEY_PLACE_AUTOCOMPLETE_INITIAL_QUERY = "initial_query"

    /**
     * Adds no extras, so GeofenceViewModel.initGeofence finds no editing geofence and starts from
     * Geofence.empty().
     */
    fun callingIntent(context: Context) = Intent(context, GeofenceActivity::class.java)
  }

  override fun fragment(): GeofenceFragment = GeofenceFragment()

  /**
   * Only delegates to the superclass; no request code is handled here.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }
}
