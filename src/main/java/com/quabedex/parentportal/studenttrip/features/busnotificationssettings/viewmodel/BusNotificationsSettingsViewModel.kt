/*
 * Exposes two use cases to the UI through LiveData: fetching the followed vehicles and enabling
 * notifications for them. Both use cases are initialised when the view model is built and released
 * in dispose, so requests belong between those two points. Each request passes a callback whose
 * either sends a failure to handleFailure and a success to a private handler that writes the
 * matching LiveData.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.service.EnableNotificationParams
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.usecase.EnableNotificationUseCase
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCaseParams
import javax.inject.Inject

class BusNotificationsSettingsViewModel @Inject constructor(private val getFollowedVehiclesUseCase: GetFollowedVehiclesUseCase,
                                                            private val enableNotificationUseCase: EnableNotificationUseCase
): BaseViewModel() {

    /**
     * Replaced as a whole on each successful fetch, always holding the list in toNameVehicle
     * order.
     */
    var followedVehicles: MutableLiveData<List<FollowedVehicle>> = MutableLiveData()

    init {
        getFollowedVehiclesUseCase.init()
        enableNotificationUseCase.init()
    }

    /**
     * Carries no data; observers treat each new Unit as a signal that an enable request succeeded.
     */
    var enableNotificationVehicle: MutableLiveData<Unit> = MutableLiveData()

    override fun dispose() {
        getFollowedVehiclesUseCase.dispose()
        enableNotificationUseCase.dispose()
    }

    fun getFollowedVehicles(params: GetFollowedVehiclesUseCaseParams) {
        getFollowedVehiclesUseCase.invoke(params){
            it.either(::handleFailure, ::handleGetFollowedVehiclesSuccess)
        }
    }

    private fun handleGetFollowedVehiclesSuccess(result: List<FollowedVehicle>) {
        // sortedBy builds a new list and is stable, so vehicles with the same name key keep the
        // order the use case returned. Setting value directly needs the main thread, so this
        // relies on the use case calling back there.
        followedVehicles.value = result.sortedBy { it.toNameVehicle() }
    }

    fun enableNotificationVehicles(params: EnableNotificationParams) {
        enableNotificationUseCase.invoke(params) {
            it.either(::handleFailure, ::handEnableNotificationUserCaseSuccess)
        }
    }

    private fun handEnableNotificationUserCaseSuccess(follow: Unit) {
        enableNotificationVehicle.value = follow
    }
}
