/*
 * Wraps DistrictDataSource.getRegistrationCodeDetails as a JobUseCase that turns a DslQueryRequest
 * into a RegistrationCode.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCode
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import javax.inject.Inject

class GetRegistrationCodeDetailsUserCase @Inject constructor(
    private val districtDataSource: DistrictDataSource
) : JobUseCase<RegistrationCode, DslQueryRequest>() {

    /**
     * The request goes to the data source unchanged with no validation, and its Either, holding a
     * Failure or a RegistrationCode, is returned as is.
     */
    override suspend fun run(searchQuery: DslQueryRequest): Either<Failure, RegistrationCode> {
        return districtDataSource.getRegistrationCodeDetails(searchQuery)
    }
}
