/*
 * Wraps the fragment's renderGetBusSuccess as a (Bus?) -> Unit value, so updates render the same
 * way as the first load.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus

/**
 *
 * On update Success Callback.
 */
internal class UpdateBusSuccessCallback(private val fragment: WhereMyBusFragment) : (Bus?) -> Unit {
    override fun invoke(data: Bus?) =
        fragment.renderGetBusSuccess(data)
}
