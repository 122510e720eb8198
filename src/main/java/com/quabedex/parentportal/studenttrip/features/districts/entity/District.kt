/*
 * Mutable model of one district access request, holding registration code ids, tenant ids and
 * names, a follow-request count, followed vehicles, an update time, a status and an expiration
 * date. Every constructor parameter has an empty or zero default, so District() and
 * District.empty() produce equal field values. getDisplayTenantName chooses which tenant name the
 * UI shows. The hand-written toString covers most fields for logging.
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

open class District(
    var registrationcode: String = String.empty(),
    var registrationCodeId: String = String.empty(),
    var accessRequestId: String = String.empty(),
    var tenantid: String = String.empty(),
    var tenantname: String = String.empty(),
    var tenantDisplayName: String = String.empty(),
    var busFollowRequestCount: Int = 0,
    var vehicles: List<FollowedVehicle> = arrayListOf(),
    var updatetime: Long = Long.zero(),
    var status: String? = String.empty(),
    var expirationDate: Long = 0L,
    var description: String = String.empty(),
) {

    companion object {
        /**
         * Returns a new instance on each call with a fresh vehicle list, so callers can mutate it
         * without affecting other empty districts.
         */
        fun empty(): District {
            return District(
                registrationcode = String.empty(),
                registrationCodeId = String.empty(),
                accessRequestId = String.empty(),
                tenantid = String.empty(),
                tenantname = String.empty(),
                tenantDisplayName = String.empty(),
                busFollowRequestCount = Int.zero(),
                vehicles = arrayListOf(),
                updatetime = Long.zero(),
                status = String.empty(),
                expirationDate = 0L,
                description = String.empty()
            )
        }
    }

    /**
     * Picks the display name only when it is non-blank in length terms. For example,
     * tenantDisplayName "" and tenantname "North" yields "North", while a single space " " is
     * still returned as is.
     */
    fun getDisplayTenantName() = tenantDisplayName.run {
        if (length > 0) {
            tenantDisplayName
        } else {
            tenantname
        }
    }

    /**
     * tenantDisplayName is not included, and vehicles is printed through the list's own toString.
     */
    override fun toString(): String {
        return "District(registrationcode='$registrationcode', registrationCodeId='$registrationCodeId', " +
                "accessRequestId='$accessRequestId'" +
                ", tenantid='$tenantid', tenantname='$tenantname', busFollowRequestCount=$busFollowRequestCount, " +
                "vehicles=$vehicles, updatetime=$updatetime" +
                ", status='$status', expirationDate=$expirationDate, description='$description')"
    }


}
