/*
 * Describes one bus by its ids, bus number and tenant, each nullable, plus a follow flag that is
 * never null.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

/**
 * isFollow is a var so a vehicle's follow state can be changed in place after the object is built.
 */
data class Vehicle(
    val id: String?,
    val name: String?,
    val busNumber: String?,
    val tenantName: String?,
    val tenantId: String?,
    var isFollow: Boolean
) {
    /**
     * Prints each field on its own line, with name first, instead of the default data-class
     * format.
     */
    override fun toString(): String {
        return "name = ${name}\n" +
                "id = ${id}\n" +
                "busNumber = ${busNumber}\n" +
                "tenantId = ${tenantId}\n" +
                "tenantName = ${tenantName}\n" +
                "isFollow = ${isFollow}"
    }

    companion object {
        /**
         * Builds a placeholder vehicle that starts unfollowed.
         */
        fun empty() = Vehicle(
            name = String.empty(),
            id = String.empty(),
            busNumber = String.empty(),
            tenantId = String.empty(),
            tenantName = String.empty(),
            isFollow = false
        )
    }
}
