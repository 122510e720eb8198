/*
 * Enables bus notifications for a vehicle by handing the params straight to the injected settings
 * data source, and is run through the shared JobUseCase base class.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.BusNotificationSettingsDataSource
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.EnableNotificationParams
import javax.inject.Inject

class EnableNotificationUseCase @Inject constructor(
        private val busNotificationSettingsDataSource: BusNotificationSettingsDataSource
): JobUseCase<Unit, EnableNotificationParams>() {

    override suspend fun run(params: EnableNotificationParams): Either<Failure, Unit> {
        // The data source's Either is returned unchanged, so a Failure reaches the caller as-is,
        // with no mapping or retry here.
        return busNotificationSettingsDataSource.enableNotificationVehicle(params)
    }
}
