/*
 * Holds one trip record as Gson reads it from JSON, filling each property from the key named in
 * its annotation. Every field defaults to null, so a key missing from the payload leaves its
 * property null.
 */
package com.quabedex.parentportal.tma.data.entity.trip

import com.quabedex.parentportal.tma.data.entity.DriverEntity
import com.quabedex.parentportal.tma.models.jsons.School
import com.quabedex.parentportal.tma.models.jsons.StopJson
import com.google.gson.annotations.SerializedName

class TripEntity {
    @SerializedName("runId") var runId: String? = null

    @SerializedName("runCode") var runCode: String? = null

    @SerializedName("tripId") var tripId: String? = null

    @SerializedName("type") var type: String? = null

    @SerializedName("frequency") var frequency: String? = null

    @SerializedName("school") var school: School? = null

    @SerializedName("driver") var driver: DriverEntity? = null

    /**
     * The JSON key is "vehicle" but the property is vehicleEntity; VehicleEntity.toVehicle turns
     * it into a Vehicle.
     */
    @SerializedName("vehicle") var vehicleEntity: VehicleEntity? = null

    @SerializedName("runStartTime") var runStartTime: String? = null

    @SerializedName("runEndTime") var runEndTime: String? = null

    @SerializedName("routeId") var routeId: String? = null

    @SerializedName("routeCode") var routeCode: String? = null

    /**[com.quabedex.parentportal.tma.models.jsons.StopJson]*/
    @SerializedName("pickUp") var pickUp: StopJson? = null

    /**[com.quabedex.parentportal.tma.models.jsons.StopJson]*/
    @SerializedName("dropOff") var dropOff: StopJson? = null
}
