/*
 * Loads the vehicles for a registration code, sorts them by their trip information text, and
 * follows or unfollows vehicles through three use cases. Each outcome is published through one of
 * three LiveData fields, and every failure goes to handleFailure. The use cases are initialised
 * when the model is built and released in dispose. When a follow succeeds, the new access request
 * id is written into the matching vehicle of the list already published.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.extension.space
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.service.UnFollowVehicleParams
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesFollowParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehicleUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase
import io.realm.Realm
import javax.inject.Inject

class VehicleSearchViewModel @Inject constructor(
    private val vehiclesUseCase: VehiclesUseCase,
    private val followVehiclesUserCase: FollowVehiclesUserCase,
    private val unFollowVehiclesUserCase: UnFollowVehiclesUserCase,
    private val tenantSettingUtils: TenantSettingUtils,
    private val realm: Realm
) : BaseViewModel() {

    /**
     * Holds the sorted vehicle list. It is null when the server returned no list.
     */
    var getVehiclesSuccess: MutableLiveData<List<Vehicle>>
    /**
     * Carries only a signal: observers are told that the unfollow finished.
     */
    var unFollowVehiclesSuccess: MutableLiveData<Unit>
    var followVehiclesSuccess: MutableLiveData<AccessRequest>

    init {
        // The use cases are initialised here, before any public method can invoke them.
        vehiclesUseCase.init()
        followVehiclesUserCase.init()
        unFollowVehiclesUserCase.init()
        getVehiclesSuccess = MutableLiveData()
        unFollowVehiclesSuccess = MutableLiveData()
        followVehiclesSuccess = MutableLiveData()
    }

    override fun dispose() {
        vehiclesUseCase.dispose()
        followVehiclesUserCase.dispose()
        unFollowVehiclesUserCase.dispose()

    }

    fun getVehiclesToTenant(
        registrationCode: String,
        searchKey: String,
        pageNumber: Int
    ) {
        // The registration code goes to vehiclesUseCase. A left result goes to handleFailure and a
        // right BusVehicle goes to handleVehiclesSuccess.
        vehiclesUseCase.invoke(
            registrationCode
        ) {
            it.either(
                ::handleFailure
            ) { result -> handleVehiclesSuccess(result) } }
    }

    private fun handleVehiclesSuccess(busVehicle: BusVehicle) {
        // Order vehicles by their displayed trip information
        val sortedVehicles = busVehicle.vehicles?.sortedWith(compareBy<Vehicle> {
            tenantSettingUtils.getAllTripInformation(
                it.tenantId,
                it.name,
                it.busNumber,
                it.routeCode
            ).joinToString(String.space())
        })
        // LiveData.setValue must run on the main thread, so this depends on the use case calling
        // back there.
        this.getVehiclesSuccess.value = sortedVehicles
    }

    fun unFollowVehicle(
        accessRequestId: String,
        deviceId: String
    ) {
        val unFollowVehicleParams =
            UnFollowVehicleUseCaseParams(accessRequestId, UnFollowVehicleParams(deviceId))
        unFollowVehiclesUserCase.invoke(
            unFollowVehicleParams
        ) {
            it.either(::handleFailure, ::handUnfollowVehiclesSuccess)
        }
    }

    private fun handUnfollowVehiclesSuccess(unFollow: Unit) {
        this.unFollowVehiclesSuccess.value = unFollow
    }

    fun followVehicle(
        accessRequestId: String,
        vehicleId: String,
        busNumber: String,
        busName: String,
        deviceId: String,
        registrationCodeId: String
    ) {
        // With no stored profile, the given name and family name are sent as null.
        val profile = ProfileDao.getProfile(realm)
        val vehiclesFollowParams =
            VehiclesFollowParams(
                vehicleId,
                busNumber,
                busName,
                deviceId,
                registrationCodeId,
                profile?.givenName,
                profile?.familyName
            )
        followVehiclesUserCase.invoke(
            FollowVehiclesUseCaseParams(
                accessRequestId,
                vehiclesFollowParams
            )
        ) {
            it.either(::handleFailure, ::handFollowVehiclesSuccess)
        }
    }

    private fun handFollowVehiclesSuccess(accessRequest: AccessRequest) {
        // This is published before the list is updated below, so an observer that reacts at once
        // still sees the old accessRequestId on the vehicle.
        this.followVehiclesSuccess.value = accessRequest
        // Only the first vehicle whose id matches is updated, because return exits the whole
        // function. The list is changed in place and never reassigned, so getVehiclesSuccess
        // observers are not notified. A null list leaves everything unchanged.
        getVehiclesSuccess.value?.forEach {
            if (accessRequest.vehicleId == it.id) {
                it.accessRequestId = accessRequest.id
                return
            }
        }
    }
}
