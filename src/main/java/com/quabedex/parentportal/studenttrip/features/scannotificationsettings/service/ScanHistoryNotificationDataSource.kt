/*
 * Defines the synchronous data-layer contract for scan notification settings: each method returns
 * Either, with a Failure on the left and the toggled notification or fetched list on the right.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification

interface ScanHistoryNotificationDataSource {
    fun turnOnScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification>
    fun turnOffScanNotification(body: TurnOnOffScanHistoryParams): Either<Failure, SubscriptionNotification>
    /**
     * The implementation calls this parameter userId and sends it as the userId query value.
     */
    fun getScanHistoryNotifications(
        registrationcode: String
    ): Either<Failure, List<SubscriptionNotification>>

}
