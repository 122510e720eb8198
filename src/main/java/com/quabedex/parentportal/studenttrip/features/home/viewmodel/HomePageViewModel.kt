/*
 * Loads the parent's approved students and fetches their transportation trips. It keeps only the
 * trips that run today and publishes them in ranked order through todayTrips, then adds alert
 * zones and repeatedly polled bus locations to those trips. Control passes through a chain of
 * use-case callbacks: student list, tenant time zones, optional tenant settings and app rating,
 * the multi-student trip fetch, alert zones, and finally a ticker that requests bus locations.
 * Every handler reads and rewrites the same todayTrips list. The time-zone cache and
 * tenantSettingUtils are filled by earlier callbacks and read during trip ranking.
 */
package com.quabedex.parentportal.studenttrip.features.home.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.extension.add
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.getDayDiff
import com.quabedex.parentportal.busfollowed.core.interactor.TickerChannel
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.TotalInboxEntity
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.extension.getDisplayName
import com.quabedex.parentportal.busfollowed.shared.extension.hasPlan
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.Tenant
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.home.service.TotalInboxParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetBusListLocationUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantTimeZoneUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTotalInboxUseCase
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.isActive
import org.json.JSONObject

class HomePageViewModel @Inject
constructor(
    private val newGetStudentApprovedListUseCase: NewGetStudentApprovedListUseCase,
    private val getTransportationMultiStudentUseCase: GetTransportationMultiStudentUseCase,
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val getBusListLocationUseCase: GetBusListLocationUseCase,
    private val getTenantTimeZoneUseCase: GetTenantTimeZoneUseCase,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val getTotalInboxUseCase: GetTotalInboxUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    private val preference: Preference,
    private val mapper: TransportationRequestMapper,
    private val tenantSettingUtils: TenantSettingUtils,
    private val connectivityProvider: ConnectivityProvider,
    private val operatorUtils: OperatorUtils
) : BaseViewModel() {
    // The filtered list from the last successful student fetch: approved students with non-empty
    // tenant and student ids, one entry per studentId. It stays null until the first fetch
    // succeeds and may be an empty list.
    var students: List<Student>? = null
    // Today's trips in display order. getTripListSuccess replaces the list, and it is posted again
    // after alert-zone and bus-location data are written into the same trip objects, so observers
    // are notified of those changes. It is set to an empty list when there are no usable students
    // or no trips.
    var todayTrips: MutableLiveData<List<TransportationRequest>> =
        MutableLiveData<List<TransportationRequest>>()
    // Trip picked on the first non-empty load: the first trip in display order whose tenant has
    // the WHERE_MY_BUS feature permission.
    private var tripForWhereMyBus: MutableLiveData<TransportationRequest?> =
        MutableLiveData<TransportationRequest?>()
    // The alert-zone list returned by the last successful fetch, stored even when it is empty.
    private var alertZones: MutableLiveData<List<AlertZone>?> =
        MutableLiveData<List<AlertZone>?>()
    // Stays true until a load yields a non-empty trip list, so tripForWhereMyBus is picked only
    // once. It is set back to true when the list comes back empty, so the pick is tried again on
    // the next load.
    var isFirstLoad = true
    // Runs the repeated bus-location requests. It is initialised in init, paused when a trip fetch
    // returns nothing, and re-initialised by resumeIntervalJob whenever it reports itself
    // inactive.
    var tickerChannel: TickerChannel = TickerChannel()
    var totalInbox: MutableLiveData<TotalInboxEntity> = MutableLiveData()
    // Posted true once the app-rating settings have been applied to preferences. Posted false when
    // no tenant enables rating or when the settings request fails.
    var isGotAppRating: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Ready before any polling starts; resumeIntervalJob also re-initialises the ticker if it
        // is no longer active at that point.
        tickerChannel.init()
    }

    // Releases the seven use cases and the ticker. Only the alert-zone use case, the bus-location
    // use case and the ticker are re-initialised later, by their callers, when they report
    // themselves inactive.
    override fun dispose() {
        newGetStudentApprovedListUseCase.dispose()
        getTransportationMultiStudentUseCase.dispose()
        getAlertZoneListUseCase.dispose()
        getBusListLocationUseCase.dispose()
        getTenantTimeZoneUseCase.dispose()
        getTotalInboxUseCase.dispose()
        getTenantSettingsUseCase.dispose()
        tickerChannel.dispose()
    }

    // The inbox totals for the given params are posted to totalInbox; failures go to
    // handleFailure.
    fun getTotalInbox(params: TotalInboxParams) {
        getTotalInboxUseCase.invoke(params) {
            it.either(::handleFailure, ::handleGetTotalSuccess)
        }
    }

    private fun handleGetTotalSuccess(results: TotalInboxEntity) {
        totalInbox.value = results
    }

    // Entry point of the home load. With true, tenant settings are refreshed before the trip fetch
    // and the app-rating configuration is also requested. With false, trips are fetched at once
    // using whatever settings tenantSettingUtils already holds.
    fun getStudentList(flagGetTenantSetting: Boolean = false) {
        newGetStudentApprovedListUseCase
            .invoke(Unit) {
                it.either(
                    ::handleFailure,
                    {
                        handleGetStudentListSuccess(it, flagGetTenantSetting)
                    }
                )
            }
    }

    // Requests three settings for all the given tenants in one call and hands the result to
    // tenantSettingUtils, where calculateTodayTrips later looks up the trip lead time.
    private fun getTenantSetting(tenantIds: List<String>, onGetTenantSettingComplete: () -> Unit) {
        val setting: List<String> = listOf(
            "VEHICLE_INFORMATION_RULE",
            "STUDENT_TRIP_DISPLAY_CONFIGURATION",
            "TIME_PRIOR_SHOWING_TRIP",
        )
        getTenantSettingsUseCase.invoke(GetTenantSettingsParams(tenantIds, setting)) {
            it.either(
                ::handleFailure,
                { result -> tenantSettingUtils.updateTenantSetting(result) }
            )
            // Called outside either, so the continuation runs on both success and failure and trip
            // loading is never blocked by a settings error.
            onGetTenantSettingComplete()
        }
    }

    // Example: entries [S1 approved in T1, S1 approved in T1 again, S2 pending] reduce to [S1].
    // The time-zone request is issued first; its handler fills tenantTimeZoneCache, which
    // calculateTodayTrips reads when converting pickup and drop-off times.
    private fun handleGetStudentListSuccess(
        listStudent: List<Student>,
        flagGetTenantSetting: Boolean = false
    ) {
        val studentList = listStudent
            .filter { it.status == Student.Status.APPROVE }
            .filter { !it.tenantId.isNullOrEmpty() && !it.studentId.isNullOrEmpty() }
            .distinctBy { it.studentId }
            .toMutableList()
        if (studentList.isNotEmpty()) {
            // One id per tenant: students in T1, T1 and T2 give [T1, T2].
            val tenantIds = studentList.distinctBy { it.tenantId }.mapNotNull { it.tenantId }
            getTenantTimeZoneUseCase.invoke(tenantIds) {
                it.either(::handleFailure, ::handleGetTenantListSuccess)
            }
            if (flagGetTenantSetting) {
                // The trip fetch is deferred into the settings callback so ranking reads the
                // freshly stored settings.
                getTenantSetting(tenantIds) { getTransportationMultiStudent(studentList) }
                // Runs alongside the settings request; its outcome only affects preferences and
                // isGotAppRating, not the trip list.
                getAppRatingConfiguration(tenantIds)
            } else {
                getTransportationMultiStudent(studentList)
            }
        } else {
            // No usable students: the trip list is cleared and no trip, time-zone or settings
            // request is made.
            todayTrips.value = listOf()
        }
        // Assigned even when empty, after the requests above have been issued.
        students = studentList
    }

    private fun getTransportationMultiStudent(studentList: List<Student>) {
        // A student is sent only if it has a plan, unless operatorUtils allows a bypass. A missing
        // tenant id becomes an empty string.
        val request =
            studentList
                .filter { it.hasPlan() || operatorUtils.allowByPass() }
                .mapNotNull { student -> student.studentId?.let { TripsApiRequest(it, student.tenantId.orEmpty()) } }
        // The ids in request order; they are later passed as the student ids for the alert-zone
        // lookup.
        val idList =
            request
                .map { it.studentId.orEmpty() }
        getTransportationMultiStudentUseCase.invoke(request) {
            it.either(::handleFailure) { listTrip -> getTripListSuccess(idList, listTrip) }
        }
    }

    // Receives the raw lookups and rebuilds todayTrips. On the first non-empty load it picks the
    // where-my-bus trip, then requests alert zones. An empty response pauses bus polling and
    // clears the list.
    private fun getTripListSuccess(
        idList: List<String>,
        list: List<TransportationLookup>
    ) {
        if (list.isNotEmpty()) {
            val newList = list.toList()

            if (newList.isNotEmpty()) {
                val newTripList = calculateTodayTrips(newList)
                // Runs before the new list is posted, so the refresh keeps the settings,
                // alert-zone flag and bus positions that earlier callbacks wrote into the old trip
                // objects.
                todayTrips.value?.let { reusePreviousLocationAndAlertZone(it, newTripList) }
                todayTrips.value = newTripList
            }
            if (isFirstLoad) {
                isFirstLoad = false
                todayTrips.value?.let {
                    if (it.isNotEmpty()) {
                        // Picks the first trip in ranked order whose tenant passes the
                        // WHERE_MY_BUS permission check; if none passes, nothing is set.
                        it.firstOrNull { trip ->
                            FeaturePermissionHelper.checkTenantPermission(
                                FeatureType.WHERE_MY_BUS.key,
                                trip.student?.tenantId.orEmpty()
                            )
                        }?.let { request ->
                            tripForWhereMyBus.value = request
                        }
                    } else {
                        // An empty list keeps the first-load pick open for a later load.
                        isFirstLoad = true
                    }
                }
            }
            todayTrips.value?.let {
                // Only the emptiness of this list matters: alert zones are requested when at least
                // one of today's trips has a student id.
                val studentIdList = it
                    .filter { trip -> !trip.student?.studentId.isNullOrEmpty() }
                    .mapNotNull { trip -> trip.student?.studentId }
                if (studentIdList.isNotEmpty()) {
                    // Uses the user's email from preferences and the ids of the students included
                    // in the trip request.
                    getAlertZones(preference.email, idList)
                }
            }
        } else {
            // No trips at all: polling stops so no bus requests run for trips that no longer
            // exist.
            pauseIntervalJob()
            todayTrips.value = listOf()
        }
    }

    // Turns lookups into today's trips and ranks them. rank1 is 1 when now is between pickup and
    // drop-off, 0 when pickup falls within the tenant's lead window, and -1 otherwise. rank2 is
    // milliseconds from now to pickup, negative when pickup has passed. Final order: the nearest
    // past trip (only when nothing is in progress or starting soon), then in-progress,
    // starting-soon, later-today, and remaining past trips. Any exception is logged, recorded in
    // Crashlytics, and yields an empty list.
    private fun calculateTodayTrips(
        data: List<TransportationLookup>
    ): List<TransportationRequest> {
        val calendar = Calendar.getInstance()
        val currentDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers weekdays from 1 for Sunday to 7 for Saturday; DayOfWeek.from converts
        // that value for comparison with each trip's days.
        val dayOfWeek = DayOfWeek.from(currentDay)

        try {
            val trips = arrayListOf<TransportationRequest>()
            data.forEach { item ->
                item.trips?.forEach { tripEntity ->
                    val daysOfWeek = DayOfWeek.convertFromString(tripEntity.frequency!!)
                    for (day in daysOfWeek) {
                        // Only trips running today are kept
                        if (day == dayOfWeek) {
                            val trip = mapper.transform(tripEntity, day)
                            // The stored tripId carries the profileId prefix, for example profile
                            // "P1" and trip "42" give "P142"; reusePreviousLocationAndAlertZone
                            // matches trips on this prefixed id.
                            trip.tripId = preference.profileId + trip.tripId
                            // The student name is replaced by its display name, which the sort
                            // comparators below use as the tie-breaker.
                            trip.student = item.student?.toStudent()?.apply { name = getDisplayName() }
                            trips.add(trip)
                            break
                        }
                    }
                }
            }
            val ranK1TrueTrips = arrayListOf<TransportationRequest>()
            val ranK0TrueTrips = arrayListOf<TransportationRequest>()
            val ranK1FlaseTrips = arrayListOf<TransportationRequest>()
            val rank2FlaseTrips = arrayListOf<TransportationRequest>()
            val currentSystemTime = System.currentTimeMillis()
            for (item in trips) {
                // Pickup and drop-off are converted into the student's tenant time zone from the
                // cache; a missing tenant id looks up an empty key.
                val tenantTimeZone = tenantTimeZoneCache.get(item.student?.tenantId.orEmpty())
                val pickup = item.pickup?.dateTime?.changeTimezoneOfDate(tenantTimeZone)
                val dropOff = item.dropOff?.dateTime?.changeTimezoneOfDate(tenantTimeZone)

                // Pickup and drop-off are shifted by the same number of days, the negated
                // difference from now. Their time of day and the gap between them stay unchanged,
                // so only the clock times decide the ranking.
                val dayDifferent = pickup?.let { it.getDayDiff(calendar.time) }?.toInt()
                if (dayDifferent == null || dayDifferent != 0) {
                    pickup?.add(Calendar.DATE, -dayDifferent!!)
                    dropOff?.add(Calendar.DATE, -dayDifferent!!)
                }
                // The lead window is taken from the setting that findTenantSetting returns for the
                // tenant, read in minutes and defaulting to 60 when the value is empty or there is
                // no tenant id. It is then converted to milliseconds; for example, "30" gives 30 *
                // 60 * 1000 = 1,800,000 ms.
                val beforeTripMinutes =
                    (
                        item.student?.tenantId?.let {
                            val setting = tenantSettingUtils.findTenantSetting(it)
                            val settingValue = setting.settingValue
                            if (settingValue.isNotEmpty()) {
                                settingValue.toLong()
                            } else {
                                60L // Default 1 hour.
                            }
                        } ?: 60L
                        ) * 60 * 1000

                // Measured from the calendar taken at the start of the method; 0.0 when there is
                // no pickup.
                val rank2 =
                    pickup?.time?.minus(calendar.timeInMillis)?.toDouble() ?: 0.0
                // With a 60-minute window, pickup 07:45 and drop-off 08:15: at 07:30 the rank is 0
                // because 06:45 <= 07:30 <= 07:45. At 08:00 the rank is 1. At 06:00 the rank is
                // -1, and rank2 is positive, so the trip goes to the later-today bucket.
                item.rank1 =
                    when {
                        pickup!!.time <= currentSystemTime &&
                            currentSystemTime <= dropOff!!.time -> {
                            1
                        }

                        pickup.time - beforeTripMinutes <= currentSystemTime &&
                            currentSystemTime <= pickup.time -> {
                            0
                        }

                        else -> {
                            -1
                        }
                    }
                item.rank2 = rank2
                // Trips that are neither in progress nor starting soon are split by the sign of
                // rank2: future pickups go to one bucket, past ones to the last.
                if (item.rank1 == 1L) {
                    ranK1TrueTrips.add(item)
                } else if (item.rank1 == 0L) {
                    ranK0TrueTrips.add(item)
                } else if (item.rank2 >= 0) {
                    ranK1FlaseTrips.add(item)
                } else {
                    rank2FlaseTrips.add(item)
                }
            }
            // In progress: rank2 ascending puts the most negative value, the earliest pickup,
            // first; equal values are ordered by student name.
            ranK1TrueTrips.sortWith { o1, o2 ->
                when {
                    o1.rank2 == o2.rank2 -> {
                        when {
                            o1.student?.name!!.compareTo(o2.student?.name!!) > 0 -> 1
                            o1.student?.name!!.compareTo(o2.student?.name!!) < 0 -> -1
                            else -> 0
                        }
                    }

                    else -> o1.rank2.compareTo(o2.rank2)
                }
            }
            // Starting soon: rank2 ascending puts the nearest pickup first, with ties ordered by
            // name.
            ranK0TrueTrips.sortWith { o1, o2 ->
                when {
                    o1.rank2 == o2.rank2 -> {
                        when {
                            o1.student?.name!!.compareTo(o2.student?.name!!) > 0 -> 1
                            o1.student?.name!!.compareTo(o2.student?.name!!) < 0 -> -1
                            else -> 0
                        }
                    }

                    else -> o1.rank2.compareTo(o2.rank2)
                }
            }
            // Later today: nearest upcoming pickup first, with ties ordered by name.
            ranK1FlaseTrips.sortWith { o1, o2 ->
                when {
                    o1.rank2 == o2.rank2 -> {
                        when {
                            o1.student?.name!!.compareTo(o2.student?.name!!) > 0 -> 1
                            o1.student?.name!!.compareTo(o2.student?.name!!) < 0 -> -1
                            else -> 0
                        }
                    }

                    else -> o1.rank2.compareTo(o2.rank2)
                }
            }
            // Past trips are compared by absolute distance, so the most recent pickup comes first.
            // For example, -600,000 ms (10 minutes ago) comes before -3,600,000 ms (an hour ago).
            rank2FlaseTrips.sortWith { o1, o2 ->
                when {
                    o1.rank2 == o2.rank2 -> {
                        when {
                            o1.student?.name!!.compareTo(o2.student?.name!!) > 0 -> 1
                            o1.student?.name!!.compareTo(o2.student?.name!!) < 0 -> -1
                            else -> 0
                        }
                    }

                    else -> abs(o1.rank2).compareTo(abs(o2.rank2))
                }
            }
            // With no current or upcoming-soon trip, the nearest past trip goes first
            val firstTrips: List<TransportationRequest> =
                if (ranK1TrueTrips.isEmpty() && ranK0TrueTrips.isEmpty() && rank2FlaseTrips.isNotEmpty()) {
                    // Both branches remove the head of the past-trip list, the most recent past
                    // pickup; the SDK check only chooses which call is used.
                    if (Build.VERSION.SDK_INT >= 35) {
                        arrayListOf(rank2FlaseTrips.removeFirst())
                    } else {
                        arrayListOf(rank2FlaseTrips.removeAt(0))
                    }
                } else {
                    listOf()
                }
            // For example, with no in-progress or starting-soon trips, later-today [C] and past [A
            // at -10 min, B at -60 min], the result is [A, C, B].
            val finalList = arrayListOf<TransportationRequest>()
            finalList.addAll(firstTrips)
            finalList.addAll(ranK1TrueTrips)
            finalList.addAll(ranK0TrueTrips)
            finalList.addAll(ranK1FlaseTrips)
            finalList.addAll(rank2FlaseTrips)
            return finalList
        } catch (e: Exception) {
            // The failure is logged locally and sent to Crashlytics, and callers get an empty list
            // instead of a crash.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            return listOf()
        }
    }

    // to keep alert zone and bus locations on for loading
    private fun reusePreviousLocationAndAlertZone(
        previousTripList: List<TransportationRequest>,
        newTripList: List<TransportationRequest>
    ) {
        // Trips are matched by tripId. tripSetting and the alert-zone flag are carried over for
        // every match. The bus location is carried over only when both trips report the same
        // vehicleId, which includes both being null. New trips without a match keep their own
        // values.
        previousTripList.forEach { previousTrip ->
            val newTrip = newTripList.find { it.tripId == previousTrip.tripId }
            newTrip?.tripSetting = previousTrip.tripSetting
            if (newTrip?.vehicle?.vehicleId == previousTrip.vehicle?.vehicleId) {
                newTrip?.busLocation = previousTrip.busLocation
            }
            newTrip?.tripAlertZoneEnable = previousTrip.tripAlertZoneEnable
        }
    }

    private fun getAlertZones(userId: String, idList: List<String>) {
        // Offline, nothing is requested, so neither alert zones nor the bus polling that depends
        // on them start.
        if (connectivityProvider.isNetworkAvailable()) {
            val params = GetAlertZoneListParams("PP", userId, idList)
            // The use case is brought back after dispose, since each refresh can come here again.
            if (!getAlertZoneListUseCase.isActive) {
                getAlertZoneListUseCase.init()
            }
            getAlertZoneListUseCase.invoke(params) {
                it.either(
                    ::handleFailure,
                    {
                        handleGetAlertZoneListSuccess(it)
                    }
                )
            }
        }
    }

    // Links zones to trips by concatenating the same seven fields on both sides into one string; a
    // null field becomes the text "null" on either side. For example, run "R1", route "RT",
    // student "S9", school "12", frequency "MWF", tenant "T1" and type "P" give "R1RTS912MWFT1P".
    // Matched trips get their alert-zone flag, radius and zone shapes. Each vehicle found this way
    // is added once to the bus-polling parameters.
    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        if (alertZoneList.isNotEmpty()) {
            val vehicleObs = arrayListOf<BusStatusParams>()

            todayTrips.value?.let {
                it.forEach { trip ->
                    val keyString =
                        trip.runCode + trip.routeCode + trip.student?.studentId + trip.school?.id +
                            trip.frequency + trip.student?.tenantId + trip.type.toShortString()
                    val matchesList: List<AlertZone> =
                        alertZoneList
                            .filter {
                                it.runCode + it.routeCode + it.studentId + it.schoolId +
                                    it.tripFrequency + it.tenantId + it.tripType == keyString
                            }
                    if (matchesList.isNotEmpty()) {
                        // The flag is on when at least one matching zone is enabled.
                        trip.tripAlertZoneEnable = matchesList.firstOrNull { it.enabled == true } != null

                        for (alertZone in matchesList) {
                            // When several zones match, the radius of the last one is kept.
                            trip.tripSetting = alertZone.radius
                            alertZone.alertZoneLocation?.let {
                                trip.alertZoneLocations.add(it)
                            }
                            alertZone.alertZonePolygonLocation?.let {
                                trip.alertZonePolygonLocations.add(it)
                            }
                            trip.vehicle?.vehicleId?.let { vehicleId ->
                                if (vehicleObs.firstOrNull { it.vehicleId == vehicleId } == null) {
                                    vehicleObs.add(
                                        BusStatusParams(
                                            vehicleId = vehicleId,
                                            tenantId = alertZone.tenantId ?: "",
                                            studentDistrictId = trip.student?.studentDistrictId,
                                            routeId = trip.routeId,
                                            runId = trip.runId,
                                            pickupStopId = trip.pickup?.id,
                                            dropOffStopId = trip.dropOff?.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // The same list is posted again so observers see the alert-zone data written into
                // the trip objects.
                todayTrips.value = it
            }
            // Polling starts only when some matched trip has a vehicle id; otherwise the ticker
            // stays as it was.
            if (vehicleObs.isNotEmpty()) {
                resumeIntervalJob(vehicleObs)
            }
        }
        // Set for empty results too, whereas an empty list skips all trip updates above.
        alertZones.value = alertZoneList
    }

    private fun getBusListLocation(params: List<BusStatusParams>) {
        // Re-initialised on each tick when inactive, since the ticker can call here again after
        // dispose.
        if (!getBusListLocationUseCase.isActive) {
            getBusListLocationUseCase.init()
        }
        getBusListLocationUseCase.invoke(params) {
            it.either(
                ::handleFailure,
                {
                    handleGetBusListLocationSuccess(it)
                }
            )
        }
    }

    // Builds one JSON object keyed by tenant id, with a missing id stored under an empty key, and
    // stores it in the cache only when at least one entry was written.
    private fun handleGetTenantListSuccess(
        tenants: List<Tenant>
    ) {
        if (tenants.isNotEmpty()) {
            val objectGetTenantTimeZone = JSONObject()
            tenants.forEach {
                objectGetTenantTimeZone.put(it.id.orEmpty(), it.tenantTimezone)
            }

            if (objectGetTenantTimeZone.length() > 0) {
                tenantTimeZoneCache.put(objectGetTenantTimeZone)
            }
        }
    }

    // Each trip with a vehicle id takes the location of the bus reporting the same vehicle id; if
    // several buses match, the last one in the list wins. An empty response leaves the trips
    // untouched and posts nothing.
    private fun handleGetBusListLocationSuccess(busLocations: List<Bus>) {
        todayTrips.value?.let { trips ->
            if (busLocations.isNotEmpty()) {
                trips.forEach { trip ->
                    busLocations.forEach { busItem ->
                        val vehicleId = trip.vehicle?.vehicleId
                        val vehicleLocationId = busItem.vehicleId
                        if (vehicleId != null && vehicleLocationId != null && trip.vehicle?.vehicleId == busItem.vehicleId) {
                            trip.busLocation = busItem.toLocation()
                        }
                    }
                }
                // Posted again so observers redraw the updated bus positions.
                todayTrips.value = trips
            }
        }
    }

    private fun getAppRatingConfiguration(tenantIds: List<String>) {
        getTenantSettingsUseCase.invoke(
            GetTenantSettingsParams(
                tenantIds,
                listOf("APP_RATING_CONFIGURATION")
            )
        ) {
            // A failed request turns rating off in preferences and reports false, so callers are
            // not left waiting on isGotAppRating.
            it.either(
                {
                    preference.isEnableRating = false
                    isGotAppRating.value = false
                },
                ::updateAppRatingConfigs
            )
        }
    }

    // Only tenants with ppfEnabled count. Each rating trigger is enabled when any of those tenants
    // enables it, and its threshold is the smallest value among the enabling tenants. For example,
    // app-usage times of 5 in T1 and 3 in T2 give 3.
    private fun updateAppRatingConfigs(settings: List<TenantSetting>) {
        // get setting for app rating
        val filterAppRating = settings.filter { it.ppfEnabled == true }
        if (filterAppRating.isEmpty()) {
            preference.isEnableRating = false
            isGotAppRating.value = false
            // Nothing else is updated when no tenant enables rating, so the per-trigger
            // preferences keep their earlier values.
            return
        } else {
            preference.isEnableRating = true
        }

        // get setting for app usage rating
        val filterAppUsageRating = filterAppRating.filter { it.ppfAppUsageEnabled == true }
        if (filterAppUsageRating.isEmpty()) {
            preference.isEnableAppUsageRating = false
        } else {
            preference.isEnableAppUsageRating = true

            preference.settingNumberOfTimeAppUsage =
                filterAppUsageRating.minOf { it.ppfAppUsageTimes }
        }

        // get setting for open student profile rating
        val filerOpenStudentProfilerRating =
            filterAppRating.filter { it.ppfStudentDetailEnabled == true }
        if (filerOpenStudentProfilerRating.isEmpty()) {
            preference.isEnableOpenStudentDetailRating = false
        } else {
            preference.isEnableOpenStudentDetailRating = true

            preference.settingNumberOfTimeStudentDetailOpened =
                filerOpenStudentProfilerRating.minOf { it.ppfStudentDetailTimes }
        }

        // get setting for open where my bus
        val filerOpenWhereMyBusRating =
            filterAppRating.filter { it.ppfOpenedWhereMyBusEnabled == true }
        if (filerOpenWhereMyBusRating.isEmpty()) {
            preference.isEnableOpenWhereMyBusRating = false
        } else {
            preference.isEnableOpenWhereMyBusRating = true

            preference.settingNumberOfTimeWhereMyBusOpened =
                filerOpenWhereMyBusRating.minOf { it.ppfOpenedWhereMyBusTimes }
        }

        // get setting for where my bus in duration
        val filterWhereMyBusInDuration =
            filterAppRating.filter { it.ppfUsedWhereMyBusEnabled == true }
        if (filterWhereMyBusInDuration.isEmpty()) {
            preference.isEnableWhereMyBusInDurationRating = false
        } else {
            preference.isEnableWhereMyBusInDurationRating = true

            // Both the day count and the timeframe take their own minimum, so they may come from
            // different tenants.
            preference.settingNumberOfDifferentDayWhereMyBusOpened =
                filterWhereMyBusInDuration.minOf { it.ppfUsedWhereMyBusDays }

            preference.settingDurationOfTimeframeWhereMyBus =
                filterWhereMyBusInDuration.minOf { it.ppfUsedWhereMyBusTimeframe }
        }

        // get setting for open transportation schedule
        val filterOpenTransportationScheduleRating =
            filterAppRating.filter { it.ppfOpenedTransportationScheduleEnabled == true }
        if (filterOpenTransportationScheduleRating.isEmpty()) {
            preference.isEnableOpenTransportationScheduleRating = false
        } else {
            preference.isEnableOpenTransportationScheduleRating = true

            preference.settingNumberOfTimeTransportationScheduleOpened =
                filterOpenTransportationScheduleRating.minOf {
                    it.ppfOpenedTransportationScheduleTimes
                }
        }

        // get setting for transportation schedule in duration
        val filterTransportationScheduleInDuration =
            filterAppRating.filter { it.ppfUsedTransportationScheduleEnabled == true }
        if (filterTransportationScheduleInDuration.isEmpty()) {
            preference.isEnableTransportationScheduleInDurationRating = false
        } else {
            preference.isEnableTransportationScheduleInDurationRating = true

            preference.settingNumberOfDifferentDayTransportationScheduleOpened =
                filterTransportationScheduleInDuration.minOf {
                    it.ppfUsedTransportationScheduleDays
                }

            preference.settingDurationOfTimeframeTransportationSchedule =
                filterTransportationScheduleInDuration.minOf {
                    it.ppfUsedTransportationScheduleTimeframe
                }
        }

        // check setting for reset day field
        filterAppRating
            .filter { it.ppfResetDayEnabled == true }
            .minByOrNull { it.ppfResetDays }
            ?.let {
                val resetDays = it.ppfResetDays
                if (preference.isUserRated) {
                    val dataRated = DatetimeUtil.fromString(preference.dateRated)
                    val currentDay = Calendar.getInstance().time
                    // The rated state is cleared only once the days since the stored rating date
                    // reach resetDays; for example, with resetDays 30, a rating 31 days old is
                    // cleared. All usage counters and usage-date sets are then zeroed, so the
                    // triggers count up again from scratch.
                    if (currentDay.getDayDiff(dataRated) >= resetDays) {
                        preference.isUserRated = false
                        preference.dateRated = String.empty()
                        preference.appUsageSections = 0
                        preference.numberOfTimesWhereMyBusOpened = 0
                        preference.numberOfTimesStudentDetailOpened = 0
                        preference.numberOfTimesTransportationScheduleOpened = 0
                        preference.whereMyBusDateUsage = emptySet()
                        preference.transportationScheduleDateUsage = emptySet()
                    }
                }
            }

        // Posted last, after every preference above has been written.
        isGotAppRating.value = true
    }

    // Offline, polling is not started. The parameter list is fixed when this is called, so later
    // trip changes take effect only when alert zones are fetched again.
    private fun resumeIntervalJob(params: List<BusStatusParams>) {
        if (connectivityProvider.isNetworkAvailable()) {
            if (!tickerChannel.isActive) {
                tickerChannel.init()
            }
            // 10000L is passed to the ticker together with the callback that requests bus
            // locations for the same parameters each time.
            tickerChannel.resume(10000L) {
                getBusListLocation(params)
            }
        }
    }

    // Public so the screen can stop polling; getTripListSuccess also calls it when no trips come
    // back.
    fun pauseIntervalJob() {
        tickerChannel.pause()
    }
}
