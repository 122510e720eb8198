/*
 * Four singleton states a ride request can be in; because the class is sealed, a when over them
 * needs no else branch.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

sealed class RideRequestStatus() {
    object RideRequestNew : RideRequestStatus()
    object RideRequestReceived : RideRequestStatus()
    object RideRequestProcessing : RideRequestStatus()
    object RideRequestFailed : RideRequestStatus()
}
