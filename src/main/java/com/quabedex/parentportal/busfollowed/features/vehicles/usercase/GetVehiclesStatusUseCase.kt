/*
 * Fetches vehicle status for a DslQueryRequest from VehiclesDataSource, then hands the fetched
 * value to syncVehiclesToRealmDb. The two steps are exposed as one JobUseCase with a Unit result.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesDataSource

import javax.inject.Inject

class GetVehiclesStatusUseCase @Inject constructor(private val vehiclesDataSource: VehiclesDataSource) : JobUseCase<Unit, DslQueryRequest>() {

    override suspend fun run(searchQuery: DslQueryRequest): Either<Failure, Unit> {

        val vehiclesToTenantResult = vehiclesDataSource.getVehiclesStatus(searchQuery)
        // Through map, the sync receives only the fetched status value. Because run declares
        // Either<Failure, Unit>, syncVehiclesToRealmDb has to return Unit.
        return vehiclesToTenantResult.map {
            vehiclesDataSource.syncVehiclesToRealmDb(it)
        }
    }
}
