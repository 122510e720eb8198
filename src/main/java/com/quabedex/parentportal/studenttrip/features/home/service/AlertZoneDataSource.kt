/*
 * Defines the alert zone operations as calls that return either a Failure or the value, so callers
 * handle errors as data. AlertZoneNetworkRepository implements them over HTTP.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.tma.models.alertzone.EnableNotificationParams
import kotlin.Unit

interface AlertZoneDataSource {
    fun getAlertZones(getAlertZoneListParams: GetAlertZoneListParams) : Either<Failure, List<AlertZone>>
    fun createAlertZone(alertZoneParams: SaveAlertZoneParams) : Either<Failure, AlertZone>
    fun updateAlertZone(alertZoneParams: SaveAlertZoneParams) : Either<Failure, AlertZone>
    /**
     * Takes only the id, which the implementation puts in the URL path, and yields Unit when it
     * succeeds.
     */
    fun deleteAlertZone(alertZoneId: String) : Either<Failure, Unit>
    /**
     * Yields the alert zone list that the server returns after the notification settings change.
     */
    fun enableNotificationVehicle(accessRequest: EnableNotificationParams): Either<Failure, List<AlertZone>>
}
