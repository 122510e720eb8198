/*
 * Wraps a district-list response with a service code, a message and results; toDistrictList
 * returns the tenants of the first result.
 */
package com.quabedex.parentportal.busfollowed.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class DistrictListEntity(
        val serviceCode: String?,
        val serviceMessage: String?,
        val result: List<DistrictListResultEntity>?
) {
    companion object {
        fun empty() = DistrictListEntity(String.empty(), String.empty(), listOf())
    }

    override fun toString(): String {
        return """accessRequests = $result
 serviceMessage = $serviceMessage"""
    }

    /**
     * Throws if result is null or empty, including on empty().
     */
    fun toDistrictList(): List<District> = result!![0].tenants
}
