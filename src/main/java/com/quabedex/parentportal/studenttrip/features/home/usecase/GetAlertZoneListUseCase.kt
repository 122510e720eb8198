/*
 * Fetches alert zones by passing the given parameters to the same alert-zone data source type that
 * the notification use case uses, and returns its failure or list unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource

import javax.inject.Inject

class GetAlertZoneListUseCase @Inject constructor(
    private val alertZoneDataSource: AlertZoneDataSource
) :
    JobUseCase<List<AlertZone>, GetAlertZoneListParams>() {

    override suspend fun run(getAlertZoneListParams: GetAlertZoneListParams):
            Either<Failure, List<AlertZone>> {
        // The result is passed through untouched, so an empty list and a failure stay distinct for
        // callers.
        return alertZoneDataSource.getAlertZones(getAlertZoneListParams)
    }

}
