/*
 * Forwards each Bus value, null included, to renderBusLocation. The receiver is cast to
 * FullWhereMyBusFragment on every call, not at construction.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus

internal class RenderBusLocationReference(private val receiver: Any?) :
    (Bus?) -> Unit {

    override fun invoke(bus: Bus?) {
        (receiver as FullWhereMyBusFragment).renderBusLocation(bus)
    }
}
