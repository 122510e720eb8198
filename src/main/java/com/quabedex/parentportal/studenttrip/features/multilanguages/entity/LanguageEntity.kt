/*
 * Gson-mapped service reply whose result is a list of strings; empty() gives a placeholder built
 * from String.empty() and an empty list rather than nulls.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class LanguageEntity(
    @SerializedName("serviceCode") private val serviceCode: String?,
    @SerializedName("serviceMessage") private val serviceMessage: String?,
    @SerializedName("result") private val result: List<String>?
) {

    companion object {
        fun empty(): LanguageEntity {
            return LanguageEntity(String.empty(), String.empty(), emptyList())
        }
    }
}
