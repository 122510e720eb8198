/*
 * Runs the transportation-request use cases (load details, cancel, send a conversation note, mark
 * read, archive, unarchive) and publishes each success on its own LiveData. Every failure goes to
 * the inherited handleFailure. Details must be loaded first, because archive and unarchive take
 * the request id from the last value in the details LiveData and do nothing until it holds a
 * request with an id. init prepares four of the use cases and dispose releases the same four; the
 * archive and unarchive use cases get neither call.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationArchiveParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.ArchiveTransportationRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationConversationRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationReadRequestUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestCancelUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.TransportationRequestDetailsUseCase
import com.quabedex.parentportal.studenttrip.features.transportation.usercase.UnarchiveTransportationRequestUseCase
import javax.inject.Inject

class TransportationDetailsViewModel
@Inject constructor(
    private val getTransportationRequestDetailsUseCase: TransportationRequestDetailsUseCase,
    private val cancelTransportationRequestUseCase: TransportationRequestCancelUseCase,
    private val sendTransportationRequestUseCase: TransportationConversationRequestUseCase,
    private val readTransportationRequestUseCase: TransportationReadRequestUseCase,
    private val archiveTransportationRequestUseCase: ArchiveTransportationRequestUseCase,
    private val unarchiveTransportationRequestUseCase: UnarchiveTransportationRequestUseCase
) : BaseViewModel() {
    // Each LiveData holds the latest success of one operation, so an observer that attaches later
    // still receives the most recent result.
    var transportationRequestDetailsSuccess: MutableLiveData<TransportationRequest>
    var transportationRequestCancelSuccess: MutableLiveData<TransportationRequest>
    var transportationSendRequestSuccess: MutableLiveData<NoteRequest>
    var transportationReadRequestSuccess: MutableLiveData<TransportationRequest>
    // Carries Unit because the handler at the end drops the returned request and only signals that
    // the archive state changed.
    var transportationRequestArchiveChangeSuccess: MutableLiveData<Unit>
    // The LiveData objects must exist before any operation can complete, since every success
    // handler writes to one of them.
    init {
        transportationRequestDetailsSuccess = MutableLiveData()
        getTransportationRequestDetailsUseCase.init()
        cancelTransportationRequestUseCase.init()
        sendTransportationRequestUseCase.init()
        readTransportationRequestUseCase.init()
        transportationRequestCancelSuccess = MutableLiveData()
        transportationSendRequestSuccess = MutableLiveData()
        transportationReadRequestSuccess = MutableLiveData()
        transportationRequestArchiveChangeSuccess = MutableLiveData()
    }

    // Releases exactly the use cases that init set up, in the same order.
    override fun dispose() {
        getTransportationRequestDetailsUseCase.dispose()
        cancelTransportationRequestUseCase.dispose()
        sendTransportationRequestUseCase.dispose()
        readTransportationRequestUseCase.dispose()
    }

    // The result is resolved with either: a failure goes to handleFailure and a success to the
    // details handler, which stores the request for the archive calls below.
    fun getTransportationRequestDetails(param:String) {
        getTransportationRequestDetailsUseCase(param) {
            it.either(::handleFailure, ::handleTransportationRequestDetailsSuccess)
        }
    }

    private fun handleTransportationRequestDetailsSuccess(success: TransportationRequest) {
        // LiveData.setValue must run on the main thread, so this relies on the use case invoking
        // its callback there.
        this.transportationRequestDetailsSuccess.value = success
    }

    fun cancelTransportationRequest(param: TransportationCancelParam){
        cancelTransportationRequestUseCase(param) {
            it.either(::handleFailure, ::handleCancelTransportationRequestSuccess)
        }
    }

    private fun handleCancelTransportationRequestSuccess(success: TransportationRequest) {
        this.transportationRequestCancelSuccess.value = success
    }

    // On success this publishes the returned NoteRequest, not an updated TransportationRequest, so
    // the details LiveData keeps its earlier value.
    fun sendTransportationRequest(param: TransportationConversationParams){
        sendTransportationRequestUseCase(param) {
            it.either(::handleFailure, ::handleSendTransportationRequestSuccess)
        }
    }

    private fun handleSendTransportationRequestSuccess(success: NoteRequest) {
        this.transportationSendRequestSuccess.value = success
    }

    fun readTransportationRequest(param: TransportationReadParams){
        readTransportationRequestUseCase(param) {
            it.either(::handleFailure, ::handleReadTransportationRequestSuccess)
        }
    }

    private fun handleReadTransportationRequestSuccess(success: TransportationRequest) {
        this.transportationReadRequestSuccess.value = success
    }

    fun archiveTransportationRequest() {
        // If details have not loaded yet or the stored request has no id, nothing is sent and no
        // callback fires. For example, calling this before getTransportationRequestDetails
        // succeeds does nothing.
        transportationRequestDetailsSuccess.value?.id?.let {
            val params = TransportationArchiveParams(it)
            archiveTransportationRequestUseCase(params) {
                it.either(::handleFailure, ::handleTransportationRequestArchiveChangeSuccess)
            }
        }
    }

    fun unarchiveTransportationRequest() {
        transportationRequestDetailsSuccess.value?.id?.let {
            // Uses the same params type as archive, built from the same stored id.
            val params = TransportationArchiveParams(it)
            unarchiveTransportationRequestUseCase(params) {
                it.either(::handleFailure, ::handleTransportationRequestArchiveChangeSuccess)
            }
        }
    }

    // The request passed in is ignored and the details LiveData is not refreshed, so the stored
    // request keeps its earlier archive state until the details are loaded again.
    private fun handleTransportationRequestArchiveChangeSuccess(transportationRequest: TransportationRequest) {
        this.transportationRequestArchiveChangeSuccess.value = Unit
    }
}
