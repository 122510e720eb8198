/*
 * Backs a ride registration screen. Assigning rideRequestDetails rebuilds a flat list of header,
 * window and footer rows and publishes it through transportationRegistrationViewData. Cancelling
 * builds cancel parameters from student and the given profile and runs CancelRideRequestUseCase. A
 * failure goes to handleFailure, and a success is reported through cancelRideRegistrationSuccess.
 * student must be set before cancelRideRegistration is called, or no request is sent. dispose
 * releases the use case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRegistrationViewData
import com.quabedex.parentportal.studenttrip.features.transportation.entity.OperativeWindows
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestStatus
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toOperativeWindows
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toRideRequestStatus
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toTransportationRequestsStatus
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase
import com.quabedex.parentportal.tma.models.Student

import javax.inject.Inject

class RideRegistrationViewModel @Inject constructor(
    private val cancelRideRequestUseCase: CancelRideRequestUseCase
) : BaseViewModel() {

    /**
     * Holds the rows built by the rideRequestDetails setter. It is replaced whole on each
     * assignment and is never appended to.
     */
    var transportationRegistrationViewData: MutableLiveData<List<TransportationRegistrationViewData>> =
        MutableLiveData()

    /**
     * Each transportation request yields a header carrying its status. Then comes one row per
     * window that maps to AvailableOperativeWindows, or one no-window row if the request has no
     * windows at all. A footer closes it. Example: a request with three windows, two of them
     * available, plus a request with none gives header, two items, footer, header, no-window item,
     * footer, which is seven rows. If windows exist but none are available, the footer follows the
     * header directly. A null value publishes an empty list.
     */
    var rideRequestDetails: RideRequestDetails? = null
        set(value) {
            val viewDataList = mutableListOf<TransportationRegistrationViewData>()
            value?.transportationRequests?.forEach {
                val status = it.toTransportationRequestsStatus()
                viewDataList.add(TransportationRegistrationViewData.TransportationRegistrationHeader(status))
                val operativeWindows = it.operativeWindows
                if (!operativeWindows.isNullOrEmpty()) {
                    operativeWindows.map { it.toOperativeWindows() }.filterIsInstance<OperativeWindows.AvailableOperativeWindows>()
                        .forEach { operativeWindows ->
                            viewDataList.add(TransportationRegistrationViewData.TransportationRegistrationOperativeAvailableItem(operativeWindows))
                        }
                } else {
                    viewDataList.add(
                        TransportationRegistrationViewData.TransportationRegistrationNoOperativeItem(
                            status,
                            OperativeWindows.NoOperativeWindows
                        )
                    )
                }
                viewDataList.add(TransportationRegistrationViewData.TransportationRegistrationFooter())
            }
            // Setting the value must happen on the main thread. The list is published before field
            // is assigned, so an observer that reads rideRequestDetails during dispatch still sees
            // the old value.
            transportationRegistrationViewData.value = viewDataList
            field = value
        }
    var student: Student? = null
    var tenantId: String? = null

    /**
     * Holds true only when a cancel result maps to RideRequestNew.
     */
    var cancelRideRegistrationSuccess: MutableLiveData<Boolean> = MutableLiveData()


    override fun dispose() {
        cancelRideRequestUseCase.dispose()
    }

    /**
     * Any status other than RideRequestNew posts false rather than leaving the value unchanged.
     */
    private fun handleCancelRideRegistrationSuccess(rideRequestDetails: RideRequestDetails) {
        cancelRideRegistrationSuccess.value =
            rideRequestDetails.toRideRequestStatus() is RideRequestStatus.RideRequestNew
    }

    fun cancelRideRegistration(
        profile: Profile,
        userId: String,
        onProcessCallback: () -> Unit
    ) {
        // With no student set, nothing is sent, but onProcessCallback still runs.
        student?.let { student ->
            val rideRequestParams = RideRequestParams.CancelRideRequestParams(
                studentId = student.studentId.orEmpty(),
                studentDistrictId = student.studentDistrictId.orEmpty(),
                studentGivenName = student.firstName.orEmpty(),
                studentFamilyName = student.lastName.orEmpty(),
                schoolId = student.schoolId.orEmpty(),
                schoolName = student.schoolName.orEmpty(),
                userId = userId,
                requesterEmail = profile.email,
                requesterFirstName = profile.givenName,
                requesterLastName = profile.familyName,
                tenantId = student.tenantId.orEmpty()
            )
            // The result is split by either: the failure side goes to handleFailure, and the
            // success side goes to handleCancelRideRegistrationSuccess.
            cancelRideRequestUseCase(rideRequestParams) { result ->
                result.either(::handleFailure, ::handleCancelRideRegistrationSuccess)
            }
        }
        // This runs once the use case call returns, whether or not a student was set, and it is
        // not given the cancel result.
        onProcessCallback.invoke()
    }
}
