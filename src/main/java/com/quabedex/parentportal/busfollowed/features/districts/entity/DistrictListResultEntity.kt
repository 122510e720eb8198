/*
 * Holds the tenants of one result entry; empty() has no tenants.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

data class DistrictListResultEntity(val tenants: List<District>) {
    companion object {
        fun empty() = DistrictListResultEntity(listOf())
    }

    override fun toString(): String {
        return "tenants = $tenants"
    }
}
