/*
 * Opens the vehicle info screen. callingIntent packs the vehicle, tenant and registration-code ids
 * and the followed vehicles into an Intent, and fragment() returns a new VehicleInfoFragment for
 * BaseActivity.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle

import java.util.ArrayList

class VehicleInfoActivity : BaseActivity() {

    /**
     * These are the extra keys callingIntent writes, so code that reads the intent must use the
     * same constants.
     */
    companion object {
        const val VEHICLE_ID = "vehicle_id"
        const val TENANT_ID = "tenant_id"
        const val REGISTRATION_CODE_ID = "registration_code_id"
        const val FOLLOWED_VEHICLES = "followed_vehicle"
        const val FOLLOWED_VEHICLES_BUNDLE = "followed_vehicle_bundle"

        fun callingIntent(context: Context, vehicleId: String, tenantId: String,
                          registrationCodeId: String, followedVehicles: List<FollowedVehicle>): Intent {
            val intent = Intent(context, VehicleInfoActivity::class.java).apply {
                putExtra(VEHICLE_ID, vehicleId)
                putExtra(TENANT_ID, tenantId)
                putExtra(REGISTRATION_CODE_ID, registrationCodeId)
            }

            val bundle = Bundle()
            // toMutableList copies the caller's list, and the cast assumes the list is an
            // ArrayList whose elements are Parcelable, as putParcelableArrayList needs.
            bundle.putParcelableArrayList(FOLLOWED_VEHICLES, followedVehicles.toMutableList() as ArrayList<out Parcelable>?)
            // The list sits in a nested Bundle, so a reader gets FOLLOWED_VEHICLES_BUNDLE from the
            // extras first and then FOLLOWED_VEHICLES from it.
            intent.putExtra(FOLLOWED_VEHICLES_BUNDLE, bundle)
            return intent
        }
    }

    override fun fragment() = VehicleInfoFragment()

}
