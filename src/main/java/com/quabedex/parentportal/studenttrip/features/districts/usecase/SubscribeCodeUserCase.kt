/*
 * Passes subscribe-code parameters straight to the districts data source and returns its result
 * unchanged, either a Failure or the SubscribeCode.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource
import com.quabedex.parentportal.studenttrip.features.districts.service.SubscribeCodeParam
import javax.inject.Inject

class SubscribeCodeUserCase @Inject constructor(private val districtDataSource: DistrictsDataSource) :
    JobUseCase<SubscribeCode, SubscribeCodeParam>() {
    /**
     * Nothing is validated here, so any checks on the code or its parameters rest with the data
     * source.
     */
    override suspend fun run(params: SubscribeCodeParam): Either<Failure, SubscribeCode> {
        return districtDataSource.subscribeCode(params)
    }
}
