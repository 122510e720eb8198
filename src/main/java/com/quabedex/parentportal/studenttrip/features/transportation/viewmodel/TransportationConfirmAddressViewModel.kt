/*
 * Backs an address-confirmation step with two use cases, both initialised on construction and
 * released together in dispose. One sends a list of transportation additions and publishes the
 * created request. The other looks up a student's transportation by trip and publishes only the
 * first lookup. Failures from either call go to the shared handleFailure of the base class, so the
 * two LiveData fields here only receive successes.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.usecase.GetTransportationMultiStudentUseCase
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import javax.inject.Inject

class TransportationConfirmAddressViewModel @Inject constructor(private val addTransportationRequestUseCase: AddTransportationRequestUseCase, private val getTransportationMultiStudentUseCase: GetTransportationMultiStudentUseCase): BaseViewModel() {

    var addTransportationRequestSuccess: MutableLiveData<TransportationAddRequest> = MutableLiveData()

    /**
     * This holds null when the lookup returns an empty list, so observers must accept a null
     * value.
     */
    var firstTransportationLookUp: MutableLiveData<TransportationLookup> = MutableLiveData()

    init {
        addTransportationRequestUseCase.init()
        getTransportationMultiStudentUseCase.init()
    }

    override fun dispose() {
        addTransportationRequestUseCase.dispose()
        getTransportationMultiStudentUseCase.dispose()
    }


    /**
     * This follows the same flow as a plain add: the list is sent unchanged and either splits
     * failure from success.
     */
    fun requestSimpleTransportation(transportationParams: List<TransportationAdd>) =
            addTransportationRequestUseCase(transportationParams) {it.either(::handleFailure, ::handleAddTransportationRequestSuccess)}


    fun getPreferredAddressByStudentTrip(student: Student?) {
        // A null student still yields a one-element list, whose request carries a null studentId
        // and tenantId.
        val arg = arrayListOf(TripsApiRequest(student?.studentId, student?.tenantId))
        getTransportationMultiStudentUseCase(arg) {it.either(::handleFailure, ::handleGetTransportationLookUpSuccess)}
    }


    private fun handleAddTransportationRequestSuccess(success: TransportationAddRequest) =
            addTransportationRequestSuccess.setValue(success)

    /**
     * firstOrNull keeps only the head of the list. For example, a result of three lookups
     * publishes the first one, and an empty result publishes null.
     */
    private fun handleGetTransportationLookUpSuccess(listTransportation: List<TransportationLookup>) =
        firstTransportationLookUp.setValue(listTransportation.firstOrNull())
}
