/*
 * Wraps DistrictDataSource.subscribleCode as a JobUseCase that takes SubscribleCodeParams and
 * yields a SubscribeCode.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import com.quabedex.parentportal.busfollowed.features.districts.service.SubscribleCodeParams
import javax.inject.Inject

class SubscribleCodeUserCase @Inject constructor(
    private val districtDataSource: DistrictDataSource
) : JobUseCase<SubscribeCode, SubscribleCodeParams>() {

    /**
     * The argument goes straight to subscribleCode with no checks. The data source's Either is
     * returned unchanged, so this class adds no error handling of its own.
     */
    override suspend fun run(users: SubscribleCodeParams): Either<Failure, SubscribeCode> {
        return districtDataSource.subscribleCode(users)
    }

}
