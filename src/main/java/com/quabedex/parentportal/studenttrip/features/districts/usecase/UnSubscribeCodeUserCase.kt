/*
 * Forwards unsubscribe-code parameters unchanged to the districts data source, returning Unit on
 * success or its Failure otherwise.
 */
package com.quabedex.parentportal.studenttrip.features.districts.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.districts.service.DistrictsDataSource
import com.quabedex.parentportal.studenttrip.features.districts.service.UnSubscribeCodeParam
import javax.inject.Inject

class UnSubscribeCodeUserCase @Inject constructor(private val districtDataSource: DistrictsDataSource) :
    JobUseCase<Unit, UnSubscribeCodeParam>() {
    /**
     * Unlike the district fetch, no input is checked before the call, so empty values reach the
     * data source as given.
     */
    override suspend fun run(params: UnSubscribeCodeParam): Either<Failure, Unit> {
        return districtDataSource.unSubscribeCode(params)
    }
}
