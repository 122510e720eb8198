/*
 * Acts as a (RideRequestDetails) -> Unit function that hands every value it receives to the
 * fragment's renderRideRequestDetails, with no logic of its own.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails

/**
 * Forwards ride request details to [StudentDetailsFragment.renderRideRequestDetails].
 */
internal class RenderRideRequestDetailsCallback(private val fragment : StudentDetailsFragment) : Function1<RideRequestDetails, Unit> {
  override fun invoke(rideRequestDetails : RideRequestDetails) {
    fragment.renderRideRequestDetails(rideRequestDetails)
  }
}
