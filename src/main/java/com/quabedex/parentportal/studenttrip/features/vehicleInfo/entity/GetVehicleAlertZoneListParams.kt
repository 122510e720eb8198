/*
 * Parameter holder where sourceApp defaults to "PP", the optional ids default to null, and only
 * registrationCodeId is mutable.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity

data class GetVehicleAlertZoneListParams(
    val sourceApp: String = "PP",
    val userId: String,
    val type: String,
    val vehicleId: String? = null,
    val tripIds: List<String>? = null,
    var registrationCodeId: String? = null
)
