/*
 * Loads transportation requests for the parent's approved students and publishes them to the view
 * through LiveData. getStudents fetches the approved students and handleGetStudentListSuccess
 * keeps only those whose tenant has the transportation request feature. It passes their ids to
 * getTransportationRequestList, whose success replaces transportationRequestListSuccess. Archiving
 * or unarchiving a request takes that request out of the list already shown, without fetching
 * again. The archived flag is read when the query is built, so it must be set before getStudents.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.students.usecase.NewGetStudentApprovedListUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationArchiveParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListByStudentUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestListUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class TransportationViewModel @Inject constructor(
    private val getTransportationRequestListUseCase: TransportationRequestListUseCase,
    private val getTransportationRequestByStudentListUseCase: TransportationRequestListByStudentUseCase,
    private val newGetStudentApprovedListUseCase: NewGetStudentApprovedListUseCase,
    private val archiveTransportationRequestUseCase: ArchiveTransportationRequestUseCase,
    private val unarchiveTransportationRequestUseCase: UnarchiveTransportationRequestUseCase
) : BaseViewModel() {
    /**
     * Holds the requests now shown; each fetch replaces it, and each archive change removes one
     * request from it.
     */
    var transportationRequestListSuccess = MutableLiveData<List<TransportationRequest>>()
    /**
     * Set only when the approved student list comes back empty, and then always to that empty
     * list.
     */
    var showTransportation = MutableLiveData<List<Student>>()
    var profile: Profile? = null

    /**
     * Chooses whether the next list query asks for archived or unarchived requests.
     */
    var archived: Boolean = false

    /**
     * Releases the three list use cases started in init; the archive and unarchive use cases are
     * not part of this pair.
     */
    override fun dispose() {
        getTransportationRequestListUseCase.dispose()
        getTransportationRequestByStudentListUseCase.dispose()
        newGetStudentApprovedListUseCase.dispose()
    }

    init {
        getTransportationRequestListUseCase.init()
        getTransportationRequestByStudentListUseCase.init()
        newGetStudentApprovedListUseCase.init()
    }

    companion object {
        const val PENDING = "pending"
        const val APPROVED = "approved"
        const val INPROCESS = "inprocess"
        const val REJECTED = "rejected"
        const val RECEIVED = "received"

        val TAG = "TransportationViewModel"
    }


    /**
     * Requests with the RECEIVED status are not asked for, because only these four statuses go
     * into the query.
     */
    private fun getTransportationRequestList(studentUUIDs: List<String>) {
        val statuses = listOf(
            TransportationViewModel.PENDING,
            TransportationViewModel.APPROVED,
            TransportationViewModel.REJECTED,
            TransportationViewModel.INPROCESS
        )
        Log.e("list", "input::size:${studentUUIDs.size}")
        val param = GetTransportationRequestListQuery(
            studentUUID = studentUUIDs,
            status = statuses,
            archived = archived
        )

        // A failure goes to handleFailure and a list goes to
        // handleGetTransportationRequestListSuccess.
        getTransportationRequestListUseCase(param) {
            it.either(
                ::handleFailure,
                ::handleGetTransportationRequestListSuccess
            )
        }
    }

    fun archiveTransportationRequest(transportationRequest: TransportationRequest) {
        // Does nothing when the request has no id, so no call is made.
        transportationRequest.id?.let { id ->
            archiveTransportationRequestUseCase(TransportationArchiveParams(id)) {
                it.either(
                    ::handleFailure,
                    ::handleTransportationRequestArchiveChangeSuccess
                )
            }
        }
    }

    fun unarchiveTransportationRequest(transportationRequest: TransportationRequest) {
        // Unarchive success uses the same handler as archive, so either way the request leaves the
        // list that was loaded for one archived value.
        transportationRequest.id?.let { id ->
            unarchiveTransportationRequestUseCase(TransportationArchiveParams(id)) {
                it.either(
                    ::handleFailure,
                    ::handleTransportationRequestArchiveChangeSuccess
                )
            }
        }
    }


    fun getTransportationRequestListByStudent(param: String) {
    }


    private fun handleGetTransportationRequestListSuccess(listTransportationRequest: List<TransportationRequest>) {
        Log.e(
            TAG,
            "handleGetTransportationRequestListSuccess -> size:${listTransportationRequest.size}"
        )
        transportationRequestListSuccess.value = listTransportationRequest
    }

    fun getStudents() {
        newGetStudentApprovedListUseCase.invoke(Unit) {
            it.either(::handleFailure, ::handleGetStudentListSuccess)
        }
    }

    private fun handleGetStudentListSuccess(list: List<Student>) {

        // A non-empty list leads to a request query, and an empty list is published to
        // showTransportation instead.
        if (list.isNotEmpty()) {

            val transportationRequests =
                FeaturePermissionHelper.findAllTenantHasPermission(FeatureType.TRANSPORTATION_REQUEST.key)


            // Students of tenants A and B, where only A has the feature, give only A's student
            // ids; students with a null studentId are dropped. If no student matches, the query
            // still runs with an empty id list.
            val tenantIds = transportationRequests.map { it.tenantId }

            // Only students whose tenant has the transportation request feature
            val studentsIds = list.filter { tenantIds.contains(it.tenantId) }.mapNotNull { it.studentId }

            getTransportationRequestList(studentsIds)

        } else {
            showTransportation.value = list
        }
    }


    private fun handleTransportationRequestArchiveChangeSuccess(
        transportationRequestArchiveChangeSuccess: TransportationRequest
    ) {
        // If no list has loaded yet, nothing changes. Otherwise a list holding ids 1, 2 and 3
        // becomes 1 and 3 after request 2 changes.
        transportationRequestListSuccess.value?.let {
            transportationRequestListSuccess.value = it.filterNot { item ->
                item.id == transportationRequestArchiveChangeSuccess.id
            }.toList()
        }
    }
}
