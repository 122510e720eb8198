/*
 * Wraps the fragment's renderGetAllVehicleFollowSuccess as a function value, so updated and
 * first-loaded district lists render the same way.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.features.districts.entity.District

/**
 *
 * On update Success Callback.
 */
internal class UpdateVehiclesSuccessCallback(private val fragment: WhereMyBusFragment) :
    (List<District>?) -> Unit {
    override fun invoke(data: List<District>?) =
        fragment.renderGetAllVehicleFollowSuccess(data)
}
