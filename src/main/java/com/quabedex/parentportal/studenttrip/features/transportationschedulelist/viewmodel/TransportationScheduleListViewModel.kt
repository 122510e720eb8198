/*
 * Loads a guardian's trip transportation, narrows it to upcoming trips and publishes them through
 * upcomingTrips, then requests alert zones for those trips' students and merges the enabled zones
 * into the published trip objects. Control runs from getTripTransportation to
 * handleGetTripTransportationSuccess to getAlertZones to handleGetAlertZoneListSuccess, and
 * failures from either request go to handleFailure. Both use cases are set up in init and released
 * in dispose. The merge works on whatever list upcomingTrips holds when the zones arrive.
 */
package com.quabedex.parentportal.studenttrip.features.transportationschedulelist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orFalse
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import javax.inject.Inject

class TransportationScheduleListViewModel @Inject constructor(
    private val getTransportationUseCase: GetTransportationUseCase,
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val transportationRequestMapper: TransportationRequestMapper,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : BaseViewModel() {
    /**
     * Holds the upcoming trips shown to observers. After alert zones are merged, the same list is
     * set again so that observers see the changed trips.
     */
    var upcomingTrips = MutableLiveData<List<TransportationRequest>>()

    init {
        getTransportationUseCase.init()
        getAlertZoneListUseCase.init()
    }

    public override fun dispose() {
        getTransportationUseCase.dispose()
        getAlertZoneListUseCase.dispose()
    }

    fun getTripTransportation(params: List<TripsApiRequest>) {
        getTransportationUseCase.invoke(params) {
            it.either(::handleFailure, ::handleGetTripTransportationSuccess)
        }
    }

    private fun getAlertZones(userId: String, studentIds: List<String>) {
        // When offline, no request is made and no callback runs, so the trips carry no alert-zone
        // data.
        if (connectivityProvider.isNetworkAvailable()) {
            getAlertZoneListUseCase.invoke(
                GetAlertZoneListParams("PP", userId, studentIds)
            ) {
                it.either(::handleFailure, ::handleGetAlertZoneListSuccess)
            }
        }
    }

    /**
     * Only the first lookup is used. An empty result publishes an empty list. Student ids are
     * taken only from trips whose id is non-empty, so the empty fallback never applies. Duplicates
     * are kept, so a student on two trips is sent twice.
     */
    fun handleGetTripTransportationSuccess(listTrips: List<TransportationLookup>) {
        listTrips.firstOrNull()?.let { firstTrip ->
            val requests =
                firstTrip.toShortTransportationRequests(preference.profileId, transportationRequestMapper)

            val listUpcomingTrips = getUpcomingTrips(requests)
            val studentIds = listUpcomingTrips.filter { it.student?.studentId.isNullOrEmpty() == false }
                .map { it.student?.studentId ?: String.empty() }
            getAlertZones(preference.email, studentIds)

            upcomingTrips.value = listUpcomingTrips
        } ?: run {
            upcomingTrips.value = listOf()
        }
    }

    private fun getUpcomingTrips(upcomingTrips: List<TransportationRequest>): List<TransportationRequest> {
        // The time zone is looked up by the first trip's tenant. If there are no trips or no
        // tenant, an empty key is used.
        val timeZone = tenantTimeZoneCache.get(upcomingTrips.firstOrNull()?.student?.tenantId.orEmpty())

        return TransportationRequest.getUpcomingTrips(upcomingTrips, tenantTimezone = timeZone)
    }

    fun handleGetAlertZoneListSuccess(alertZones: List<AlertZone>) {
        // An empty zone list leaves the trips untouched and publishes nothing.
        if (alertZones.isNotEmpty()) {
            upcomingTrips.value?.let { trips ->
                trips.forEach { trip ->
                    // A zone belongs to a trip when all identifying fields match
                    val currentTripCode = trip.run {
                        "${runCode}${routeCode}${student?.studentId}${school?.id}${frequency}${student?.tenantId}${type.toShortString()}"
                    }

                    // Each zone's key is built from the same seven fields, in the same order, as
                    // the trip key. A null field renders as "null" in both keys.
                    alertZones.forEach { alertZone ->
                        val alertZoneCode =
                            "${alertZone.runCode}${alertZone.routeCode}${alertZone.studentId}${alertZone.schoolId}${alertZone.tripFrequency}${alertZone.tenantId}${alertZone.tripType}"

                        if (currentTripCode == alertZoneCode) {
                            // Once a trip is enabled, it stays enabled. A disabled zone or a zone
                            // with a null flag never turns it off.
                            trip.tripAlertZoneEnable = if (trip.tripAlertZoneEnable) true else (alertZone.enabled ?: false)
                            if (alertZone.enabled.orFalse()) {
                                // A point location takes precedence over a polygon. A polygon is
                                // used only when the zone has no point. If several point zones
                                // match, the last one's radius becomes tripSetting, and every
                                // matching location is appended.
                                when {
                                    alertZone.alertZoneLocation != null -> {
                                        trip.tripSetting = alertZone.radius
                                        trip.alertZoneLocations.add(alertZone.alertZoneLocation!!)
                                    }

                                    alertZone.alertZonePolygonLocation != null -> {
                                        trip.alertZonePolygonLocations.add(alertZone.alertZonePolygonLocation!!)
                                    }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }

                // Sets the same list again so that observers are notified of the trips changed in
                // place.
                upcomingTrips.value = trips
            }
        }
    }
}
