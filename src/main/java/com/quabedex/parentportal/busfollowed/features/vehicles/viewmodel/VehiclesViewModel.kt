/*
 * Connects screens to four vehicle use cases: loading a tenant's vehicles, following, unfollowing
 * and fetching status. Each public call passes its params to a use case with a callback whose
 * either result goes to the shared handleFailure on failure, or on success to a handler that sets
 * a LiveData field. Each path writes only its own field, so screens observe the field for the
 * action they started.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesFollowParams
import com.quabedex.parentportal.busfollowed.features.vehicles.service.VehiclesParams
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.FollowVehiclesUserCase
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.GetVehiclesStatusUseCase
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.UnFollowVehiclesUserCase
import com.quabedex.parentportal.busfollowed.features.vehicles.usercase.VehiclesUserCase
import javax.inject.Inject

class VehiclesViewModel @Inject constructor(private val vehiclesUserCase: VehiclesUserCase,
                                            private val followVehiclesUserCase: FollowVehiclesUserCase,
                                            private val unFollowVehiclesUserCase: UnFollowVehiclesUserCase,
                                            private val getVehiclesStatusUseCase: GetVehiclesStatusUseCase) : BaseViewModel() {

    /**
     * Carries Unit, so observers get a completion signal with no data; each success sets the value
     * again and notifies them anew.
     */
    var vehiclesStatusSuccess: MutableLiveData<Unit> = MutableLiveData()

    fun getVehiclesStatus(searchQuery: DslQueryRequest) {
        // Setting a LiveData value is only valid on the main thread, so this callback has to be
        // delivered there.
        getVehiclesStatusUseCase.invoke(searchQuery) { it.either(::handleFailure, ::handleGetVehiclesStatusSuccess) }
    }

    internal fun handleGetVehiclesStatusSuccess(success: Unit) {
        vehiclesStatusSuccess.value = success
    }

    var getVehiclesSuccess: MutableLiveData<BusVehicle> = MutableLiveData()

    fun getVehiclesToTenant(params: VehiclesParams) {
        vehiclesUserCase.invoke(params) { it.either(::handleFailure, ::handleVehiclesSuccess) }
    }

    internal fun handleVehiclesSuccess(busVehicle: BusVehicle) {
        // Holds the latest BusVehicle, which a new observer receives as soon as it subscribes.
        getVehiclesSuccess.value = busVehicle
    }

    var unFollowVehiclesSuccess: MutableLiveData<Unit> = MutableLiveData()

    fun unFollowVehicle(params: VehiclesFollowParams) {
        unFollowVehiclesUserCase.invoke(params) { it.either(::handleFailure, ::handUnfollowVehiclesSuccess) }
    }

    internal fun handUnfollowVehiclesSuccess(unFollow: Unit) {
        unFollowVehiclesSuccess.value = unFollow
    }

    var followVehiclesSuccess: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Takes the same VehiclesFollowParams type as unFollowVehicle, so one params object can serve
     * both actions.
     */
    fun followVehicle(params: VehiclesFollowParams) {
        followVehiclesUserCase.invoke(params) { it.either(::handleFailure, ::handFollowVehiclesSuccess) }
    }

    internal fun handFollowVehiclesSuccess(follow: Unit) {
        followVehiclesSuccess.value = follow
    }

    /**
     * Overrides the BaseViewModel hook without releasing anything.
     */
    override fun dispose() {
    }
}
