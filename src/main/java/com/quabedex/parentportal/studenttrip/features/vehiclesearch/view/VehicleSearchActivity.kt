/*
 * Supplies a new VehicleSearchFragment through fragment() and builds the Intent that starts this
 * screen. The Intent carries the registration code, its id, the access request id, the tenant id
 * and an Int status as top-level extras. The followed vehicles go one level down, inside a Bundle,
 * so a reader must first fetch the FOLLOWED_VEHICLES_BUNDLE extra and then read the parcelable
 * list from it under FOLLOWED_VEHICLES.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle

class VehicleSearchActivity : BaseActivity() {

    override fun fragment(): VehicleSearchFragment {
        return VehicleSearchFragment()
    }


    companion object {
        const val REGISTRATION_CODE = "registration_code"
        const val ACCESS_REQUEST_ID = "access_request_id"
        const val TENANT_ID = "tenant_id"
        /**
         * This key holds an Int, not a String, so it must be read with an Int getter and a
         * default.
         */
        const val REGISTRATION_CODE_STATUS = "status"
        const val REGISTRATION_CODE_ID = "registrationCodeId"
        const val FOLLOWED_VEHICLES_BUNDLE = "followed_vehicle_bundle"
        const val FOLLOWED_VEHICLES = "followed_vehicles"

        fun callingIntent(
            context: Context,
            registrationCode: String,
            registrationCodeId: String,
            accessRequestId: String,
            tenantId: String,
            status: Int,
            followedVehicles: List<FollowedVehicle>
        ): Intent {
            val intent = Intent(context, VehicleSearchActivity::class.java)
            intent.run {
                putExtra(REGISTRATION_CODE, registrationCode)
                putExtra(REGISTRATION_CODE_ID, registrationCodeId)
                putExtra(ACCESS_REQUEST_ID, accessRequestId)
                putExtra(TENANT_ID, tenantId)
                putExtra(REGISTRATION_CODE_STATUS, status)
                val bundle = Bundle()
                // The list is copied into an ArrayList because putParcelableArrayList only accepts
                // ArrayList, and FollowedVehicle has to be Parcelable for this to compile.
                bundle.putParcelableArrayList(FOLLOWED_VEHICLES, ArrayList(followedVehicles))
                putExtra(FOLLOWED_VEHICLES_BUNDLE, bundle)
            }
            return intent
        }
    }
}
