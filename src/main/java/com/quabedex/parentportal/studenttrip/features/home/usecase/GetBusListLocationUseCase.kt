/*
 * Gets location data for several buses in one request by passing the bus status parameters to the
 * common data source and returning its failure or bus list.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource

import javax.inject.Inject

class GetBusListLocationUseCase @Inject constructor(private val fullCommonDataSource:
                                                         FullCommonDataSource) :
    JobUseCase<List<Bus>, List<BusStatusParams>>() {

    override suspend fun run(params: List<BusStatusParams>):
            Either<Failure, List<Bus>> {
        // Nothing here ties the order or length of the output to the input list; that is left to
        // the data source.
        return fullCommonDataSource.getBusListLocation(params)
    }

}
