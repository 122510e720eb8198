/*
 * Bundles a registration code and tenant id as one mutable parameter object.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class TenantSubscribeCodeParams(
    var registrationcode: String,
    var tenantid: String
) {
    companion object {
        /**
         * Placeholder built from String.empty() for both fields.
         */
        fun empty() = TenantSubscribeCodeParams(String.empty(), String.empty())
    }
}
