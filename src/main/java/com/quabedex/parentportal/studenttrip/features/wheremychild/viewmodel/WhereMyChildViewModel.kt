/*
 * Tracks where a student's bus is by fetching the student's trips, today's scan history and the
 * selected bus's live status, and posting each result to LiveData. setStudent starts the trip
 * lookup, which fills upcomingTrips. getBusStatus then reads upcomingTrips to find the route, run
 * and stops for the selected bus, so trips should arrive before polling gives full requests. The
 * use cases and the ticker start in init and are released in dispose. Boarding status compares the
 * default linked bus with the vehicle on the newest scan.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.interactor.TickerChannel
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.scanhistory.usecase.GetScanHistoryUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.CriteriaParams
import com.quabedex.parentportal.studenttrip.features.students.service.ScanHistoryParams
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.BusBoardingStatus
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.Vehicle
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

import java.util.Calendar

import javax.inject.Inject

class WhereMyChildViewModel
@Inject
constructor(
    private val getScanHistoryUseCase: GetScanHistoryUseCase,
    private val getBusStatusUserCase: GetBusStatusUserCase,
    private val getTransportationUseCase: GetTransportationUseCase,
    private val transportationRequestMapper: TransportationRequestMapper,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : BaseViewModel() {

    // Set by callers. getBusStatus returns early while this or selectedBusId is null, and polling
    // only starts once selectedBusId is non-empty.
    var selectedTenantId: String? = null
    var selectedBusId: String? = null
    var defaultLinkedBus: Vehicle? = null

    // Stored even when the student has no studentId. Its studentDistrictId goes into every bus
    // status request.
    private var currentStudent: Student? = null

    var scanHistories = MutableLiveData<List<ScanHistory>>()
    var bus = MutableLiveData<Bus>()
    // Holds the pair from TransportationRequest.getUpcomingTrip. getBusStatus searches its list
    // for the trip run by the selected bus.
    var upcomingTrips = MutableLiveData<Pair<List<TransportationRequest>, Int>>()

    private val tickerChannel = TickerChannel()

    // Each use case and the ticker are initialized here and disposed together in dispose, so they
    // live exactly as long as this ViewModel.
    init {
        getScanHistoryUseCase.init()
        getBusStatusUserCase.init()
        getTransportationUseCase.init()
        tickerChannel.init()
    }

    override fun dispose() {
        getScanHistoryUseCase.dispose()
        getBusStatusUserCase.dispose()
        getTransportationUseCase.dispose()
        tickerChannel.dispose()
    }

    // Polls getBusStatus every 10,000 ms. Nothing is scheduled when the network is down or no bus
    // is selected, so callers must call this again after either changes.
    fun resumeIntervalJob() {
        if (connectivityProvider.isNetworkAvailable() && selectedBusId.isNullOrEmpty().not()) {
            tickerChannel.resume(10_000L) { getBusStatus() }
        }
    }

    fun pauseIntervalJob() = tickerChannel.pause()

    // The trip lookup is skipped when studentId is null, and upcomingTrips keeps its previous
    // value.
    fun setStudent(s: Student) {
        s.studentId?.let {
            getTripTransportation(s)
        }
        currentStudent = s
    }

    fun getStudent(): Student? = currentStudent

    private fun getTripTransportation(student: Student) {
        val request =
            arrayListOf(
                TripsApiRequest(studentId = student.studentId, tenantId = student.tenantId)
            )
        // Failures go to BaseViewModel's handleFailure. Successes replace upcomingTrips.
        getTransportationUseCase(request) {
            it.either(::handleFailure, ::handleGetTripTransportationSuccess)
        }
    }

    private fun getBusStatus() {
        val busId = this.selectedBusId ?: return
        val tenantId = this.selectedTenantId ?: return
        // Uses the first trip whose busId matches. With no match, or before trips load, the route,
        // run and stop ids are sent as null.
        val busTrip = this.upcomingTrips.value?.first?.firstOrNull { it.busId == busId }
        val request =
            BusStatusParams(
                vehicleId = busId,
                tenantId = tenantId,
                studentDistrictId = this.currentStudent?.studentDistrictId,
                routeId = busTrip?.routeId,
                runId = busTrip?.runId,
                pickupStopId = busTrip?.pickup?.id,
                dropOffStopId = busTrip?.dropOff?.id
            )
        // Checked on every tick because connectivity can drop after the ticker was resumed. An
        // offline tick is simply skipped.
        if (connectivityProvider.isNetworkAvailable()) {
            this.getBusStatusUserCase(request) { it.either(::handleFailure, ::handleGetBusStatusSuccess) }
        }
    }

    fun getScanHistoriesOfStudent(studentId: String) {

        // The range covers the current day in the device's default time zone. Milliseconds are not
        // cleared, so both bounds keep the current millisecond value.
        val calStartDay = Calendar.getInstance()
        calStartDay[Calendar.HOUR_OF_DAY] = 0
        calStartDay[Calendar.MINUTE] = 0
        calStartDay[Calendar.SECOND] = 0
        val startTime: Long = calStartDay.getTimeInMillis()

        val calEndDay = Calendar.getInstance()
        calEndDay[Calendar.HOUR_OF_DAY] = 23
        calEndDay[Calendar.MINUTE] = 59
        calEndDay[Calendar.SECOND] = 59
        val endTime: Long = calEndDay.getTimeInMillis()

        val criteriaParams = CriteriaParams(studentId)
        // Only the first page of default size is requested, so a day with more scans than that
        // size is cut off.
        val request =
            ScanHistoryParams(
                size = DslQueryRequest.toDefaultSize(),
                page = Int.zero(),
                criteria = criteriaParams,
                fromTime = startTime,
                toTime = endTime
            )

        getScanHistoryUseCase(request) {
            it.either(::handleFailure, ::handleGetScanHistoriesOfStudentSuccess)
        }
    }

    // Example: with a linked bus and scans on the same vehicle, the result is
    // LINKED_BUS_WITH_CHILD. With scans on another vehicle it is UN_LINKED_BUS_WITH_CHILD. With no
    // linked bus or no scans it is LINKED_BUS.
    fun getBusBoardingStatus(): BusBoardingStatus {
        return if (defaultLinkedBus != null) {
            if (scanHistories.value.isNullOrEmpty().not()) {
                // Index 0 is the most recent scan, because the success handler sorts newest first.
                if (defaultLinkedBus?.vehicleId == scanHistories.value!![0].vehicleId) {
                    BusBoardingStatus.LINKED_BUS_WITH_CHILD
                } else {
                    BusBoardingStatus.UN_LINKED_BUS_WITH_CHILD
                }
            } else {
                BusBoardingStatus.LINKED_BUS
            }
        } else {
            BusBoardingStatus.LINKED_BUS
        }
    }

    // True in every case except UN_LINKED_BUS_WITH_CHILD.
    fun isBusBoardingValid(): Boolean {
        return getBusBoardingStatus() == BusBoardingStatus.LINKED_BUS ||
                getBusBoardingStatus() == BusBoardingStatus.LINKED_BUS_WITH_CHILD
    }

    private fun handleGetScanHistoriesOfStudentSuccess(results: List<ScanHistory>) {
        if (results.isNotEmpty()) {
            // The list is sorted by eventTime converted to milliseconds, newest first, which
            // getBusBoardingStatus relies on.
            scanHistories.value = results.sortedByDescending { DatetimeUtil.toMilis(it.eventTime) }
        } else {
            scanHistories.value = emptyList()
        }
    }

    private fun handleGetBusStatusSuccess(value: Bus) {
        this.bus.value = value
    }

    private fun handleGetTripTransportationSuccess(value: List<TransportationLookup>) {
        // Only the first lookup is used. An empty result leaves upcomingTrips unchanged.
        value.firstOrNull()?.apply {
            val trips = this.toShortTransportationRequests(preference.profileId, transportationRequestMapper)
            this@WhereMyChildViewModel.upcomingTrips.value = getUpcomingTrip(trips)
        }
    }

    private fun getUpcomingTrip(trips: List<TransportationRequest>): Pair<List<TransportationRequest>, Int> {
        // The time zone is taken from the first trip's student tenant. When there are no trips or
        // no tenant, the cache is queried with an empty key.
        val studentTimeZone = tenantTimeZoneCache.get(trips.firstOrNull()?.student?.tenantId ?: "")
        // 30 minutes in milliseconds
        return TransportationRequest.getUpcomingTrip(trips, 1_800_000L, tenantTimezone = studentTimeZone)
    }
}
