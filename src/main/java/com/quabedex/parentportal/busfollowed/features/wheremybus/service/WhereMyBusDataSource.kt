/*
 * Defines the contract for fetching one bus's status, returning either a Failure or the Bus.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus

interface WhereMyBusDataSource {
    fun getBusStatus(params: BusStatusParams): Either<Failure, Bus>
}
