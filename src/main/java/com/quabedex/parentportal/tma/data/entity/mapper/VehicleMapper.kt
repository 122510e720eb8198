/*
 * Copies a VehicleEntity's id, bus number and name into a new Vehicle, with the entity's name
 * going to vehicleName. No other Vehicle fields are set.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.tma.data.entity.trip.VehicleEntity
import com.quabedex.parentportal.tma.models.Vehicle

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleMapper @Inject constructor() {
    fun transform(entity: VehicleEntity): Vehicle {
        val vehicle = Vehicle()
        vehicle.vehicleId = entity.vehicleId
        vehicle.busNumber = entity.busNumber
        vehicle.vehicleName = entity.name
        return vehicle
    }
}
