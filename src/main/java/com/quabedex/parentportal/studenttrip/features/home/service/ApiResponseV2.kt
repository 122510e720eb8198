/*
 * Models a response envelope holding a numeric service code, a message and a typed result, and
 * turns an error body into an ErrorResponse.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.data.entity.ErrorResponse
import okhttp3.ResponseBody
import org.json.JSONObject

data class ApiResponseV2<out T>(
    val serviceCode: Int? = null,
    val serviceMessage: String? = null,
    val result: T? = null
) {

    companion object {
        /**
         * The result literal makes T infer as String for this placeholder.
         */
        fun empty() = ApiResponseV2(Int.zero(), String.empty(), "")

        fun renderResponseError(body: ResponseBody): ErrorResponse {
            // body.string() consumes the body, and any failure to read or parse it yields
            // ErrorResponse("", ""). A key that is missing or maps to an empty value also falls
            // back to "".
            try {
                val jObjError = JSONObject(body.string())
                val serviceCode = if (jObjError.has("serviceCode") && jObjError.getString("serviceCode").isNotEmpty()) jObjError.getString("serviceCode") else ""
                val serviceMessage = if (jObjError.has("serviceMessage") && jObjError.getString("serviceMessage").isNotEmpty()) jObjError.getString("serviceMessage") else ""
                return ErrorResponse(serviceCode, serviceMessage)
            } catch (e: Exception) {
                return ErrorResponse("", "")
            }
        }
    }
}
