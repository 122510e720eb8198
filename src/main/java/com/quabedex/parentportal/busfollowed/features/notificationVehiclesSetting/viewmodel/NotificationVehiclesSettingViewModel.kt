/*
 * Loads the District list for the vehicle notification settings screen and exposes it through
 * vehiclesListFollow. getVehiclesListFollow passes the query to GetDistrictsUseCase. A failure
 * goes to the inherited handleFailure, and a success replaces the LiveData value.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase
import javax.inject.Inject

class NotificationVehiclesSettingViewModel
@Inject
constructor(private val getDistrictsUseCase: GetDistrictsUseCase) : BaseViewModel() {
    var vehiclesListFollow: MutableLiveData<List<District>> = MutableLiveData()

    override fun dispose() {

    }


    fun getVehiclesListFollow(searchQuery: DslQueryRequest){

        getDistrictsUseCase.invoke(searchQuery){
            it.either(::handleFailure,::handleGetAllVehiclesFollowSuccess)
        }

    }

    private fun handleGetAllVehiclesFollowSuccess(success: List<District>){

        // This uses value rather than postValue, so the use case callback must arrive on the main
        // thread.
        vehiclesListFollow.value = success

    }

}
