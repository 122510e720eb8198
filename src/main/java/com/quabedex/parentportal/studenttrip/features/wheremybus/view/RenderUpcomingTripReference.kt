/*
 * A callback adapter for a nullable TransportationRequest. Each call casts the stored receiver to
 * FullWhereMyBusFragment and hands the request to renderUpcomingTrip.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.tma.models.TransportationRequest

internal class RenderUpcomingTripReference(private val receiver: Any?) :
    (TransportationRequest?) -> Unit {

    override fun invoke(request: TransportationRequest?) {
        (receiver as FullWhereMyBusFragment).renderUpcomingTrip(request)
    }
}
