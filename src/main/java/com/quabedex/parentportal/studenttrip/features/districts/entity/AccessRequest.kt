/*
 * Holds one access request linking a tenant to a registration code and a vehicle, and turns it
 * into a District. Every property has a default of an empty string, zero or false, so the
 * no-argument constructor and empty() build matching blank objects. toDistrict copies only the
 * tenant, registration code, follow count, time, status, expiry and description values. The bus,
 * vehicle, route, type, version, alert-zone and enable values stay behind.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.zero

/**
 * Four properties are nullable even though their defaults are not, so callers may set them to
 * null. toDistrict replaces a null description with an empty string.
 */
data class AccessRequest(
    var id: String = String.empty(), //tenantUniqueId
    var tenantName: String = String.empty(),
    var tenantDisplayName: String = String.empty(),
    var tenantId: String = String.empty(),
    var registrationCode: String = String.empty(),
    var registrationCodeDescription: String = String.empty(),
    var registrationCodeName: String = String.empty(),
    var registrationCodeId: String = String.empty(),
    var busNumber: String = String.empty(),
    var vehicleName: String = String.empty(),
    var routeCode: String = String.empty(),
    var vehicleId: String = String.empty(),
    var type: String = String.empty(),
    var version: String = String.empty(),
    var numberOfAlertZone: Int? = Int.zero(),
    var busFollowRequestCount:Int? = Int.zero(),
    var enable: Boolean? = false,
    var updatetime: Long = Long.zero(),
    var status: String = String.empty(),
    var expirationDate: Long = 0,
    var description: String? = String.empty(),
) {
    companion object {
        /**
         * Arguments are passed by position in declaration order, so adding, removing or reordering
         * a constructor property means editing this list to keep each value on the matching
         * parameter.
         */
        fun empty(): AccessRequest {
            return AccessRequest(
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                Int.zero(),
                Int.zero(),
                false,
                Long.zero(),
                String.empty(),
                0,
                String.empty(),
            )
        }
    }
    /**
     * The empty parentheses take no input; the result depends only on the current values of these
     * mutable properties.
     */
    fun  toDistrict( ): District {
        // District.busFollowRequestCount is filled from busFollowRequestCount, not from this class's
        // numberOfAlertZone; a null count goes through orZero().
        return District(
            registrationcode=registrationCode,
            registrationCodeId=registrationCodeId,
            accessRequestId=id,
            tenantid=tenantId,
            tenantname=tenantName,
            tenantDisplayName=tenantDisplayName,
            busFollowRequestCount=busFollowRequestCount.orZero(),
            updatetime=updatetime,
            status=status,
            expirationDate=expirationDate,
            description=description ?:"",

        )
    }

    // Leaves out tenantDisplayName and routeCode
    override fun toString(): String {
        // Because the generated data-class toString is replaced, new properties will not show here
        // unless added by hand.
        return "AccessRequest(id='$id', tenantName='$tenantName', tenantId='$tenantId', registrationCode='$registrationCode', registrationCodeDescription='$registrationCodeDescription', registrationCodeName='$registrationCodeName', registrationCodeId='$registrationCodeId', busNumber='$busNumber', vehicleName='$vehicleName', vehicleId='$vehicleId', type='$type', version='$version', numberOfAlertZone=$numberOfAlertZone, busFollowRequestCount=$busFollowRequestCount, enable=$enable, updatetime=$updatetime, status='$status', expirationDate=$expirationDate, description='$description')"
    }
}
