/*
 * Finds a student's upcoming bus trip and then keeps the bus's live position current for the
 * screen. The trip comes either from the student's own trip list or from the trip named in a
 * notification, and it lands in upcomingTrip, which every later step reads. Once a trip is set,
 * fetchDataAndResumeIntervalJob requests alert zones and tenant settings. The tenant-settings
 * callback starts a 10-second ticker that calls refreshData, then getBusLocation, then
 * handleGetBusLocationSuccess, which writes the bus position back into the trip. Use cases are
 * re-initialised before each call if inactive, so they still work after dispose; pauseIntervalJob
 * stops polling until the ticker is resumed again.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.interactor.TickerChannel
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.failure.WhereMyBusFailure
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.SharedDataManager
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusLocationUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

import javax.inject.Inject

import kotlinx.coroutines.isActive

class FullWhereMyBusViewModel @Inject constructor(
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val getTransportationUseCase: GetTransportationUseCase,
    private val getBusLocationUseCase: GetBusLocationUseCase,
    private val getStudentListUseCase: GetStudentListUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    private val transportationRequestMapper: TransportationRequestMapper,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider,
    private val sharedDataManager: SharedDataManager,
) : BaseViewModel() {

    /**
     * Shared trip state: the lookups set it, and the alert-zone matching, bus polling and
     * tenant-settings request all read it, so replacing it changes what the next tick polls.
     */
    var upcomingTrip = MutableLiveData<TransportationRequest>()
    var bus = MutableLiveData<Bus>()
    var alertZones = MutableLiveData<List<AlertZone>>()
    private var selectedTripId: String? = null
    /**
     * Drives the periodic bus refresh; paused and resumed rather than recreated, and
     * re-initialised in resumeIntervalJob if inactive.
     */
    private var tickerChannel: TickerChannel = TickerChannel()
    /**
     * Holds the first setting returned for the trip's tenant; keeps its previous value when the
     * request fails.
     */
    var tenantSetting: TenantSetting? = null

    /**
     * These three are started up front; the other use cases are initialised lazily before each
     * call when not active.
     */
    init {
        tickerChannel.init()
        getStudentListUseCase.init()
        getTenantSettingsUseCase.init()
    }

    // Current value of the upcoming trip
    fun getCurrentUpComingTrip(): TransportationRequest? {
        return upcomingTrip.value
    }

    /**
     * Disposes every use case and the ticker; later calls still work because each call site
     * re-initialises an inactive use case first.
     */
    override fun dispose() {
        getAlertZoneListUseCase.dispose()
        getTransportationUseCase.dispose()
        getBusLocationUseCase.dispose()
        tickerChannel.dispose()
        getStudentListUseCase.dispose()
        getTenantSettingsUseCase.dispose()
    }

    fun setTripTransportation(trip: TransportationRequest) {
        this.upcomingTrip.value = trip
    }

    /**
     * Alert zones are only requested when the trip has a student id, but tenant settings are
     * always requested; polling itself starts from the tenant-settings callback, not here.
     */
    fun fetchDataAndResumeIntervalJob() {
        upcomingTrip.value?.let {
            it.student?.studentId?.let { studentId ->
                getAlertZones(preference.email, listOf(studentId))
            }
            getTenantSetting(it)
        }
    }

    fun clearUpcomingTrip() {
        this.upcomingTrip.value = null
    }

    fun getTripTransportationFromRemote(student: Student) {
        // Re-initialise in case dispose has already run for this use case.
        if (!getTransportationUseCase.isActive) getTransportationUseCase.init()

        val paramList =
            arrayListOf(TripsApiRequest(student.studentId, student.tenantId))
        getTransportationUseCase(paramList) {
            // On failure the trip is cleared so the screen does not keep showing a stale trip.
            it.either({ failure ->
                handleFailure(failure)
                clearUpcomingTrip()
            }, ::handleGetTripTransportationSuccess)
        }
    }

    /**
     * Only the first lookup is used; its requests are mapped with the profile id and the upcoming
     * one is picked, and an empty list or no upcoming trip clears the trip instead.
     */
    private fun handleGetTripTransportationSuccess(transportationLookups: List<TransportationLookup>) {
        transportationLookups.firstOrNull()?.let {
            getUpcomingTrip(
                it.toShortTransportationRequests(
                    preference.profileId,
                    transportationRequestMapper
                )
            )
        }?.let { tr ->
            this.upcomingTrip.value = tr
            fetchDataAndResumeIntervalJob()
        } ?: clearUpcomingTrip()
    }

    fun getTripTransportationByNotification(studentId: String, tripId: String) {
        // Stored first because the trip-id match happens later, in the transportation callback.
        selectedTripId = tripId
        getStudentListUseCase(Unit) {
            it.either(::handleFailure) { data ->
                handleGetStudentListSuccessful(studentId, data)
            }
        }
    }

    private fun handleGetStudentListSuccessful(
        studentIdResponse: String,
        data: List<Student>
    ) {

        // Finds the student by id in the fetched list; if none matches, a
        // GetTripTransportationFailed failure is raised and upcomingTrip is left unchanged.
        data.firstOrNull {
            it.studentId == studentIdResponse
        }?.let { student ->
            if (!getTransportationUseCase.isActive) getTransportationUseCase.init()
            val paramList =
                arrayListOf(TripsApiRequest(student.studentId, student.tenantId))
            getTransportationUseCase(paramList) {
                it.either({ failure ->
                    handleFailure(failure)
                    clearUpcomingTrip()
                }, ::handleGetTripTransportationByNotificationSuccess)
            }
        } ?: handleFailure(TripTransportationFailure.GetTripTransportationFailed())
    }

    fun handleGetTripTransportationByNotificationSuccess(transportationLookups: List<TransportationLookup>) {
        // Nothing happens without a profile id. Mapped trip ids carry the profile id as a prefix,
        // so with profile "P1" and notified trip "T9" only a trip whose tripId is "P1T9" is
        // selected; if none matches, upcomingTrip keeps its old value.
        if (preference.profileId.isNotEmpty()) transportationLookups.firstOrNull()?.let {
            val shortTransportationRequests = it.toShortTransportationRequests(
                preference.profileId,
                transportationRequestMapper
            )
            selectedTripId?.let { selectedTripId ->
                shortTransportationRequests.forEach { trip ->
                    val tripIdSelected = preference.profileId + selectedTripId
                    Log.e("tripIdSuccess", "trip.tripId = ${trip.tripId}")
                    Log.e("tripIdSuccess", "trip.selectTripId = $tripIdSelected")
                    if (trip.tripId == tripIdSelected) {
                        upcomingTrip.value = trip
                        fetchDataAndResumeIntervalJob()
                    }
                }
            }
        }

    }

    /**
     * The helper returns the ordered trips and the chosen index; an index outside the list yields
     * null. The time zone comes from the first request's tenant, or an empty key when there is
     * none.
     */
    private fun getUpcomingTrip(requests: List<TransportationRequest>): TransportationRequest? {
        val (trips, index) = TransportationRequest.getUpcomingTrip(
            requests,
            tenantTimezone = tenantTimeZoneCache.get(requests.firstOrNull()?.student?.tenantId ?: "")
        )
        return trips.getOrNull(index)
    }

    /**
     * Without network no request is sent and alertZones keeps its previous value.
     */
    private fun getAlertZones(userId: String, studentIds: List<String>) {
        if (connectivityProvider.isNetworkAvailable()) {
            val params = GetAlertZoneListParams("PP", userId, studentIds)
            if (!getAlertZoneListUseCase.isActive) getAlertZoneListUseCase.init()

            getAlertZoneListUseCase(params) {
                it.either(::handleFailure, ::handleGetAlertZoneListSuccess)
            }
        }
    }

    /**
     * An empty result leaves alertZones unchanged. Otherwise the published list holds at most two
     * zones: first the student-level match, then the school-level match.
     */
    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        if (alertZoneList.isNotEmpty()) {
            upcomingTrip.value?.let { trip ->
                val alertZones = arrayListOf<AlertZone>()
                // Keys built from the trip fields, matched against each alert zone's fields
                val tripStudentKey =
                    trip.runCode + trip.routeCode + trip.student?.studentId + trip.school?.id + trip.frequency + trip.student?.tenantId +
                            trip.type.toShortString() + "STUDENT_TRIPS_ALERTZONE"
                val tripSchoolKey =
                    trip.runCode + trip.routeCode + trip.student?.studentId + trip.school?.id + trip.frequency + trip.student?.tenantId +
                            trip.type.toShortString() + "SCHOOL_TRIPS_ALERTZONE"
                for (zone in alertZoneList) {
                    val zoneKey =
                        zone.runCode + zone.routeCode + zone.studentId + zone.schoolId + zone.tripFrequency + zone.tenantId + zone.tripType + zone.type
                    // Only the first matching zone of each kind is taken.
                    if (zoneKey == tripStudentKey) {
                        alertZones.add(zone)
                        break
                    }
                }
                for (zone in alertZoneList) {
                    val zoneKey =
                        zone.runCode + zone.routeCode + zone.studentId + zone.schoolId + zone.tripFrequency + zone.tenantId + zone.tripType + zone.type
                    if (zoneKey == tripSchoolKey) {
                        alertZones.add(zone)
                        break
                    }
                }
                this.alertZones.value = alertZones
            }
        }
    }

    private fun getBusLocation(trip: TransportationRequest) {
        // A missing or empty vehicle id clears the bus and reports VehicleUnAssigned without any
        // request.
        when (val vehicleId = trip.vehicle?.vehicleId.orEmpty()) {
            "" -> {
                bus.value = null
                handleFailure(WhereMyBusFailure.VehicleUnAssigned())
            }
            else -> {
                // The district id comes from the shared student list and is null when that list is
                // empty or has no matching student.
                val studentDistrictId =
                    sharedDataManager.allStudentList.value?.firstOrNull {
                        it.studentId != null && it.studentId == trip.student?.studentId
                    }?.studentDistrictId
                // Offline ticks skip the request, so the bus keeps its last value.
                if (connectivityProvider.isNetworkAvailable()) {
                    val params = BusStatusParams(
                        vehicleId = trip.vehicle?.vehicleId.orEmpty(),
                        tenantId = trip.student?.tenantId.orEmpty(),
                        studentDistrictId = studentDistrictId,
                        routeId = trip.routeId,
                        runId = trip.runId,
                        pickupStopId = trip.pickup?.id,
                        dropOffStopId = trip.dropOff?.id
                    )
                    if (!getBusLocationUseCase.isActive) getBusLocationUseCase.init()
                    getBusLocationUseCase(params) {
                        // A failed poll clears the bus before reporting, so the screen does not
                        // show an outdated position.
                        it.either({
                            bus.value = null; handleFailure(
                            it
                        )
                        }, ::handleGetBusLocationSuccess)
                    }
                }
            }
        }
    }

    fun handleGetBusLocationSuccess(bus: Bus) {
        val upcomingTripValue = upcomingTrip.value
        // The position is written only when both coordinates are present and non-zero as floats; a
        // reading with latitude 0.0 keeps the trip's previous busLocation.
        safeLet(bus.latitude, bus.longitude) { latitude, longitude ->
            if (latitude.toFloat() != 0f && longitude.toFloat() != 0f) {
                upcomingTripValue?.busLocation =
                    Location(latitude.toDouble(), longitude.toDouble(), bus.lastUpdateTime.orZero())
            }
        }
        // busLocation is changed in place, so the trip is set again to notify observers of the
        // change.
        upcomingTrip.value = upcomingTripValue
        this.bus.value = bus
    }

    private fun refreshData() {
        upcomingTrip.value?.let {
            getBusLocation(it)
        }
    }

    /**
     * When offline the ticker is not resumed, and polling stays off until this is called again.
     */
    private fun resumeIntervalJob() {
        if (connectivityProvider.isNetworkAvailable()) {
            if (!tickerChannel.isActive) tickerChannel.init()
            val refreshInterval = 10 * 1000L // 10 seconds
            // Each tick polls the bus for whatever trip upcomingTrip holds at that moment.
            tickerChannel.resume(refreshInterval) {
                refreshData()
            }
        }
    }

    fun pauseIntervalJob() {
        tickerChannel.pause()
    }


    private fun getTenantSetting(trip: TransportationRequest) {
        // A trip without a tenant id sends an empty tenant id.
        val params = GetTenantSettingsParams(
            tenantIds = listOf(trip.student?.tenantId ?: ""),
            settingTypes = listOf(
                "VEHICLE_COMMON_VISIBILITY",
                "STOP_RADIUS_BUS_VISIBILITY",
            )
        )
        getTenantSettingsUseCase(params) {
            it.either({ handleFailure(it) }, {
                tenantSetting = it.firstOrNull()
            })
            // Runs after both success and failure, so polling starts even when settings could not
            // be loaded.
            resumeIntervalJob()
        }
    }
}
