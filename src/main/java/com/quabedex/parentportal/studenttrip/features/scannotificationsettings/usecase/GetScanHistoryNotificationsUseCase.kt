/*
 * Fetches the scan-history notification subscriptions for one String parameter by handing it to
 * the injected ScanHistoryNotificationDataSource, adding no logic of its own.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service.ScanHistoryNotificationDataSource

import javax.inject.Inject

class GetScanHistoryNotificationsUseCase @Inject constructor(
    private val scanHistoryNotificationDataSource: ScanHistoryNotificationDataSource
) : JobUseCase<List<SubscriptionNotification>, String>() {
    /**
     * The parameter is forwarded unchanged, so the list, empty or not, or the Failure is exactly
     * what getScanHistoryNotifications returned; any check on the String rests with the data
     * source.
     */
    public override suspend fun run(params: String): Either<Failure, List<SubscriptionNotification>> =
        scanHistoryNotificationDataSource.getScanHistoryNotifications(params)
}
