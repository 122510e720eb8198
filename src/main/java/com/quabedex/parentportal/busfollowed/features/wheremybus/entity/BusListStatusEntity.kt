/*
 * Carries a service code, message and nullable list of Bus results, and hands callers a list that
 * is never null.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class BusListStatusEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: List<Bus>?
) {
    /**
     * Prints only the result list; serviceCode and serviceMessage are omitted.
     */
    override fun toString(): String {
        val output = StringBuilder()
        output.append("result = $result")
        return output.toString()
    }

    fun toBusListStatus(): List<Bus> {
        return result ?: listOf()
    }

    companion object {
        fun empty(): BusListStatusEntity {
            return BusListStatusEntity(String.empty(), String.empty(), listOf())
        }
    }

}
