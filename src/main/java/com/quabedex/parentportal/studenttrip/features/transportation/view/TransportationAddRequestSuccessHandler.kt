/*
 * Wraps a fragment as a function value taking a nullable TransportationAddRequest, and passes each
 * value, null included, to that fragment's renderTransportationAddRequestSuccess.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest

internal class TransportationAddRequestSuccessHandler(
    private val receiver: TransportationAddRequestFragment
) : (TransportationAddRequest?) -> Unit {

    override fun invoke(transportationRequest: TransportationAddRequest?) {
        receiver.renderTransportationAddRequestSuccess(transportationRequest)
    }
}
