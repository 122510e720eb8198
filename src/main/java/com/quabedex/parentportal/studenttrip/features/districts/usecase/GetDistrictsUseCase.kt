/*
 * Fetches the district list for a user through the districts data source, packing the selection,
 * accept filter and paging into one query request. An empty email short-circuits to a failure
 * without calling the data source.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource
import javax.inject.Inject

class GetDistrictsUseCase @Inject constructor(private val districtDataSource: DistrictsDataSource) :
    JobUseCase<List<District>, GetDistrictsUseCase.GetDistrictsUseCaseParams>() {

    /**
     * Defaults ask for the first page (index 0) of up to 50 districts with the default selection.
     * Only accept has no default, and email is only checked for emptiness, never placed in the
     * request.
     */
    class GetDistrictsUseCaseParams(
        val email: String,
        val dslSelect: DslSelect = DslSelect.default(),
        val accept: AccessToRegisterDslAccept,
        val page: Int = 0,
        val size: Int = 50,
    )

    override suspend fun run(params: GetDistrictsUseCaseParams): Either<Failure, List<District>> {
        // Districts are only fetched for a known user email
        if (params.email.isNotEmpty()) {
            val dslQueryRequest = DslQueryRequest(
                params.dslSelect,
                DslQuery(params.accept),
                params.page,
                params.size
            )
            return this.districtDataSource.getDistrictsFromNetwork(dslQueryRequest)
        }
        /**
         * Reached only when email is empty; a new failure instance is built on each call.
         */
        return Either.Left(DistrictFailure.GetAllDistrictFailed())
    }
}
