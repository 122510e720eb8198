/*
 * Saves an alert zone by sending the request body to AlertZoneDataSource. The zone is created or
 * updated depending on the type in SaveAlertZoneUseCaseParams, and the data source's
 * Either<Failure, AlertZone> is returned directly.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.service.AlertZoneDataSource
import javax.inject.Inject

class SaveAlertZoneUseCase @Inject constructor(
    private val alertZoneDataSource: AlertZoneDataSource
) : JobUseCase<AlertZone, SaveAlertZoneUseCaseParams>() {

    override suspend fun run(params: SaveAlertZoneUseCaseParams): Either<Failure, AlertZone> {
        // Only CREATE is matched explicitly. The else branch catches UPDATE and any value added to
        // SaveAlertZoneType later.
        return when (params.type) {
            SaveAlertZoneType.CREATE -> alertZoneDataSource.createAlertZone(alertZoneParams = params.body)
            else -> alertZoneDataSource.updateAlertZone(alertZoneParams = params.body)
        }
    }
}
