/*
 * Two ride registration request kinds, each keeping its name as type.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

enum class RideRegistrationRequestType(val type: String) {
    RIDE_REQUEST("RIDE_REQUEST"),
    CANCEL_RIDE_REQUEST("CANCEL_RIDE_REQUEST"),
}
