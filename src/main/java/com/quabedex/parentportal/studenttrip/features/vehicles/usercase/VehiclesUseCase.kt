/*
 * Loads vehicles for a tenant. The String param goes as is to
 * VehiclesDataSource.getVehiclesToTenant. The Either<Failure, BusVehicle> it yields is returned
 * unchanged, with no validation of the string here.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class VehiclesUseCase  @Inject constructor(private val vehiclesDataSource: VehiclesDataSource):JobUseCase<BusVehicle,String>() {
    override suspend fun run(params: String): Either<Failure, BusVehicle> {
        return vehiclesDataSource.getVehiclesToTenant(params)
    }
}
