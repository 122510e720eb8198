/*
 * Single-bus counterpart of the list use case: it passes one set of bus status parameters to the
 * common data source and returns either a failure or one bus.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource

import javax.inject.Inject

class GetBusLocationUseCase @Inject constructor(private val fullCommonDataSource:
                                                     FullCommonDataSource) :
    JobUseCase<Bus, BusStatusParams>() {

    override suspend fun run(params: BusStatusParams):
            Either<Failure, Bus> {
        // The data source's result is returned unchanged, with no caching or retry here.
        return fullCommonDataSource.getBusLocation(params)
    }

}
