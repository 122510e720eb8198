/*
 * Hosts a VehiclesListFragment on top of BaseActivity. callingIntent builds the launch Intent and
 * stores a registration code as an extra.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class VehicleListActivity : BaseActivity() {
    override fun fragment(): VehiclesListFragment = VehiclesListFragment()
    companion object {
        // Key under which callingIntent stores the registration code extra.
        const val REGISTRATION_CODE = "registration_code"
        fun callingIntent(context: Context, registrationCode: String): Intent {
            val intent = Intent(context, VehicleListActivity::class.java)
            intent.putExtra(REGISTRATION_CODE, registrationCode)
            return intent
        }
    }
}
