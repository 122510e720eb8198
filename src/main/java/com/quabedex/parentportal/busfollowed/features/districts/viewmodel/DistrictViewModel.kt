/*
 * Forwards district, registration-code, subscribe and unsubscribe requests to injected use cases
 * and publishes each result on its own LiveData. Each public method invokes one use case with a
 * callback. That callback splits the result with either: the failure goes to handleFailure, and
 * the success value goes to a private handler that stores it in the matching LiveData. The four
 * requests share no state beyond those fields and need no call order.
 */
package com.quabedex.parentportal.busfollowed.features.districts.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.RegistrationCode
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.busfollowed.features.districts.service.SubscribleCodeParams
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetRegistrationCodeDetailsUserCase
import com.quabedex.parentportal.busfollowed.features.districts.usecase.SubscribleCodeUserCase
import com.quabedex.parentportal.busfollowed.features.districts.usecase.UnSubscribleCodeUserCase
import javax.inject.Inject

class DistrictViewModel @Inject constructor(
    private val getRegistrationCodeDetailsUserCase: GetRegistrationCodeDetailsUserCase,
    private val subscribleCodeUserCase: SubscribleCodeUserCase,
    private val unSubscribleCodeUserCase: UnSubscribleCodeUserCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
) : BaseViewModel() {

    /**
     * This class writes it only on success, replacing the whole list rather than merging.
     */
    var districtList: MutableLiveData<List<District>> = MutableLiveData()
    var success: MutableLiveData<RegistrationCode> = MutableLiveData()
    var subscribleSuccess: MutableLiveData<SubscribeCode> = MutableLiveData()
    var unSubscribleSuccess: MutableLiveData<Unit> = MutableLiveData()

    /**
     * handleGetDistrictsSuccess receives the value from the success branch of either.
     */
    fun getDistricts(searchQuery: DslQueryRequest) {
        getDistrictsUseCase.invoke(searchQuery) {
            it.either(::handleFailure, ::handleGetDistrictsSuccess)
        }
    }

    private fun handleGetDistrictsSuccess(success: List<District>) {
        // setValue, not postValue, is used, so this callback must run on the main thread.
        this.districtList.value = success
    }

    fun getRegistrationCodeDetails(searchQuery: DslQueryRequest) {
        getRegistrationCodeDetailsUserCase.invoke(searchQuery) {
            it.either(::handleFailure, ::handleGetRegistrationCodedSuccess)
        }
    }

    /**
     * The field shares its name with the parameter, so this qualifies the LiveData.
     */
    private fun handleGetRegistrationCodedSuccess(success: RegistrationCode) {
        this.success.value = success
    }

    /**
     * Subscribe and unsubscribe take the same SubscribleCodeParams type but report to separate
     * LiveData.
     */
    fun subscribleCode(users: SubscribleCodeParams) {
        subscribleCodeUserCase.invoke(users) {
            it.either(::handleFailure, ::handleSubscribleCodedSuccess)
        }
    }

    private fun handleSubscribleCodedSuccess(success: SubscribeCode) {
        this.subscribleSuccess.value = success
    }

    fun unSubscribleCode(users: SubscribleCodeParams) {
        unSubscribleCodeUserCase.invoke(users) {
            it.either(::handleFailure, ::handleUnSubscribleCodedSuccess)
        }
    }

    private fun handleUnSubscribleCodedSuccess(success: Unit) {
        // setValue dispatches even when the same Unit is set again, so each successful unsubscribe
        // notifies observers.
        this.unSubscribleSuccess.value = success
    }

    override fun dispose() {
    }
}
