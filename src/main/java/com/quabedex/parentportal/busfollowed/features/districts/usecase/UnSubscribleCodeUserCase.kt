/*
 * Wraps DistrictDataSource.unSubscribleCode as a JobUseCase that takes the same
 * SubscribleCodeParams as the subscribe case and yields only Unit.
 */
package com.quabedex.parentportal.busfollowed.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.districts.service.DistrictDataSource
import com.quabedex.parentportal.busfollowed.features.districts.service.SubscribleCodeParams
import javax.inject.Inject

class UnSubscribleCodeUserCase @Inject constructor(
    private val districtDataSource: DistrictDataSource
) : JobUseCase<Unit, SubscribleCodeParams>() {

    /**
     * Success carries no data, so callers learn only whether the data source returned a Failure.
     */
    override suspend fun run(users: SubscribleCodeParams): Either<Failure, Unit> {
        return districtDataSource.unSubscribleCode(users)
    }
}
