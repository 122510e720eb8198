/*
 * Fills a pickup-to-finish row from a transportation request. Each stop is applied only when
 * present, so a missing one leaves that side's earlier text, while both labels are always set. The
 * tenant id comes from the trip's student and is null when there is no student.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import io.realm.Realm

fun CustomItemPickupPointToFinishPoint.setTrip(realm: Realm, tenantSettingUtils: TenantSettingUtils, trip: ShortTransportationRequest, setDropoffLabel: String, setPickupLabel: String, tenantTimeZone: String) {
    trip.pickup?.let { this.setStartStop(realm, tenantSettingUtils, trip.student?.tenantId, it, tenantTimeZone) }
    trip.dropOff?.let { this.setEndStop(realm,tenantSettingUtils, trip.student?.tenantId, it, tenantTimeZone) }
    this.setDropoffLabel(setDropoffLabel)
    this.setPickupLabel(setPickupLabel)
}
