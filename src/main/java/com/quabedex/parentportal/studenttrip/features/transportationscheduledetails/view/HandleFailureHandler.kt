/*
 * Wraps the fragment's handleFailure as a (Failure?) -> Unit function, forwarding each value, null
 * included, unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

internal class HandleFailureHandler(
    private val fragment: TransportationScheduleDetailsFragment,
) : Function1<Failure?, Unit> {
    override fun invoke(failure: Failure?) {
        fragment.handleFailure(failure)
    }
}
