/*
 * Acts as a (TransportationAddRequest) -> Unit function that hands each registered request to the
 * fragment's renderRequestRideRegistrationSuccess, and keeps a strong reference to that fragment
 * for as long as the callback itself is held.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest

/**
 * Forwards a registered ride request to [StudentDetailsFragment.renderRequestRideRegistrationSuccess].
 */
internal class RenderRequestRideRegistrationSuccessCallback(private val fragment : StudentDetailsFragment) : Function1<TransportationAddRequest, Unit> {
  override fun invoke(request : TransportationAddRequest) {
    fragment.renderRequestRideRegistrationSuccess(request)
  }
}
