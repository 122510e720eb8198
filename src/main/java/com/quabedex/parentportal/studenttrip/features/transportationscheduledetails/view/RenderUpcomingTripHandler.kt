/*
 * Forwards each ShortTransportationRequest, or null, to the fragment's renderUpcomingTrip, so that
 * fragment method can be handed around as an ordinary one-argument function value.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest

internal class RenderUpcomingTripHandler(
    private val fragment: TransportationScheduleDetailsFragment,
) : Function1<ShortTransportationRequest?, Unit> {
    override fun invoke(request: ShortTransportationRequest?) {
        fragment.renderUpcomingTrip(request)
    }
}
