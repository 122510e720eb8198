/*
 * Wraps the fragment's renderGetAllVehicleFollowSuccess as a function value and passes a null or
 * empty district list through unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.features.districts.entity.District

/**
 *
 * On Get Success Callback.
 */
internal class OnCreateVehiclesSuccessCallback(private val fragment: WhereMyBusFragment) :
    (List<District>?) -> Unit {
    override fun invoke(data: List<District>?) =
        fragment.renderGetAllVehicleFollowSuccess(data)
}
