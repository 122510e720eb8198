/*
 * Wraps the fragment's renderGetBusSuccess as a (Bus?) -> Unit value and passes null results
 * through unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus

/**
 *
 * On Get Success Callback.
 */
internal class OnCreateBusSuccessCallback(private val fragment: WhereMyBusFragment) :
    (Bus?) -> Unit {
    override fun invoke(data: Bus?) =
        fragment.renderGetBusSuccess(data)
}
