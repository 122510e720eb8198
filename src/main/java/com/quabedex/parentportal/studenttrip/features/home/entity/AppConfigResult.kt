/*
 * Holds app configuration as untyped Gson trees: an optional application element and a required
 * tenant array.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class AppConfigResult(
    val application: JsonElement? = null,
    val tenants: JsonArray,
) {
    companion object {
        /**
         * Unlike the null default, application here is an empty JsonObject.
         */
        fun empty(): AppConfigResult {
            return AppConfigResult(
                application = JsonObject(),
                tenants = JsonArray()
            )
        }
    }
}
