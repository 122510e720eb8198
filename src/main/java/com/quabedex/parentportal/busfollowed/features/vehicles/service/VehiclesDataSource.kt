/*
 * Contract for vehicle data. Each network operation returns Either, with Left carrying a Failure
 * and Right the result, so callers branch on the value instead of catching exceptions;
 * syncVehiclesToRealmDb instead writes districts locally and returns nothing.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusVehicle

interface VehiclesDataSource {
    fun getVehiclesStatus(searchQuery: DslQueryRequest): Either<Failure, List<District>>
    fun syncVehiclesToRealmDb(result: List<District>)
    fun followVehicle(accessRequest: VehiclesFollowParams): Either<Failure,Unit>
    fun unFollowVehicle(accessRequest: VehiclesFollowParams): Either<Failure,Unit>

    fun getVehiclesToTenant(vehiclesParams: VehiclesParams): Either<Failure, BusVehicle>
}
