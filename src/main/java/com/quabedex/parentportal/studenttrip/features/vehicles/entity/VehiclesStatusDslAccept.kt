/*
 * Carries a registration code, source app and user id as a DslAccept subtype, with an optional
 * type that can be set after construction.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept

/**
 * type defaults to null and, as a primary-constructor property, takes part in equals and hashCode.
 */
data class VehiclesStatusDslAccept(
    val registrationCode: String,
    val sourceApp: String,
    val userId: String,
    var type: String? = null
) : DslAccept() {
    override fun toString(): String {
        return "VehiclesStatusDslAccept(registrationCode=$registrationCode, sourceApp=$sourceApp, userId=$userId, type=$type)"
    }
}
