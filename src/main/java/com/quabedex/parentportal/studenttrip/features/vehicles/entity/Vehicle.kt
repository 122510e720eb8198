/*
 * Describes one bus by id, number, route and tenant, plus follow state (access request id, follow
 * flag, alert-zone count, registration code id) held in var fields that can change after creation.
 * toFollowedVehicle copies the ids, bus number, route code, registration code id and alert-zone
 * count into a FollowedVehicle, leaving its vehicle name empty and dropping name and tenantName.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle

/**
 * Every parameter has a default, so callers can pass only the fields they know. Data class
 * equality and hashCode include the var fields too, so changing isFollow or numberOfAlertZone on
 * an instance kept in a set or map key changes its hash.
 */
data class Vehicle(
    val id: String = String.empty(),
    val name: String = String.empty(),
    val busNumber: String = String.empty(),
    val routeCode: String = String.empty(),
    val tenantName: String = String.empty(),
    val tenantId: String = String.empty(),
    var accessRequestId: String = String.empty(),
    var isFollow: Boolean = false,
    var numberOfAlertZone: Int = Int.zero(),
    var registrationCodeId: String = String.empty()
) {
    companion object {
        /**
         * Repeats the constructor defaults one by one, so the result equals Vehicle(). A default
         * changed in one place but not the other would break that match.
         */
        fun empty() = Vehicle(
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            false,
            Int.zero(),
            String.empty()
        )
    }

    override fun toString(): String {
        return "Vehicle(id='$id', name='$name', busNumber='$busNumber', routeCode='$routeCode', tenantName='$tenantName', tenantId='$tenantId', accessRequestId='$accessRequestId', isFollow=$isFollow, numberOfAlertZone=$numberOfAlertZone, registrationCodeId='$registrationCodeId')"
    }

    /**
     * The vehicle name and tenantName are not carried over.
     */
    fun toFollowedVehicle() = FollowedVehicle(
        vehicleid = id,
        tenantId = tenantId,
        accessRequestId = accessRequestId,
        busnumber = busNumber,
        vehicleName = String.empty(),
        routeCode = routeCode,
        registrationCodeId = registrationCodeId,
        numberOfAlertZone = numberOfAlertZone
    )
}
