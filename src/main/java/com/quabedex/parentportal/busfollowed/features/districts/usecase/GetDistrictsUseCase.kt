/*
 * Loads districts through DistrictDataSource in three ordered steps. It fetches from the network
 * with the caller's DslQueryRequest, writes that result into the Realm database, then reads the
 * list back from the database.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import javax.inject.Inject

class GetDistrictsUseCase @Inject constructor(
    private val districtDataSource: DistrictDataSource
) : JobUseCase<List<District>, DslQueryRequest>() {

    override suspend fun run(searchQuery: DslQueryRequest): Either<Failure, List<District>> {
        // The returned list comes from the database read, not the network response, and flatMap
        // ignores the sync's return value. A network Failure skips both later steps.
        return districtDataSource.getDistrictsFromNetwork(searchQuery).map {
            districtDataSource.syncDistrictsToRealmDb(it)
        }.flatMap {
            districtDataSource.getDistrictsFromDb()
        }
    }
}
