/*
 * Requests vehicle status with the given DSL query through VehiclesDataSource, but reports only
 * whether the request worked. A Failure passes through unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class GetVehiclesStatusUseCase  @Inject constructor(
    private val vehiclesDataSource: VehiclesDataSource
):JobUseCase<Unit,DslQueryRequest>() {
    override suspend fun run(params: DslQueryRequest): Either<Failure, Unit> {
        // map replaces the success value with Unit, so callers get no status data back from this
        // use case.
        return vehiclesDataSource.getVehiclesStatus(params)
            .map { Unit }
    }

}
