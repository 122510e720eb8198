/*
 * Models a tenant by id and timezone, both nullable; toString prints each on its own line.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class Tenant(
    val id: String? = null,
    val tenantTimezone: String? = null,
) {
    override fun toString(): String {
        return "id = $id\ntenantTimezone = $tenantTimezone"
    }

    companion object {
        /**
         * Gives a Tenant whose fields are String.empty() rather than the constructor's null
         * defaults.
         */
        fun empty(): Tenant {
            return Tenant(
                id = String.empty(),
                tenantTimezone = String.empty(),
            )
        }
    }
}
