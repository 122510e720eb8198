/*
 * Asks the alert-zone data source to enable notifications for a vehicle and hands back what it
 * returns: either a failure or a list of alert zones.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams

import javax.inject.Inject

class EnableNotificationUseCase @Inject constructor(
    private val alertZoneDataSource: AlertZoneDataSource
) :
    JobUseCase<List<AlertZone>, EnableNotificationParams>() {

    override suspend fun run(params: EnableNotificationParams): Either<Failure, List<AlertZone>> {
        // No validation or mapping happens here, so the data source alone decides what an empty or
        // rejected request yields.
        return alertZoneDataSource.enableNotificationVehicle(params)
    }

}
