/*
 * Loads each student's trip alert settings for the signed-in parent in a chain of callbacks:
 * approved students, then their transportation, then alert zones. Each stage starts only from the
 * previous stage's success callback, and a failure at any stage goes to handleFailure. The
 * transportation results are flattened into short transportation requests and published through
 * tripNotifications. That same list is then mutated with each matching alert zone's radius and
 * enabled flag and published again.
 */
package com.quabedex.parentportal.studenttrip.features.tripnotificationsetting.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.extension.hasPlan
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZone
import com.quabedex.parentportal.studenttrip.features.home.entity.GetAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase
import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

import javax.inject.Inject

/**
 * Use cases are called with a params value and a callback whose result is split by either into a
 * failure branch and a success branch.
 */
class TripNotificationSettingsViewModel @Inject constructor(
    private val applicationContext: Context,
    private val newGetStudentApprovedListUseCase: NewGetStudentApprovedListUseCase,
    private val getTransportationMultiStudentUseCase: GetTransportationMultiStudentUseCase,
    private val getAlertZoneListUseCase: GetAlertZoneListUseCase,
    private val transportationRequestMapper: TransportationRequestMapper,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider,
    private val operatorUtils: OperatorUtils

) : BaseViewModel() {

    var profile: Profile? = null
    /**
     * Observers get the trip list twice per load: first without alert settings, then again once
     * the alert zones have been merged in.
     */
    var tripNotifications = MutableLiveData<List<TransportationRequest>>()

    init {
        getTransportationMultiStudentUseCase.init()
        getAlertZoneListUseCase.init()
    }

    /**
     * Disposes all three use cases, including the student list use case that init leaves alone.
     */
    override fun dispose() {
        newGetStudentApprovedListUseCase.dispose()
        getTransportationMultiStudentUseCase.dispose()
        getAlertZoneListUseCase.dispose()
    }

    /**
     * The only public entry point; everything after it runs from use case callbacks.
     */
    fun getTripNotifications() {
        getStudentList()
    }

    private fun getStudentList() {
        newGetStudentApprovedListUseCase.invoke(Unit) {
            it.either(::handleFailure, ::handleGetStudentListSuccess)
        }
    }

    /**
     * An empty student list publishes an empty list and makes no transportation request. Otherwise
     * a student is kept only if it has a plan and a non-empty id, or for every student when
     * allowByPass is true. For example, with bypass off, a planned student with a null id is
     * dropped.
     */
    private fun handleGetStudentListSuccess(studentList: List<Student>){
        when {
            studentList.isNotEmpty() -> {
                val params = studentList.filter {
                    ((it.hasPlan() && it.studentId.isNullOrEmpty().not()) || operatorUtils.allowByPass())
                }.map {
                    TripsApiRequest(it.studentId, it.tenantId)
                }
                getTransportationMultiStudentUseCase.invoke(params) {
                    it.either(::handleFailure, ::getTripListSuccess)
                }
            }
            else -> {
                tripNotifications.value = listOf()
            }
        }
    }

    private fun getTripListSuccess(tripList: List<TransportationLookup>) {
        when {
            tripList.isNotEmpty() -> {
                // Lookups without a student are dropped before flattening.
                val filteredTripList = tripList.filter { it.student != null }
                tripNotifications.value = calculateTripNotifications(filteredTripList)
                tripNotifications.value?.let { tnList ->
                    val studentIds = tnList.filter { !it.student?.studentId.isNullOrEmpty() }.map { it.student?.studentId ?: String.empty()}
                    if (studentIds.isNotEmpty()) {
                        getAlertZones(preference.email, studentIds)
                    }
                }
            }
            else -> {
                tripNotifications.value = listOf()
            }
        }
    }

    /**
     * One lookup can expand to several requests, so results are appended in input order rather
     * than mapped one to one.
     */
    private fun calculateTripNotifications(data: List<TransportationLookup>): List<TransportationRequest> {
        val shortTransportationList = mutableListOf<TransportationRequest>()
        data.forEach {
            shortTransportationList.addAll(it.toShortTransportationRequests(preference.profileId, transportationRequestMapper))
        }
        return shortTransportationList
    }

    private fun getAlertZones(userId: String, studentIds: List<String>) {
        // When offline, the request is skipped silently, and the list already published stays
        // without alert settings.
        if (connectivityProvider.isNetworkAvailable()) {
            val params = GetAlertZoneListParams(
                "PP",
                userId,
                studentIds,
            )
            getAlertZoneListUseCase.invoke(params) {
                it.either(::handleFailure, ::handleGetAlertZoneListSuccess)
            }
        }
    }

    private fun handleGetAlertZoneListSuccess(alertZoneList: List<AlertZone>) {
        if (alertZoneList.isNotEmpty()) {
            tripNotifications.value?.let { tnList ->
                tnList.forEach { tn ->
                    val tripNotificationData =
                        tn.runCode + tn.routeCode + tn.student?.studentId + tn.school?.id +
                                tn.frequency + tn.student?.tenantId + tn.type.toShortString()

                    alertZoneList.forEach { az ->
                        val alertZoneData = az.runCode + az.routeCode + az.studentId + az.schoolId +
                                az.tripFrequency + az.tenantId + az.tripType

                        if (alertZoneData == tripNotificationData) {
                            // If several zones match the same trip, the last one in alertZoneList
                            // wins. A null enabled flag counts as disabled.
                            tn.tripSetting = az.radius
                            tn.tripAlertZoneEnable = az.enabled ?: false
                            Log.d("tripCompare", "handleGetAlertZoneListSuccess333")
                        }
                    }
                }
                // The entries were changed in place, so the same list is set again to notify
                // observers.
                tripNotifications.value = tnList
            }
        }
    }
}
