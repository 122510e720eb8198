/*
 * Gson response with paging, a service code and message, and a StopJson list; parseStop maps each
 * StopJson to a Stop, keeping their order.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.tma.models.Stop
import com.google.gson.annotations.SerializedName

class FindStopStudentResponse {
    @SerializedName("paging")
    var paging: Paging? = null

    @SerializedName("serviceCode")
    var serviceCode: String? = null

    @SerializedName("serviceMessage")
    var serviceMessage: String? = null

    @SerializedName("stops")
    var stops: List<StopJson>? = null

    fun parseStop(): List<Stop> {
        val output: MutableList<Stop> = ArrayList()
        // Throws NullPointerException when stops is null; an empty list returns an empty result.
        for (data in stops!!) {
            output.add(data.convertToStop())
        }
        return output
    }
}
