/*
 * Holds a response envelope with a nullable service code, message and list of Tenant. The
 * secondary constructor fills code and message with "" around a given list, and empty() builds one
 * with an empty list.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TenantTimeZoneResponse(
    val serviceCode: String? = null,
    val serviceMessage: String? = null,
    val content: List<Tenant>? = null
) {
    constructor(tenant: List<Tenant>) : this(
        serviceCode = "",
        serviceMessage = "",
        content = tenant
    )

    companion object {
        fun empty() = TenantTimeZoneResponse(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            content = emptyList()
        )
    }
}
