/*
 * Gson model for one school stop of a student. parseStop builds a Stop from the stop id, name and
 * time, the two coordinates and the nested address entity's address. schoolId, schoolName and
 * studentId are not copied into the Stop.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.tma.data.entity.AddressEntity
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Stop
import com.google.gson.annotations.SerializedName

class GetStopSchoolResponse {
    @SerializedName("stopAddress")
    var address: AddressEntity? = null

    /**
     * Coordinates are read as Double and passed to Location in parseStop.
     */
    @SerializedName("latitude")
    var latitude = 0.0

    @SerializedName("longitude")
    var longitude = 0.0

    @SerializedName("schoolId")
    var schoolId: String? = null

    @SerializedName("schoolName")
    var schoolName: String? = null

    @SerializedName("stopId")
    var stopId: String? = null

    @SerializedName("stopName")
    var stopName: String? = null

    @SerializedName("studentId")
    var studentId: String? = null

    @SerializedName("time")
    var time: String? = null
    /**
     * Builds a new Stop on each call and leaves this response unchanged.
     */
    fun parseStop(): Stop {
        val stop = Stop()
        stop.id = stopId
        // address!! throws when the stopAddress key was absent, so parseStop needs it present.
        stop.address = address!!.address
        // Coordinates keep their fractional part, e.g. latitude 10.5 stays 10.5.
        stop.location = Location(latitude.toDouble(), longitude.toDouble())
        stop.name = stopName
        stop.time = time
        return stop
    }
}
