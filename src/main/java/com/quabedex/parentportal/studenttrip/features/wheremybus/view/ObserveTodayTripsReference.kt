/*
 * A callback for a nullable trip list. Each call casts the receiver to FullWhereMyBusFragment,
 * throwing for null or other types, then calls observerTodayTrips.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.tma.models.TransportationRequest

internal class ObserveTodayTripsReference(private val receiver: Any?) :
    (List<TransportationRequest>?) -> Unit {

    override fun invoke(list: List<TransportationRequest>?) {
        (receiver as FullWhereMyBusFragment).observerTodayTrips(list)
    }
}
