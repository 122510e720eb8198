/*
 * Supplies a VehiclesListFragment through the fragment() override and builds the Intent that opens
 * this activity, storing a registration code, access request, tenant and expiration value as
 * extras under the companion's key constants.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class VehicleListActivity : BaseActivity() {

    /**
     * Each call creates a new fragment instance rather than reusing one.
     */
    override fun fragment(): VehiclesListFragment {
        return VehiclesListFragment()
    }


    companion object {

        const val REGISTRATION_CODE = "registration_code"
        const val REGISTRATION_CODE_ID = "registrationCodeId"
        const val ACCESS_REQUEST_ID = "access_request_id"
        const val TENANT_ID = "tenant_id"
        const val TENANT_NAME = "tenant_name"
        const val EXPIRATION_DATE = "expiration_date"
        /**
         * The key's value is "status", not the constant's name, so readers should look it up
         * through this constant.
         */
        const val ACCESS_REQUEST_ACCESS = "status"


        fun callingIntent(
                context: Context,
                registrationCode: String,
                registrationCodeId: String,
                accessRequestId: String,
                tenantId: String,
                tenantName: String,
                status: Int,
                expirationDate: Long
        ) = Intent(context, VehicleListActivity::class.java).apply {
            putExtra(REGISTRATION_CODE, registrationCode)
            putExtra(REGISTRATION_CODE_ID, registrationCodeId)
            putExtra(ACCESS_REQUEST_ID, accessRequestId)
            putExtra(TENANT_ID, tenantId)
            putExtra(TENANT_NAME, tenantName)
            // Stored as an Int extra, so it must be read back with getIntExtra.
            putExtra(ACCESS_REQUEST_ACCESS, status)
            // Stored as a Long extra, so it must be read back with getLongExtra.
            putExtra(EXPIRATION_DATE, expirationDate)
        }
    }
}
