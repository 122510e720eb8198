/*
 * Turns the fragment's renderAlertZone into a (List<AlertZone>?) -> Unit function; the list,
 * possibly null or empty, is forwarded as received.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone

internal class RenderAlertZoneHandler(
    private val fragment: TransportationScheduleDetailsFragment,
) : Function1<List<AlertZone>?, Unit> {
    override fun invoke(alertZones: List<AlertZone>?) {
        fragment.renderAlertZone(alertZones)
    }
}
