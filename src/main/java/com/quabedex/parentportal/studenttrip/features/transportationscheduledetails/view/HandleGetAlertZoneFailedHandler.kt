/*
 * Exposes the fragment's handleGetAlertZoneFailed as a (Boolean?) -> Unit function, passing the
 * nullable flag straight through.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

internal class HandleGetAlertZoneFailedHandler(
    private val fragment: TransportationScheduleDetailsFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(failed: Boolean?) {
        fragment.handleGetAlertZoneFailed(failed)
    }
}
