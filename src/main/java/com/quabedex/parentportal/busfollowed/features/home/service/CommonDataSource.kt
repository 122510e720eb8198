/*
 * Contract for refreshing live bus statuses and turning them into geofence notifications; each
 * call returns Either a Failure or a result.
 */
package com.quabedex.parentportal.busfollowed.features.home.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus

interface CommonDataSource {
    fun refreshData(): Either<Failure, List<Bus>>
    fun checkAndSendNotification(busListStatus: List<Bus>): Either<Failure, Boolean>


}
