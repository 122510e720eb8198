/*
 * Holds a service response made of a code, a message and a nullable list of AccessRequest, and
 * converts that list into app models. Each of the three converters walks result in order and makes
 * exactly one output per request. Each converter returns an empty immutable list when result is
 * null or empty, and a new ArrayList otherwise. Districts and standalone vehicles come from the
 * same requests but are built independently, so a District produced here never contains the
 * matching FollowedVehicle.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.zero

data class DistrictListEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: List<AccessRequest>?
) {

    companion object {
        /**
         * Uses an empty list rather than null for result, so converters on this instance take the
         * isNotEmpty-false branch.
         */
        fun empty(): DistrictListEntity {
            return DistrictListEntity(String.empty(), String.empty(), listOf())
        }
    }

    /**
     * serviceCode is left out of the string.
     */
    override fun toString(): String {
        return "accessRequests = $result\n serviceMessage = $serviceMessage"
    }

    /**
     * Each District gets its own new empty vehicles list. A null busFollowRequestCount becomes 0,
     * and a null description becomes "". For example, two requests give two districts in the same
     * order.
     */
    fun toDistrictList(): List<District> {
        return result?.run {
            // The empty case and the null case (the ?: below) both end in emptyList(), so callers
            // never receive null.
            if (isNotEmpty()) {
                ArrayList<District>().apply {
                    // this@run is needed because inside apply the plain receiver is the ArrayList
                    // being filled, not the result list.
                    this@run.forEach { accessRequest ->
                        add(
                            District(
                                registrationcode = accessRequest.registrationCode,
                                registrationCodeId = accessRequest.registrationCodeId,
                                accessRequestId = accessRequest.id,
                                tenantid = accessRequest.tenantId,
                                tenantname = accessRequest.tenantName,
                                tenantDisplayName = accessRequest.tenantDisplayName,
                                busFollowRequestCount = accessRequest.busFollowRequestCount ?: Int.zero(),
                                vehicles = ArrayList(),
                                updatetime = accessRequest.updatetime,
                                status = accessRequest.status,
                                expirationDate = accessRequest.expirationDate,
                                description = accessRequest.description.orEmpty()
                            )
                        )
                    }
                }
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Keeps order and duplicates. For example, two requests for the same tenant yield that tenant
     * id twice.
     */
    fun toTenantIdList(): List<String> {
        return result?.run {
            if (isNotEmpty()) {
                ArrayList<String>().apply {
                    this@run.forEach { accessRequest ->
                        add(accessRequest.tenantId)
                    }
                }
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Builds one FollowedVehicle per request, copying vehicle, route and registration fields.
     * numberOfAlertZone is passed through orZero and enable is copied directly.
     */
    fun toStandaloneFollowedVehicles(): List<FollowedVehicle> {
        return result?.run {
            if (isNotEmpty()) {
                ArrayList<FollowedVehicle>().apply {
                    // Again this@run is the result list, while add targets the ArrayList under
                    // construction.
                    this@run.forEach { accessRequest ->
                        add(
                            FollowedVehicle(
                                vehicleid = accessRequest.vehicleId,
                                accessRequestId = accessRequest.id,
                                tenantId = accessRequest.tenantId,
                                busnumber = accessRequest.busNumber,
                                vehicleName = accessRequest.vehicleName,
                                routeCode = accessRequest.routeCode,
                                registrationCode = accessRequest.registrationCode,
                                registrationCodeName = accessRequest.registrationCodeName,
                                registrationCodeId = accessRequest.registrationCodeId,
                                numberOfAlertZone = accessRequest.numberOfAlertZone.orZero(),
                                enable = accessRequest.enable
                            )
                        )
                    }
                }
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

}
