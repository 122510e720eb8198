/*
 * Holds a trip's vehicle as read by Gson and maps it to the Vehicle model, passing null fields
 * through unchanged.
 */
package com.quabedex.parentportal.tma.data.entity.trip

import com.quabedex.parentportal.tma.models.Vehicle
import com.google.gson.annotations.SerializedName

class VehicleEntity {
    @SerializedName("vehicleId") var vehicleId: String? = null
    @SerializedName("busNumber") var busNumber: String? = null
    @SerializedName("name") var name : String? = null

    fun toVehicle(): Vehicle {
        return Vehicle(this.vehicleId, this.busNumber, this.name)
    }
}
