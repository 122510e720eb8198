/*
 * Contract for enabling notifications that returns either a Failure on the Left or Unit on
 * success.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure

interface BusNotificationSettingsDataSource {
  fun enableNotificationVehicle(
    params: EnableNotificationParams
  ): Either<Failure, Unit>
}
