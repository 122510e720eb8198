/*
 * Maps one stop from JSON through Gson and turns it into a Stop model with convertToStop(). Fields
 * missing from the JSON keep their defaults, so a stop without coordinates becomes Location(0.0,
 * 0.0). The conversion flattens the address entity to its address value and parses time only when
 * it is present. It also stores this JSON object on the Stop.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.data.entity.AddressEntity
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Stop
import com.google.gson.annotations.SerializedName

class StopJson {
    //Refer to properties of Stop model.
    @SerializedName("stopName")
    var stopName: String? = null

    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    @SerializedName("time")
    var time: String? = null

    @SerializedName("distanceFromOrigin")
    var distanceFromOrigin: Int = 0

    @SerializedName("address")
    var address: AddressEntity? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("stopSeqNumber")
    var stopSeqNumber: String? = null

    /**
     * The JSON key is "description", not "addressDescription", and the value starts as
     * String.empty() instead of null.
     */
    @SerializedName("description")
    var addressDescription : String = String.empty()

    @SerializedName("stopId")
    var stopId: String? = null

    fun convertToStop(): Stop {
        return Stop().also {
            it.id = stopId
            it.address = address?.address
            it.location = Location(latitude, longitude)
            it.name = stopName
            it.time = time
            it.distanceFromOrigin = distanceFromOrigin
            // dateTime is null when time is null; otherwise it is whatever
            // DatetimeUtil.fromHourMinuteSecond returns for the text.
            it.dateTime = time?.let { t ->
                DatetimeUtil.fromHourMinuteSecond(t)
            }
            // Keeps the source JSON on the Stop in temp.
            it.temp = this
            it.addressDescription = addressDescription
        }

    }
}
