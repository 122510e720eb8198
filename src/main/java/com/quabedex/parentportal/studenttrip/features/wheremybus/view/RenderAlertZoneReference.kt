/*
 * A callback that passes a nullable alert zone list to renderAlertZone. The receiver must be a
 * FullWhereMyBusFragment at call time.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone

internal class RenderAlertZoneReference(private val receiver: Any?) :
    (List<AlertZone>?) -> Unit {

    override fun invoke(list: List<AlertZone>?) {
        (receiver as FullWhereMyBusFragment).renderAlertZone(list)
    }
}
