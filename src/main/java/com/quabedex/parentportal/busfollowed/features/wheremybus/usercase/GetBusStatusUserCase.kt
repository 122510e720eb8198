/*
 * Fetches one bus's status by handing BusStatusParams straight to WhereMyBusDataSource. The view
 * model builds the params from a vehicle id and tenant id.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.usercase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.WhereMyBusDataSource
import javax.inject.Inject

/**
 * Passes params through unchanged and returns whatever the data source produces
 * for the bus status.
 */
class GetBusStatusUserCase @Inject constructor(private val whereMyBusDataSource: WhereMyBusDataSource) : JobUseCase<Bus, BusStatusParams>() {
    public override suspend fun run(params: BusStatusParams): Either<Failure, Bus> {
        // The Either comes back as is, with the Failure on the left and the Bus on the right. The
        // caller's either branches do all the handling.
        return whereMyBusDataSource.getBusStatus(params)
    }
}
