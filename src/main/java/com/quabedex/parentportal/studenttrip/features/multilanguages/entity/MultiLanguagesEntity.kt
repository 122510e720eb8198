/*
 * Gson-mapped reply for one downloaded language file, whose result is a single string.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class MultiLanguagesEntity(
        @SerializedName("serviceCode") private val serviceCode: String?,
        @SerializedName("serviceMessage") private val serviceMessage: String?,
        @SerializedName("result") private val result: String?
) {

    /**
     * Returns result as received, possibly null; MultiLanguagesRepository turns null into
     * String.empty().
     */
    fun toMultiLanguageFile(): String? {
        return result
    }

    companion object {
        fun empty(): MultiLanguagesEntity {
            return MultiLanguagesEntity(String.empty(), String.empty(), String.empty())
        }
    }
}
