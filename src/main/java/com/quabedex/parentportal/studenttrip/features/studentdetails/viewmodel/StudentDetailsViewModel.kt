/*
 * Loads a student's details, then fetches the tenant settings that decide whether the date of
 * birth and the address in ride registration are shown, and only after that publishes the student
 * to `student`. Most other actions read `student.value` or `transportationRequest.value` and
 * silently do nothing until those hold data, so `getStudentDetails` must finish first. Every use
 * case reports through `either`: failures go to `handleFailure` (or to the tenant-settings failure
 * handler), and successes go to handlers that set one of the LiveData holders. Adding, cancelling
 * and querying ride registration all publish to the same `rideRequestDetails` holder.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageParams
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentDetailsUseCase
import com.quabedex.parentportal.studenttrip.features.studentdetails.usecase.GetStudentTenantSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.service.GetTransportationRequestListQuery
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddRideRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.CancelRideRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.GetRideRequestDetailsUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRideRequestListUseCase
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettings
import com.quabedex.parentportal.tma.models.Student
import java.io.File
import javax.inject.Inject

class StudentDetailsViewModel @Inject constructor(
    private val getStudentDetailsUseCase: GetStudentDetailsUseCase,
    private val storeAvatarImageUseCase: StoreAvatarImageUseCase,
    private val getTransportationRideRequestListUseCase : TransportationRideRequestListUseCase,
    private val cancelTransportationRequestUseCase : TransportationRequestCancelUseCase,
    private val addRideRequestUseCase: AddRideRequestUseCase,
    private val getRideRequestDetailsUseCase : GetRideRequestDetailsUseCase,
    private val cancelRideRequestUseCase: CancelRideRequestUseCase,
    private val getStudentTenantSettingsUseCase: GetStudentTenantSettingsUseCase,
    private val addTransportationRequestUseCase: AddTransportationRequestUseCase,
    private val preference: Preference
): BaseViewModel() {
    /**
     * Every holder is created in `init` before any method can run, so reading one never throws an
     * uninitialized-property error.
     */
    lateinit var student: MutableLiveData<Student>
    lateinit var storeAvatarSuccess: MutableLiveData<Boolean>
    var studentProfileFile: File? = null
    /**
     * Holds only the first request of the most recent list, or null when the list was empty or a
     * cancel just succeeded.
     */
    lateinit var transportationRequest : MutableLiveData<TransportationRequest?>
    lateinit var rideRequestDetails: MutableLiveData<RideRequestDetails?>
    lateinit var requestRideRegistrationSuccess: MutableLiveData<TransportationAddRequest?>
    init {
        student = MutableLiveData()
        storeAvatarSuccess = MutableLiveData()
        transportationRequest = MutableLiveData()
        rideRequestDetails = MutableLiveData()
        requestRideRegistrationSuccess  = MutableLiveData()
    }

    /**
     * Releases each of the nine injected use cases.
     */
    override fun dispose() {
        getStudentDetailsUseCase.dispose()
        storeAvatarImageUseCase.dispose()
        getTransportationRideRequestListUseCase.dispose()
        cancelTransportationRequestUseCase.dispose()
        getRideRequestDetailsUseCase.dispose()
        addRideRequestUseCase.dispose()
        getStudentTenantSettingsUseCase.dispose()
        addTransportationRequestUseCase.dispose()
        cancelRideRequestUseCase.dispose()
    }

    /**
     * A successful load does not publish the student directly; it continues into the
     * tenant-settings request, which publishes it.
     */
    fun getStudentDetails(accessRequestId: String) {
        getStudentDetailsUseCase(accessRequestId) {
            it.either(::handleFailure, ::handleGetStudentDetailsSuccess)
        }
    }

    /**
     * Does nothing, and never runs the callback, until a student with a non-null `studentId` is
     * loaded. The request is limited to that one student and the four listed statuses, and the
     * callback runs before the request starts.
     */
    fun getTransportationRequest(onProcessCallback: () -> Unit) {
        this.student.value?.let {
            it.studentId?.let { id ->

                val status = listOf("received","approved"
                    ,"rejected","inactive")

                val input =  GetTransportationRequestListQuery(listOf(id), status)

                onProcessCallback()
                getTransportationRideRequestListUseCase.invoke(input) {
                    it.either(::handleFailure, ::handleGetTransportationRequestListSuccess)
                }
            }

        }
    }
    /**
     * The non-null `studentId` is only a guard; the whole `Student` is passed to the use case.
     * Here the callback runs after the request is started, not before it.
     */
    fun getRideRegistrationStatus(onProcessCallback: () -> Unit){
        this.student.value?.let {
            it.studentId?.let { id ->
                getRideRequestDetailsUseCase.invoke(it) {
                    it.either(::handleFailure, ::handleRideRequestDetailsSuccess)
                }
                onProcessCallback()
            }

        }

    }
    /**
     * Needs a loaded student but not a `studentId`. Null student fields are sent as empty strings,
     * three positions are always empty, and the user's email comes from preferences. The result
     * replaces `rideRequestDetails`, as a status query would.
     */
    fun addRideRegistration(onProcessCallback: () -> Unit){
        this.student.value?.let {
            val params =  RideRequestParams.AddRideRequestParams(
                it.studentId ?: "",
                it.studentDistrictId ?: "",
                it.firstName ?: "",
                it.lastName ?: "",
                it.schoolId ?: "",
                it.schoolName ?: "",
                String.empty(),
                preference.email,
                String.empty(),
                String.empty(),
                it.tenantId ?: ""
            )
            addRideRequestUseCase.invoke(params) {
                it.either(::handleFailure, ::handleRideRequestDetailsSuccess)
            }
            onProcessCallback()
        }

    }
    /**
     * Acts only when a transportation request is currently held. It sends status "inactive" and
     * action "cancel", with the device UUID taken from the given context.
     */
    fun cancelTransportationRequest(context: Context,onProcessCallback: () -> Unit){
        this.transportationRequest.value?.let {
            val params = TransportationCancelParam(
                it.id,
                "inactive",
                "cancel",
                DeviceUuidFactory(context).deviceUuid.toString()
            )
            onProcessCallback()
            this.cancelTransportationRequestUseCase.invoke(params){
                it.either(::handleFailure, ::handleCancelTransportationRequestSuccess)
            }
        }

    }

    /**
     * Builds the same fields as `addRideRegistration`, wrapped in the cancel parameter type, and
     * publishes its result to the same `rideRequestDetails` holder.
     */
    fun cancelRideRegistration(onProcessCallback: () -> Unit){
        this.student.value?.let {
            val params =  RideRequestParams.CancelRideRequestParams(
                it.studentId ?: "",
                it.studentDistrictId ?: "",
                it.firstName ?: "",
                it.lastName ?: "",
                it.schoolId ?: "",
                it.schoolName ?: "",
                String.empty(),
                preference.email,
                String.empty(),
                String.empty(),
                it.tenantId ?: ""
            )
            cancelRideRequestUseCase.invoke(params) {
                it.either(::handleFailure, ::handleRideRequestDetailsSuccess)
            }
            onProcessCallback()
        }

    }
    /**
     * Ignored when no student is loaded yet, because the avatar params need the student.
     */
    fun saveStudentImage(file: File) {
        student.value?.let { storeAvatarImage(it, file) }
    }

    /**
     * Requests the two display settings for the student's tenant, using an empty id if `tenantId`
     * is null. The student is carried along so that both result handlers can publish it.
     */
    private fun handleGetStudentDetailsSuccess(student: Student) {

        getTenantConfiguration(
            GetTenantSettingsParams(listOf(student.tenantId ?: ""),
            listOf("DISPLAY_STUDENT_DOB",
            "DISPLAY_ADDRESS_RIDE_REGISTRATION_REQUEST")), student)


    }
    private fun handleGetTransportationRequestListSuccess(listTransportationRequest: List<TransportationRequest>){
        // An empty list publishes null, which clears any earlier request.
        transportationRequest.value = listTransportationRequest.firstOrNull()
    }
    private fun handleCancelTransportationRequestSuccess(cancledRequest: TransportationRequest?){
        // Clears the held request right away, then reloads the list with an empty callback, so the
        // holder ends up with whatever request the server still reports.
        transportationRequest.value = null

        getTransportationRequest {
        }
    }
    private fun handleRideRequestDetailsSuccess(rideRequestDetails: RideRequestDetails){
        this.rideRequestDetails.value = rideRequestDetails
    }
    private fun storeAvatarImage(student: Student, file: File) {
        // Pairs the profile id from preferences with the student and the image file.
        val params = StoreAvatarImageParams(preference.profileId, student, file)
        storeAvatarImageUseCase.invoke(params) {
            it.either(::handleFailure, ::handleStoreAvatarImageSuccess)
        }
    }

    private fun handleStoreAvatarImageSuccess(success: Boolean) {
        storeAvatarSuccess.value = true
    }

    /**
     * The lambdas capture `student` because neither handler can read it from `this.student`, which
     * is still unset or stale at this point.
     */
    private fun getTenantConfiguration(params: GetTenantSettingsParams, student: Student) {
        getStudentTenantSettingsUseCase.invoke(params){
            it.either({ failure ->
                    handleGetTenantSettingsFailure(failure, student)
                }) { result ->
                    handleGetTenantSettingsSuccess(result, student)
                }
            }
        }

    private fun handleGetTenantSettingsSuccess(settings: TenantMultiSettings, student: Student) {

        // `apply` changes the same `Student` object in place and then posts it.
        this.student.value = student.apply {
            // A missing setting uses a different default for each flag: with no
            // DISPLAY_STUDENT_DOB entry, or a null `tenantSettings`, the DOB stays hidden (false).
            // With no address entry, the address is shown (true). For example, a list that holds
            // only a DOB setting with `displayStudentDOB` true gives DOB true and address true.
            isDisplayDOB = settings.tenantSettings?.firstOrNull { setting -> setting.settingType == "DISPLAY_STUDENT_DOB" }?.displayStudentDOB ?: false
            isDisplayAddressRideRegistration = settings.tenantSettings?.firstOrNull { setting -> setting.settingType == "DISPLAY_ADDRESS_RIDE_REGISTRATION_REQUEST" }?.enabled ?: true
        }

    }
    /**
     * The student is still published, so screens that wait on `student` keep working, but both
     * flags are forced to false. Note that address is false here, while a merely missing setting
     * gives true.
     */
    private fun handleGetTenantSettingsFailure(failure: Failure, student: Student) {
        this.student.value = student.apply {
            isDisplayDOB = false
            isDisplayAddressRideRegistration = false
        }
        // Sets the base failure holder directly rather than calling `handleFailure`.
        this.failure.value = failure
    }

    /**
     * Does not depend on a loaded student; the caller supplies every request entry.
     */
    fun requestRideRegistration(transportationParams: List<TransportationAdd>) {
        addTransportationRequestUseCase.invoke(transportationParams) {
            it.either(::handleFailure, ::handleAddTransportationRequestSuccess)
        }
    }
    private fun handleAddTransportationRequestSuccess(success: TransportationAddRequest) {
        // Publishes the server's response object, so observers see the created request, not just a
        // success flag.
        requestRideRegistrationSuccess.value = success
    }
}
