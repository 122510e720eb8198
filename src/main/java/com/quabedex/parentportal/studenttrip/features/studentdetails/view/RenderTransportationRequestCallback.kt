/*
 * Acts as a (TransportationRequest) -> Unit function that forwards each request to the fragment's
 * renderTransportationRequest; the fragment is fixed at construction and never replaced.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest

/**
 * Forwards a transportation request to [StudentDetailsFragment.renderTransportationRequest].
 */
internal class RenderTransportationRequestCallback(private val fragment : StudentDetailsFragment) : Function1<TransportationRequest, Unit> {
  override fun invoke(transportationRequest : TransportationRequest) {
    fragment.renderTransportationRequest(transportationRequest)
  }
}
