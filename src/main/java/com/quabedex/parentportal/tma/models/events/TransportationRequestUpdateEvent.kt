/*
 * Event wrapping a TransportationRequest; the field is nullable even though the constructor
 * requires a non-null request.
 */
package com.quabedex.parentportal.tma.models.events

import com.quabedex.parentportal.tma.models.TransportationRequest

class TransportationRequestUpdateEvent constructor(request: TransportationRequest) {
    internal var request: TransportationRequest? = request
}
