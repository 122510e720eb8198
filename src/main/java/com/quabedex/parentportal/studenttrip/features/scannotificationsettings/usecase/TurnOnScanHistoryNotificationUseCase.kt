/*
 * Turns on a scan-history notification subscription by passing TurnOnOffScanHistoryParams to the
 * injected data source and returning its Either unchanged. It mirrors the turn-off use case, so
 * the two differ only in the data source method they call.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.TurnOnOffScanHistoryParams

import javax.inject.Inject

class TurnOnScanHistoryNotificationUseCase @Inject constructor(
    private val scanHistoryNotificationDataSource: ScanHistoryNotificationDataSource
) : JobUseCase<SubscriptionNotification, TurnOnOffScanHistoryParams>() {
    /**
     * Whatever paramsOff holds goes to turnOnScanNotification without checks. The
     * SubscriptionNotification or Failure is returned untouched, so callers handle both outcomes.
     */
    public override suspend fun run(paramsOff: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification> =
        scanHistoryNotificationDataSource.turnOnScanNotification(paramsOff)
}
