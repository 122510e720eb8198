/*
 * Manages following and unfollowing vehicles for a screen. It loads the user's followed vehicles
 * and a tenant's full vehicle list through use cases and publishes each result through LiveData.
 * The followed list is also cached in followedVehicles, and handleAllVehiclesOfTenantSuccess reads
 * that cache to mark tenant vehicles as followed. For those marks to appear, getFollowedVehicles
 * must finish before the tenant result arrives. Follow and unfollow results update both the
 * LiveData and the cached data, and every use-case failure goes to handleFailure from
 * BaseViewModel.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.service.UnFollowVehicleParams
import com.quabedex.parentportal.studenttrip.features.vehicles.service.VehiclesFollowParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.FollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehicleUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.UnFollowVehiclesUserCase
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.VehiclesUseCase
import io.realm.Realm
import javax.inject.Inject

class VehiclesViewModel @Inject constructor(
        private val unFollowVehiclesUserCase: UnFollowVehiclesUserCase,
        private val getFollowedVehiclesUseCase: GetFollowedVehiclesUseCase,
        private val followVehiclesUserCase: FollowVehiclesUserCase,
        private val vehiclesUseCase: VehiclesUseCase,
        private val realm: Realm
) : BaseViewModel() {

    /**
     * Each use case is initialised here and released in dispose, so a use case added to the
     * constructor needs both calls.
     */
    init {
        this.unFollowVehiclesUserCase.init()
        this.getFollowedVehiclesUseCase.init()
        this.vehiclesUseCase.init()
        this.followVehiclesUserCase.init()
    }

    var getVehiclesSuccess: MutableLiveData<List<Vehicle>> = MutableLiveData()
    var vehiclesOfTenant: MutableLiveData<BusVehicle> = MutableLiveData()
    var followVehiclesSuccess: MutableLiveData<AccessRequest> = MutableLiveData()
    /**
     * This is a plain cache, not LiveData, so changing it notifies no one. It starts empty, so
     * tenant vehicles loaded before the followed list arrives stay unmarked.
     */
    var followedVehicles: List<FollowedVehicle> = arrayListOf()
    var unFollowVehiclesSuccess: MutableLiveData<Unit> = MutableLiveData()

    override fun dispose() {
        unFollowVehiclesUserCase.dispose()
        getFollowedVehiclesUseCase.dispose()
        vehiclesUseCase.dispose()
        followVehiclesUserCase.dispose()
    }

    fun getFollowedVehicles(params: GetFollowedVehiclesUseCaseParams) {
        getFollowedVehiclesUseCase(params) {
            it.either(::handleFailure, ::handleGetFollowedVehiclesSuccess)
        }
    }

    fun getVehiclesOfTenant(registrationCode: String) {
        vehiclesUseCase(registrationCode) {
            it.either(::handleFailure, ::handleAllVehiclesOfTenantSuccess)
        }
    }

    fun handleGetFollowedVehiclesSuccess(list: List<FollowedVehicle>) {
        this.followedVehicles = list
        val addVehicles = arrayListOf<Vehicle>()
        // Each followed vehicle becomes a Vehicle with isFollow set to true and an empty string as
        // the fifth argument, so three followed vehicles publish a list of three.
        addVehicles.addAll(list.map { Vehicle(it.vehicleid, it.vehicleName, it.busnumber, it.routeCode, "", it.tenantId, it.accessRequestId, true, it.numberOfAlertZone, it.registrationCodeId) })
        getVehiclesSuccess.value = addVehicles
    }

    // Marks the tenant's vehicles that are already followed with their follow data
    fun handleAllVehiclesOfTenantSuccess(busVehicle: BusVehicle) {
        // A null vehicles list skips the marking, but busVehicle is still published. find updates
        // only the first vehicle whose id matches each followed entry.
        busVehicle.vehicles?.let {
            this.followedVehicles.forEach { followedVehicle ->
                it.find { vehicle -> vehicle.id == followedVehicle.vehicleid }?.apply {
                    numberOfAlertZone = followedVehicle.numberOfAlertZone
                    isFollow = true
                    accessRequestId = followedVehicle.accessRequestId
                    registrationCodeId = followedVehicle.registrationCodeId
                }
            }
        }
        vehiclesOfTenant.value = busVehicle
    }

    fun unFollowVehicle(accessRequestId: String, deviceId: String) {
        val params = UnFollowVehicleUseCaseParams(accessRequestId, UnFollowVehicleParams(deviceId))
        unFollowVehiclesUserCase(params) {
            // accessRequestId is captured here so the success handler can find the matching cached
            // entry; the use case result itself is only Unit.
            it.either(::handleFailure, { handUnfollowVehiclesSuccess(it, accessRequestId) })
        }
    }

    private fun handUnfollowVehiclesSuccess(unFollow: Unit, accessRequestId: String) {
        // Active observers of unFollowVehiclesSuccess are notified before followedVehicles and
        // getVehiclesSuccess are pruned below.
        this.unFollowVehiclesSuccess.value = unFollow
        val followedVehicle = this.followedVehicles.find{it.accessRequestId == accessRequestId}
        // minus returns a new list without the first entry equal to the match; when nothing
        // matches, the cache is left as it was.
        this.followedVehicles = if (followedVehicle == null) followedVehicles else followedVehicles.minus(followedVehicle)

        // Removing the vehicle assigns a new list, so observers of getVehiclesSuccess receive the
        // shortened list. For example, a list of three becomes a list of two.
        this.getVehiclesSuccess.value?.find{it.id == followedVehicle?.vehicleid}?.let {
            this.getVehiclesSuccess.value = this.getVehiclesSuccess.value?.minus(it)
        }
    }

    fun followVehicle(accessRequestId: String, vehicleId: String, busNumber: String, busName: String, deviceId: String, registrationCodeId: String) {
        // If no profile is stored, the given and family names are sent as null.
        val profile = ProfileDao.getProfile(realm)
        val vehicles = VehiclesFollowParams(vehicleId, busNumber, busName, deviceId, registrationCodeId, profile?.givenName, profile?.familyName)
        val params = FollowVehiclesUseCaseParams(accessRequestId, vehicles)
        followVehiclesUserCase(params) {
            it.either(::handleFailure, ::handFollowVehiclesSuccess)
        }
    }

    fun handFollowVehiclesSuccess(accessRequest: AccessRequest) {
        this.followVehiclesSuccess.value = accessRequest
        // The tenant vehicle's accessRequestId is changed in place without reassigning
        // vehiclesOfTenant, so only observers of followVehiclesSuccess are notified.
        this.vehiclesOfTenant.value?.vehicles?.find { it.id == accessRequest.vehicleId }?.apply { this.accessRequestId = accessRequest.id }
    }
}
