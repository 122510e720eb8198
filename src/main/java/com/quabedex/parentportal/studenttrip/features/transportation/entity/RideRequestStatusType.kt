/*
 * Maps three ride request states to the lowercase strings held in type, such as RIDE_REQUEST_NEW
 * to new.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

enum class RideRequestStatusType(val type: String) {
    RIDE_REQUEST_NEW("new"),
    RIDE_REQUEST_RECEIVED("received"),
    RIDE_REQUEST_PROCESSING("processing"),
}
