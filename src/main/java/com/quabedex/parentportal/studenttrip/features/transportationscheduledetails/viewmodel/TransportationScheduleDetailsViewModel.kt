/*
 * Backs a screen that shows one student's trip and its two alert zones: one at the student's own
 * stop and one at the school stop. A trip comes in through getTripTransportation, which loads the
 * students, then the trips, and keeps the one whose id matches tripId, or directly through
 * setTripTransportation. Either path then fetches the user's alert zones for that student. Zones
 * are matched to the trip by a composite code, and any missing type is created disabled from
 * tenant settings cached in tenantAlertZoneSettingEntity. The update methods act only once
 * upcomingTrip and alertZones hold values, and each save result is merged back into alertZones.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate1
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.fromTimezoneToTimezone
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatIs24String
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZonePolygonLocation
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.entity.SaveAlertZoneParams
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneType
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.SaveAlertZoneUseCaseParams
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.studenttrip.features.students.usecase.GetStudentListUseCase
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.TenantNotificationSettingEntity
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase.GetTenantNotificationSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import com.google.android.gms.maps.model.LatLng
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

/**
 * Each injected use case is started in init and stopped in dispose, so the two lists must be kept
 * in step when a use case is added or removed.
 */
class TransportationScheduleDetailsViewModel @Inject constructor(
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val saveAlertZoneUseCase: SaveAlertZoneUseCase,
    private val getTransportationUseCase: GetTransportationUseCase,
    private val getStudentListUseCase: GetStudentListUseCase,
    private val transportationRequestMapper: TransportationRequestMapper,
    private val tenantTimeZoneCache: TenantTimeZoneCache,
    private val getTenantNotificationSettingsUseCase: GetTenantNotificationSettingsUseCase,
    private val preference: Preference
) : BaseViewModel() {

    /**
     * The trip on screen. The update, picker and create paths all do nothing until it holds a
     * value.
     */
    var upcomingTrip = MutableLiveData<ShortTransportationRequest>()
    /**
     * Cached tenant settings. getTenantNotificationSettings fetches them again while this is null
     * or equal to TenantNotificationSettingEntity.default().
     */
    var tenantAlertZoneSettingEntity: TenantNotificationSettingEntity? = null
    /**
     * The requested trip id. handleGetTripTransportationSuccess compares it against each profile
     * trip id with the first 36 characters dropped.
     */
    var tripId: String? = null
    /**
     * Holds at most two zones, at most one per type. getAlertZoneByType reads from here, and
     * handleSaveAlertZoneSuccess replaces or appends entries.
     */
    var alertZones = MutableLiveData<List<AlertZone>>()
    /**
     * Set to true by any failed alert-zone list fetch, tenant-settings fetch, or a
     * setTripTransportation call without a student id. It is never reset to false after init.
     */
    var isGetAlertZoneFailed = MutableLiveData<Boolean>()
    /**
     * Raised only when a CREATE save leaves exactly two zones in alertZones.
     */
    var needShowPrompt = MutableLiveData<Boolean>()

    init {
        // Starts false so observers see a defined value before any fetch has run.
        isGetAlertZoneFailed.value = false
        getAlertZoneListUseCase.init()
        saveAlertZoneUseCase.init()
        getTransportationUseCase.init()
        getStudentListUseCase.init()
        getTenantNotificationSettingsUseCase.init()
    }

    override fun dispose() {
        getAlertZoneListUseCase.dispose()
        saveAlertZoneUseCase.dispose()
        getTransportationUseCase.dispose()
        getStudentListUseCase.dispose()
        getTenantNotificationSettingsUseCase.dispose()
    }

    /**
     * Get list of available trips of student
     * Students are known from [studentId]
     * [tripId] will be used later to show trip detail
     */
    fun getTripTransportation(studentId: String, tripId: String) {
        // Stored before the asynchronous lookup, because the trip-list callback filters on it.
        this.tripId = tripId
        // Loads the whole student list and then searches it for studentId. A failed load goes to
        // the base class handleFailure.
        getStudentListUseCase.invoke(Unit) {
            it.either(this::handleFailure) { students ->
                handleGetStudentListSuccessful(studentId, students)
            }
        }
    }

    private fun handleGetStudentListSuccessful(studentId: String, students: List<Student>) {
        // Only the first student with a matching id is used. If none matches, control falls
        // through to the failure below.
        val foundStudent = students.firstOrNull { it.studentId == studentId }
        if (foundStudent != null) {
            // The trip request carries only the found student's id and tenant id.
            val params = arrayListOf(
                TripsApiRequest(studentId = foundStudent.studentId, tenantId = foundStudent.tenantId)
            )
            getTransportationUseCase.invoke(params) {
                it.either(this::handleFailure, this::handleGetTripTransportationSuccess)
            }
            // Returns early so that the not-found failure below runs only when no student matched.
            return
        }
        handleFailure(TripTransportationFailure.GetTripTransportationFailed())
    }

    @VisibleForTesting
    fun handleGetTripTransportationSuccess(transportationLookups: List<TransportationLookup>) {
        // Only the first lookup in the result is expanded into trips, using the current profile id
        // and the mapper. An empty list leaves upcomingTrip unchanged and raises no failure.
        transportationLookups.firstOrNull()?.toShortTransportationRequests(preference.profileId, transportationRequestMapper)
            ?.forEach {
                // Skips any trip without an id, and does nothing while tripId is unset.
                safeLet(it.tripId, tripId) { profileTripId, requestedTripId ->
                    if (profileTripId.substring(36) == requestedTripId) {
                        // The alert-zone fetch starts inside apply, before this assignment
                        // completes. Its success handler then reads upcomingTrip.value, so the
                        // assignment must be in place by the time that callback runs.
                        upcomingTrip.value = it.toShortTransportationRequest().apply {
                            // Without a student id no zones are requested, and, unlike
                            // setTripTransportation, no failure is flagged.
                            if (this.student?.studentId != null) {
                                getAlertZones(
                                    preference.email,
                                    listOf(this.student?.studentId!!)
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * failureAction runs exactly once when there is no trip, no zone list, or no zone of
     * alertZoneType. Each inner let returns Unit, so an outer elvis never fires a second time.
     */
    fun updateNotificationAlertZone(failureAction: () -> Unit, isEnable: Boolean, alertZoneType: String) {
        // The body is rebuilt from the stored zone and the trip, and only the enabled flag is
        // overridden before saving.
        upcomingTrip.value?.let {
            alertZones.value?.let { alertZones ->
                getAlertZoneByType(alertZoneType)?.let { alertZone ->
                    saveAlertZone(
                        SaveAlertZoneType.UPDATE,
                        buildUpdateAlertZoneBody(alertZone, it).apply {
                            // Only enabled is overridden; pushNotification keeps the zone's
                            // previous value as set by buildUpdateAlertZoneBody.
                            this.enabled = isEnable
                        }
                    )
                } ?: failureAction()
            } ?: failureAction()
        } ?: failureAction()
    }

    /**
     * Rebuilds the stored zone of alertZoneType from the trip, then overrides its times, shape,
     * address, enabled flag and type before saving. It silently does nothing when the trip, the
     * zone list or the zone is missing.
     */
    fun updateAlertZone(
        enable: Boolean,
        radius: Double,
        fromTimeHour: Int?,
        fromTimeMinute: Int?,
        toTimeHour: Int?,
        toTimeMinute: Int?,
        address: String?,
        vertices: List<LatLng?>?,
        alertZoneType: String
    ) {
        // The time window changes only when all four parts are given. Otherwise the local times
        // copied from the stored zone are kept.
        upcomingTrip.value?.let { trip ->
            alertZones.value?.let { alertZones ->
                getAlertZoneByType(alertZoneType)?.let { alertZone ->
                    buildUpdateAlertZoneBody(alertZone, trip).apply {
                        // The lambda ignores its arguments and uses non-null assertions on the
                        // originals, which the safeLet guard covers. For example, 9:5 becomes
                        // "09:05".
                        safeLet(fromTimeHour, fromTimeMinute, toTimeHour, toTimeMinute) { _, _, _, _ ->
                            localFromTime = toLocalHourMinuteString(fromTimeHour!!, fromTimeMinute!!)
                            localToTime = toLocalHourMinuteString(toTimeHour!!, toTimeMinute!!)
                        }
                        // if result is only one vertices then it's a circle
                        if (vertices != null) {
                            // One vertex means a circle. More vertices, and also an empty list,
                            // take the polygon branch. A null vertices list keeps the stored
                            // location unchanged.
                            if (vertices.size == 1) {
                                // let is used without a safe call here, so the block always runs
                                // even when the vertex is null. The null case is handled by the
                                // safeLet result check below.
                                vertices[0]?.latitude.let { centerLat ->
                                    vertices[0]?.longitude.let { radiusLng ->
                                        if (safeLet(radiusLng, centerLat) { lngValue, latValue ->
                                                this.alertZoneLocation = AlertZoneLocation(
                                                    listOf(lngValue, latValue),
                                                    "${radius}mi",
                                                    "circle"
                                                )
                                            } == null) {
                                            // When safeLet yields null because the vertex has no
                                            // coordinates, the circle is centred on the trip's
                                            // locationByTripType instead, which is then required
                                            // to be non-null.
                                            this.alertZoneLocation = AlertZoneLocation(
                                                listOf(
                                                    trip.locationByTripType?.longitude!!,
                                                    trip.locationByTripType?.latitude!!
                                                ),
                                                "${radius}mi",
                                                "circle"
                                            )
                                        }
                                        // A circle and a polygon are mutually exclusive, so the
                                        // other shape is cleared.
                                        this.alertZonePolygonLocation = null
                                    }
                                }
                            } else {
                                // if result is more than one vertex, use polygon format
                                val polygonDataMap = linkedMapOf<String, List<Double>>()
                                // Keys are 1-based strings in vertex order. For example, three
                                // vertices give keys "1", "2" and "3", each mapped to [lng, lat].
                                // Every vertex must be non-null here.
                                for (index in vertices.indices) {
                                    polygonDataMap[(index + 1).toString()] = listOf(
                                        vertices[index]!!.longitude,
                                        vertices[index]!!.latitude
                                    )
                                }
                                // The polygon replaces the circle, so alertZoneLocation is cleared
                                // just below.
                                alertZonePolygonLocation = AlertZonePolygonLocation(polygonDataMap, "Polygon")
                                alertZoneLocation = null
                            }
                        }
                        // These three overrides apply whether or not vertices or times were given.
                        // A null address clears the stored one.
                        this.alertZoneAddress = address
                        // Only enabled is overridden; pushNotification keeps the value copied from
                        // the stored zone.
                        this.enabled = enable
                        this.type = alertZoneType
                    }.let {
                        // Always saved as an UPDATE; the zone keeps the id copied from the stored
                        // zone.
                        saveAlertZone(SaveAlertZoneType.UPDATE, it)
                    }
                }
            }
        }
    }

    /**
     * Seeds the picker's start and end from the stored zone of that type. The picker is left
     * untouched when the trip, the list or the zone is missing.
     */
    fun setupTimeRangePicker(tpd: TimePickerDialog, alertZoneType: String) {
        upcomingTrip.value?.let {
            alertZones.value?.let { alertZones ->
                getAlertZoneByType(alertZoneType)?.let { alertZone ->
                    tpd.setStartTime(
                        alertZone.getFromTimeHourMinute().first,
                        alertZone.getFromTimeHourMinute().second
                    )
                    // The end time comes from the zone's to-time, just as the start comes from its
                    // from-time.
                    tpd.setEndTime(
                        alertZone.getToTimeHourMinute().first,
                        alertZone.getToTimeHourMinute().second
                    )
                }
            }
        }
    }

    /**
     * Sets the requested trip and loads the alert zones of its student
     */
    fun setTripTransportation(trip: ShortTransportationRequest) {
        // As in handleGetTripTransportationSuccess, the fetch is started inside apply, before
        // upcomingTrip is assigned.
        upcomingTrip.value = trip.apply {
            // Zones are requested for the current user's email and this single student.
            student?.studentId?.let { id ->
                getAlertZones(preference.email, listOf(id))
            } ?: run {
                // Without a student id, no zones can be matched, so the screen is told the
                // alert-zone load failed.
                isGetAlertZoneFailed.value = true
            }
        }
    }

    /**
     * Used when both zone types were found. The zones are published only after the tenant settings
     * load, so a settings failure leaves alertZones unset and flags the failure instead.
     */
    private fun getTenantAlertZoneSettings(
        tenantId: String,
        alertZones: List<AlertZone>
    ) {
        // Requests the single ALERT_ZONE_CONFIGURATION_PPF setting for this one tenant.
        getTenantNotificationSettingsUseCase.invoke(
            GetTenantSettingsParams(
                tenantIds = listOf(tenantId),
                settingTypes = listOf("ALERT_ZONE_CONFIGURATION_PPF")
            )
        ) {
            // A failure here sets isGetAlertZoneFailed rather than going through the base class
            // handler.
            it.either(this::handleTenantSettingsFailure) { tenantSetting ->
                handleGetTenantSettingsSuccess(tenantSetting, alertZones)
            }
        }
    }

    /**
     * Caches the settings and publishes the matched zones together, so the zones appear only once
     * both are available.
     */
    private fun handleGetTenantSettingsSuccess(
        tenantNotificationSettingEntity: TenantNotificationSettingEntity,
        alertZones: List<AlertZone>
    ) {
        // Cached here so that later calls to getTenantNotificationSettings skip the fetch.
        this.tenantAlertZoneSettingEntity = tenantNotificationSettingEntity
        // Publishing the zones is what makes the update and picker methods usable.
        this.alertZones.value = alertZones
    }

    /**
     * Creates the zone types missing for the current trip, always disabled. alertZoneType is
     * either one type name or "Both".
     */
    private fun getTenantNotificationSettings(tenantId: String, alertZoneType: String) {
        // Fetches again when nothing is cached or only the default entity is cached. Otherwise the
        // cached settings are used right away.
        if (tenantAlertZoneSettingEntity == null || tenantAlertZoneSettingEntity == TenantNotificationSettingEntity.default()) {
            // The tenant id may be an empty string when the trip has no student tenant.
            getTenantNotificationSettingsUseCase.invoke(
                GetTenantSettingsParams(
                    tenantIds = listOf(tenantId),
                    settingTypes = listOf("ALERT_ZONE_CONFIGURATION_PPF")
                )
            ) {
                // A fetch failure skips creation and only flags isGetAlertZoneFailed.
                it.either(this::handleTenantSettingsFailure) { tenantSettings ->
                    tenantAlertZoneSettingEntity = tenantSettings
                    // The trip is read when the callback runs, not when the request starts.
                    upcomingTrip.value?.also { upcomingTripData ->
                        createAlertZone(
                            upcomingTripData,
                            tenantSettings,
                            alertZoneType = alertZoneType,
                            enable = false
                        )
                    }
                }
            }
        } else {
            // With settings already cached, creation happens right away for the current trip.
            this.upcomingTrip.value?.let {
                // The non-null assertion holds because the condition above ruled out null.
                createAlertZone(it, tenantAlertZoneSettingEntity!!, alertZoneType = alertZoneType, enable = false)
            }
        }
    }

    /**
     * The failure details are not used; only the flag is raised.
     */
    private fun handleTenantSettingsFailure(failure: Failure) {
        isGetAlertZoneFailed.value = true
    }

    /**
     * Requests zones for the user and students, with sourceApp fixed to "PP". The result then
     * drives matching or creation.
     */
    private fun getAlertZones(userId: String, studentIds: List<String>) {
        getAlertZoneListUseCase.invoke(
            GetAlertZoneListParams(
                sourceApp = "PP",
                userId = userId,
                studentIds = studentIds
            )
        ) {
            // Failures only raise isGetAlertZoneFailed; successes go through matching.
            it.either(this::handleAlertZoneFailure, this::handleGetAlertZoneListSuccess)
        }
    }

    /**
     * The failure details are not used; only the flag is raised.
     */
    private fun handleAlertZoneFailure(failure: Failure) {
        isGetAlertZoneFailed.value = true
    }

    /**
     * Matches the fetched zones to upcomingTrip, publishes them, and creates any missing type.
     * Nothing happens while upcomingTrip is unset.
     */
    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        // With no zones at all, the list is cleared and both types are created.
        if (alertZoneList.isEmpty()) {
            // alertZones becomes an empty list before creation, so each save result can be
            // appended to it.
            upcomingTrip.value?.let {
                this.alertZones.value = mutableListOf()
                // The tenant id falls back to an empty string when the trip has no student tenant.
                getTenantNotificationSettings(it.student?.tenantId ?: "", "Both")
            }
        } else {
            // The trip key joins run code, route code, student id, school id, frequency, tenant id
            // and the short trip type. Null parts appear as the text "null" on both sides. For
            // example, with parts R1, A, S, K, D, T and X, the student key is "R1ASKDTX" +
            // "STUDENT_TRIPS_ALERTZONE".
            upcomingTrip.value?.let { trip ->
                val requestCode = trip.runCode + trip.routeCode + trip.student?.studentId +
                        trip.school?.id + trip.frequency + trip.student?.tenantId + trip.tripType.toShortString()

                // Ends up with at most two zones: at most one student zone, then at most one
                // school zone.
                val filterAlertZones = mutableListOf<AlertZone>()
                // Zone keys end with the zone type, so appending a type name gives the expected
                // key for that type.
                val requestStudentCode = requestCode + "STUDENT_TRIPS_ALERTZONE"
                val requestSchoolCode = requestCode + "SCHOOL_TRIPS_ALERTZONE"

                // Keeps only the first zone whose key matches the student key; later duplicates
                // are ignored.
                for (alertZone in alertZoneList) {
                    // Built from the same fields, in the same order, as the trip key, followed by
                    // the zone's type.
                    val alertZoneCode = alertZone.runCode + alertZone.routeCode + alertZone.studentId +
                            alertZone.schoolId + alertZone.tripFrequency + alertZone.tenantId + alertZone.tripType + alertZone.type
                    // The break ensures at most one student zone is added.
                    if (alertZoneCode == requestStudentCode) {
                        filterAlertZones.add(alertZone)
                        break
                    }
                }

                // A second pass does the same for the school zone, so it is added after the
                // student zone.
                for (alertZone in alertZoneList) {
                    // The same key layout as the first pass.
                    val alertZoneCode = alertZone.runCode + alertZone.routeCode + alertZone.studentId +
                            alertZone.schoolId + alertZone.tripFrequency + alertZone.tenantId + alertZone.tripType + alertZone.type
                    // The break ensures at most one school zone is added.
                    if (alertZoneCode == requestSchoolCode) {
                        filterAlertZones.add(alertZone)
                        break
                    }
                }

                // No matching zone: clear the list and create both types.
                if (filterAlertZones.size == 0) {
                    this.alertZones.value = mutableListOf()
                    // The same create-both path as an empty fetch result.
                    getTenantNotificationSettings(trip.student?.tenantId ?: "", alertZoneType = "Both")
                } else if (filterAlertZones.size == 1) {
                    // One matching zone: the type to create is the other one. For example, a found
                    // STUDENT_TRIPS_ALERTZONE leads to creating SCHOOL_TRIPS_ALERTZONE.
                    val alertZoneType = if(filterAlertZones[0].type == "STUDENT_TRIPS_ALERTZONE") "SCHOOL_TRIPS_ALERTZONE" else "STUDENT_TRIPS_ALERTZONE"
                    // Creation is started before the found zone is published on the next line.
                    getTenantNotificationSettings(trip.student?.tenantId ?: "", alertZoneType = alertZoneType)
                    // Publishes the single found zone; the created one is appended by
                    // handleSaveAlertZoneSuccess.
                    this.alertZones.value = filterAlertZones
                } else {
                    // Both zones were found: nothing is created, and they are published once the
                    // tenant settings load.
                    getTenantAlertZoneSettings(trip.student?.tenantId ?: "", alertZones = filterAlertZones)
                }
            }
        }
    }

    /**
     * Create and update both go through here. A failure goes to the base class handleFailure and
     * alertZones is left unchanged.
     */
    private fun saveAlertZone(type: SaveAlertZoneType, alertZoneBody: SaveAlertZoneParams) {
        // The save type travels with the body so the success handler can tell creates from
        // updates.
        saveAlertZoneUseCase.invoke(SaveAlertZoneUseCaseParams(type, alertZoneBody)) {
            it.either(this::handleFailure) { alertZone ->
                handleSaveAlertZoneSuccess(alertZone, type)
            }
        }
    }

    /**
     * Merges a saved zone into alertZones by id: it replaces a match or appends a new zone. When
     * alertZones is unset, nothing is merged and it stays null.
     */
    private fun handleSaveAlertZoneSuccess(alertZone: AlertZone, type: SaveAlertZoneType) {
        // Works on a copy and then reassigns it, so observers are notified with a new list.
        val currentAlertZone = alertZones.value?.toMutableList()

        // Evaluates to -1 when no entry has the same id.
        val indexOfFirstZone = currentAlertZone?.indexOfFirst { alertZoneData ->
            alertZoneData.alertZoneId == alertZone.alertZoneId
        }

        // A matching id means an update, so the entry is replaced in place.
        if (indexOfFirstZone != null && indexOfFirstZone > -1) {
            currentAlertZone?.set(indexOfFirstZone, alertZone)
        } else {
            // A new id means a newly created zone, so it is appended.
            currentAlertZone?.add(alertZone)
        }

        // A reassignment is needed; changing the copy alone would not update observers.
        alertZones.value = currentAlertZone

        // The prompt appears when a create completes the pair. When both types are created, the
        // first save leaves 1 zone and the second leaves 2, which raises it.
        if (type == SaveAlertZoneType.CREATE && currentAlertZone?.size.orZero() == 2) {
            // Raised only here; this ViewModel never resets it.
            needShowPrompt.value = true
        }
    }

    /**
     * Treats the hour and minute as device-local wall-clock time today and returns the same
     * instant in UTC as HH:mm. For example, on a device at UTC+7, 9:30 gives "02:30".
     */
    private fun convertDateTime(timeHour: Int, timeMinute: Int): String {
        // Seconds and milliseconds keep the current values but do not affect the formatted result.
        val time = Calendar.getInstance()

        // A lenient Calendar rolls values that are out of range into the next field instead of
        // rejecting them.
        time.set(Calendar.HOUR_OF_DAY, timeHour)
        time.set(Calendar.MINUTE, timeMinute)

        // Same instant, read in UTC
        val acTtime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Copies the instant, so only the displayed zone changes.
        acTtime.timeInMillis = time.timeInMillis

        // Each field is zero-padded to two digits.
        return "${String.format("%02d", acTtime.get(Calendar.HOUR_OF_DAY))}:${String.format(
            "%02d",
            acTtime.get(Calendar.MINUTE)
        )}"
    }

    /**
     * Formats the given local hour and minute as HH:mm.
     */
    private fun toLocalHourMinuteString(timeHour: Int, timeMinute: Int): String {
        // Sets the fields on today's date in the device zone.
        val time = Calendar.getInstance()

        // Out-of-range values roll over. For example, hour 9 with minute 75 becomes 10:15.
        time.set(Calendar.HOUR_OF_DAY, timeHour)
        time.set(Calendar.MINUTE, timeMinute)

        // This reads back in the same device zone, so the result is the normalized input with no
        // zone shift.
        val acTtime = Calendar.getInstance()
        acTtime.timeInMillis = time.timeInMillis

        // Each field is zero-padded, for example 9:5 becomes "09:05".
        return "${String.format("%02d", acTtime.get(Calendar.HOUR_OF_DAY))}:${String.format(
            "%02d",
            acTtime.get(Calendar.MINUTE)
        )}"
    }

    /**
     * Derives the time windows and radius from the tenant settings, then creates one zone, or both
     * when alertZoneType is "Both". Each create is its own save.
     */
    private fun createAlertZone(
        trip: ShortTransportationRequest,
        tenantNotificationSettingEntity: TenantNotificationSettingEntity,
        enable: Boolean = false,
        alertZoneType: String = "SCHOOL_TRIPS_ALERTZONE"
    ) {
        // TO_SCHOOL trips use the "To" settings and all other trip types use the "From" settings.
        // Missing values default to 20 minutes.
        val pickUpTimeWindowInMinute =
            if (trip.tripType == TripType.TO_SCHOOL) {
                tenantNotificationSettingEntity.beforePickUpTimeTo ?: 20
            } else {
                tenantNotificationSettingEntity.beforePickUpTimeFrom ?: 20
            }

        // The same choice between "To" and "From" as above, for the drop-off side.
        val dropOffTimeWindowInMinute =
            if (trip.tripType == TripType.TO_SCHOOL) {
                tenantNotificationSettingEntity.afterDropOffTimeTo ?: 20
            } else {
                tenantNotificationSettingEntity.afterDropOffTimeFrom ?: 20
            }

        // Defaults to 0.5, which later becomes the radius string "0.5mi".
        val radius = tenantNotificationSettingEntity.radius ?: 0.5

        // The literal "Both" is the only value that produces two creates.
        if (alertZoneType == "Both") {
            // The student zone is saved first, then the school zone below.
            buildCreateAlertZoneBody(
                trip,
                pickUpTimeWindowInMinute,
                dropOffTimeWindowInMinute,
                enable,
                radius,
                "STUDENT_TRIPS_ALERTZONE"
            ).also { saveAlertZone(SaveAlertZoneType.CREATE, it) }

            // The second create, with identical windows and radius.
            buildCreateAlertZoneBody(
                trip,
                pickUpTimeWindowInMinute,
                dropOffTimeWindowInMinute,
                enable,
                radius,
                "SCHOOL_TRIPS_ALERTZONE"
            ).also { saveAlertZone(SaveAlertZoneType.CREATE, it) }
        } else {
            // A single named type, as passed in by the one-zone-found branch.
            buildCreateAlertZoneBody(
                trip,
                pickUpTimeWindowInMinute,
                dropOffTimeWindowInMinute,
                enable,
                radius,
                alertZoneType
            ).also { saveAlertZone(SaveAlertZoneType.CREATE, it) }
        }
    }

    /**
     * Builds a create body: a new id, a window around the trip's stop times, a circle at the stop
     * for this zone type, and trip fields copied over.
     */
    private fun buildCreateAlertZoneBody(
        trip: ShortTransportationRequest,
        pickUpTimeWindowInMinute: Int,
        dropOffTimeWindowInMinute: Int,
        enable: Boolean,
        radius: Double,
        alertZoneType: String
    ): SaveAlertZoneParams =
        SaveAlertZoneParams.empty().apply {
            // Each create gets a fresh random id, which handleSaveAlertZoneSuccess later uses to
            // merge the result.
            this.alertZoneId = UUID.randomUUID().toString()
            this.tenantId = trip.student?.tenantId
            // Looked up by the student's tenant id, or by an empty key when it is absent. An empty
            // result selects the branch below that does no conversion.
            val timeZone = tenantTimeZoneCache[tenantId ?: ""]
            // Records the device's zone id alongside the local times.
            this.localTimezone = TimeZone.getDefault().id

            // A null pickup time becomes the text "null", which yields one part, so the from-time
            // is left unset.
            val tempList = trip.pickup?.time.toString().split(":".toRegex())

            var timeData = tempList.dropLastWhile { it.isEmpty() }.toTypedArray()

            // Needs at least hour and minute. Any extra parts, such as seconds, are ignored, and a
            // non-numeric part throws.
            if (timeData.count() > 1) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, timeData[0].toInt())
                // The pickup window is subtracted from the minute, and a negative minute rolls
                // back the hour. For example, 07:10 with a 20-minute window gives 06:50.
                calendar.set(Calendar.MINUTE, timeData[1].toInt() - pickUpTimeWindowInMinute)
                // The stop time is treated as a wall-clock time in the tenant zone. The local copy
                // is converted from that zone to the device zone.
                if (timeZone.isNotEmpty()) {
                    this.alertZoneFromTime = calendar.time.changeTimezoneOfDate1(timeZone).toHourMinuteFormatIs24String(
                        true
                    )

                    this.localFromTime = calendar.time.fromTimezoneToTimezone(
                        TimeZone.getTimeZone(timeZone),
                        TimeZone.getDefault()
                    ).toHourMinuteFormatIs24String(
                        true
                    )
                } else {
                    // Without a tenant zone, both fields get the same unconverted time.
                    localFromTime = calendar.time.toHourMinuteFormatIs24String(true)
                    alertZoneFromTime = calendar.time.toHourMinuteFormatIs24String(true)
                }
            }

            // The drop-off time is parsed the same way as the pickup time.
            timeData = trip.dropOff?.time.toString().split(":".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()

            if (timeData.count() > 1) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, timeData[0].toInt())
                // The drop-off window is added, and a minute over 59 rolls into the next hour. For
                // example, 15:50 plus 20 gives 16:10.
                calendar.set(Calendar.MINUTE, timeData[1].toInt() + dropOffTimeWindowInMinute)
                // The same tenant-zone handling as for the from-time.
                if (timeZone.isNotEmpty()) {
                    this.alertZoneToTime =
                        calendar.time.changeTimezoneOfDate1(timeZone).toHourMinuteFormatIs24String(true)

                    this.localToTime = calendar.time.fromTimezoneToTimezone(
                        TimeZone.getTimeZone(timeZone),
                        TimeZone.getDefault()
                    ).toHourMinuteFormatIs24String(true)
                } else {
                    // Without a tenant zone, both fields get the same unconverted time.
                    localToTime = calendar.time.toHourMinuteFormatIs24String(true)
                    alertZoneToTime = calendar.time.toHourMinuteFormatIs24String(true)
                }
            }

            // The student zone sits at the student's end of the trip: the pickup when going
            // TO_SCHOOL, otherwise the drop-off. The school zone takes the opposite stop.
            val location =
                if (alertZoneType == "STUDENT_TRIPS_ALERTZONE") {
                    if (trip.tripType == TripType.TO_SCHOOL) {
                        trip.pickup?.location
                    } else {
                        trip.dropOff?.location
                    }
                } else {
                    if (trip.tripType == TripType.TO_SCHOOL) {
                        trip.dropOff?.location
                    } else {
                        trip.pickup?.location
                    }
                }

            // A missing stop location gives coordinates 0.0, 0.0. Coordinates are ordered
            // longitude first.
            alertZoneLocation = AlertZoneLocation(
                coordinates = listOf(location?.longitude ?: 0.0, location?.latitude ?: 0.0),
                radius = "${radius}mi",
                type = "circle"
            )
            // The type is part of the key that handleGetAlertZoneListSuccess matches on later.
            this.type = alertZoneType
            this.userId = preference.email
            // Drops the first 36 characters, the same way handleGetTripTransportationSuccess
            // compares trip ids. Missing ids become an empty string.
            this.tripId = trip.tripId?.substring(36) ?: String.empty()
            this.vehicleId = trip.vehicle?.vehicleId
            this.routeId = trip.routeId
            this.runId = trip.runId
            this.schoolId = trip.school?.id
            this.studentId = trip.student?.studentId
            this.routeCode = trip.routeCode
            this.busNumber = trip.vehicle?.busNumber
            this.busName = trip.vehicle?.vehicleName
            // The frequency, trip type and run code stored here are parts of the composite key
            // used for matching.
            this.tripFrequency = trip.frequency ?: String.empty()
            this.tripType = trip.tripType.toShortString()
            this.studentFirstName = trip.student?.firstName ?: String.empty()
            this.studentLastName = trip.student?.lastName ?: String.empty()
            this.timeZone = DatetimeUtil.getTimeZoneOffset()
            // Push notification and enabled are set from the same flag, which is always false from
            // the current callers.
            this.pushNotification = enable
            this.enabled = enable
            this.runCode = trip.runCode ?: String.empty()
        }

    /**
     * Builds an update body: the stored zone's id, times and location, with trip fields refreshed
     * from the current trip. Callers then override some fields before saving.
     */
    private fun buildUpdateAlertZoneBody(alertZone: AlertZone, trip: ShortTransportationRequest): SaveAlertZoneParams =
        SaveAlertZoneParams.empty().apply {
            // Keeping the same id makes the save an in-place replacement in alertZones.
            this.alertZoneId = alertZone.alertZoneId
            this.localTimezone = TimeZone.getDefault().id
            val timeDataFrom = alertZone.getFromTimeHourMinute()
            // The local from-time comes from the zone's own hour and minute, normalized to HH:mm.
            this.localFromTime = toLocalHourMinuteString(
                timeDataFrom.first,
                timeDataFrom.second
            )

            // The same normalization for the to-time.
            val timeDataTo = alertZone.getToTimeHourMinute()
            this.localToTime = toLocalHourMinuteString(
                timeDataTo.first,
                timeDataTo.second
            )

            // Requires an HH:mm-style string; a missing colon or a non-numeric part throws. The
            // result is rebuilt through AlertZone.getHour and getMinute.
            alertZone.alertZoneFromTime?.let { alertZoneTime ->
                val timeData = alertZoneTime.split(":")
                val hour = AlertZone.getHour(timeData[0].toInt(), timeData[1].toInt())
                val minute = AlertZone.getMinute(timeData[1].toInt())
                val time = Calendar.getInstance()
                time.set(Calendar.HOUR_OF_DAY, hour)
                time.set(Calendar.MINUTE, minute)

                // Sent in UTC: the rebuilt time is read as device-local and converted by
                // convertDateTime.
                this.alertZoneFromTime = convertDateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
            }

            // The same parsing for the to-time, with the same requirements.
            alertZone.alertZoneToTime?.let { alertZoneTime ->
                val timeData = alertZoneTime.split(":")
                val hour = AlertZone.getHour(timeData[0].toInt(), timeData[1].toInt())
                val minute = AlertZone.getMinute(timeData[1].toInt())
                val time = Calendar.getInstance()
                time.set(Calendar.HOUR_OF_DAY, hour)
                time.set(Calendar.MINUTE, minute)

                // Also converted to UTC by convertDateTime.
                this.alertZoneToTime = convertDateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE))
            }

            // Keeps the stored shape. updateAlertZone may replace it afterwards.
            this.alertZoneLocation = alertZone.alertZoneLocation ?: AlertZoneLocation.empty()
            this.userId = preference.email
            // Unlike the create path, the stored trip id is reused as it is, without trimming.
            this.tripId = alertZone.tripId ?: String.empty()
            this.vehicleId = trip.vehicle?.vehicleId
            this.routeId = trip.routeId
            this.runId = trip.runId
            this.schoolId = trip.school?.id
            this.studentId = trip.student?.studentId
            this.routeCode = trip.routeCode
            this.busNumber = trip.vehicle?.busNumber
            this.busName = trip.vehicle?.vehicleName
            this.tripFrequency = trip.frequency ?: String.empty()
            this.tripType = trip.tripType.toShortString()
            this.studentFirstName = trip.student?.firstName ?: String.empty()
            this.studentLastName = trip.student?.lastName ?: String.empty()
            this.timeZone = DatetimeUtil.getTimeZoneOffset()
            // The enabled state is copied from the stored zone, and a null counts as false.
            // Callers override enabled afterwards.
            this.pushNotification = alertZone.enabled ?: false
            this.enabled = alertZone.enabled ?: false
            // The tenant id comes from the trip, not the stored zone, with an empty-string
            // fallback.
            this.tenantId = trip.student?.tenantId ?: String.empty()
            this.runCode = trip.runCode ?: String.empty()
        }

    /**
     * Returns the first zone of that type. It returns null when the list is unset or holds no zone
     * of that type.
     */
    fun getAlertZoneByType(type: String): AlertZone? {
        return alertZones.value?.firstOrNull { it.type == type }
    }

}
