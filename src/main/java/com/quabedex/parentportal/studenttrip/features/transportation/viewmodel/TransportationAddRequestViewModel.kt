/*
 * Wraps the add-transportation-request use case for one screen: the use case is initialised on
 * construction and released in dispose. Each result is split so that a success lands in a
 * LiveData, while a failure goes to the base class's failure handler.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.AddTransportationRequestUseCase
import javax.inject.Inject

class TransportationAddRequestViewModel @Inject constructor(private val addTransportationRequestUseCase: AddTransportationRequestUseCase): BaseViewModel() {

    /**
     * Observers receive the created request here. It stays empty until a call succeeds.
     */
    var addTransportationRequestSuccess: MutableLiveData<TransportationAddRequest> = MutableLiveData()

    init {
        addTransportationRequestUseCase.init()
    }

    override fun dispose() {
        addTransportationRequestUseCase.dispose()
    }

    /**
     * The list goes to the use case unchanged. The callback's either sends the left side to
     * handleFailure and the right side to the success handler.
     */
    fun addTransportationRequest(transportationParams:List<TransportationAdd>) =
            addTransportationRequestUseCase(transportationParams) {it.either(::handleFailure, ::handleAddTransportationRequestSuccess)}


    /**
     * This uses setValue, so under LiveData rules the callback has to arrive on the main thread.
     */
    private fun handleAddTransportationRequestSuccess(success: TransportationAddRequest) =
            addTransportationRequestSuccess.setValue(success)

}
