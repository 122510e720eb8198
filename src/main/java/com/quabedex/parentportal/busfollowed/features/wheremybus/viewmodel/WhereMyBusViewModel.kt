/*
 * Holds the where-my-bus screen state: the followed-vehicle list and the latest Bus status, both
 * published through LiveData. Each getVehiclesListFollow call fetches the list once. The bus
 * status is fetched either directly or by a 10-second RxJava interval that resumeIntervalJob
 * starts and pauseIntervalJob stops. Failures from both use cases go to the inherited
 * handleFailure.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.usecase.GetDistrictsUseCase
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Bus
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.BusStatusParams
import com.quabedex.parentportal.busfollowed.features.wheremybus.usercase.GetBusStatusUserCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WhereMyBusViewModel @Inject constructor(
    private val getBusStatusUserCase: GetBusStatusUserCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val preference: Preference,
    private val connectivityProvider: ConnectivityProvider
) : BaseViewModel() {

    /**
     * Current interval subscription. It is null until the first resume. After a pause it stays set
     * but disposed, which tells resumeIntervalJob to build a new one.
     */
    private var disposable: Disposable? = null

    /**
     * Live data for followed vehicles
     *
     * **/
    var vehiclesListFollow: MutableLiveData<List<District>> = MutableLiveData()

    /**
     * Live data for bus status
     *
     * **/
    var bus: MutableLiveData<Bus> = MutableLiveData()

    /**
     * The bus id.
     * **/
    var selectedBusId: String? = null

    /**
     * The tenant id.
     * **/
    var tenantId: String? = null

    /**
     * Get All Vehicle Follow requests.
     * **/
    fun getVehiclesListFollow(searchQuery: DslQueryRequest) =
        getDistrictsUseCase(searchQuery) {
            it.either(
                ::handleFailure,
                ::handleGetAllVehiclesFollowSuccess
            )
        }

    /**
     * Handles the success event from the Get All Vehicle Follow requests.
     * **/
    private fun handleGetAllVehiclesFollowSuccess(success: List<District>) {
        // Replaces the whole list on each success, so observers never see a merge of old and new
        // entries.
        vehiclesListFollow.value = success
    }

    /**
     * Starts polling the selected bus status every 10 seconds, unless already running.
     * **/
    fun resumeIntervalJob() {
        // Returns early while a live subscription exists, so repeated resume calls never stack
        // polls. A null or disposed subscription falls through and is replaced.
        if (disposable != null && disposable?.isDisposed == false) {
            return
        }
        // interval fires its first tick 10 seconds after subscribing, not at once. An immediate
        // status therefore needs a direct getBusStatus call.
        disposable = Observable.interval(10, TimeUnit.SECONDS)
            .subscribe {
                val isConnect: Boolean? = connectivityProvider.isNetworkAvailable()
                // A null result from isNetworkAvailable counts as offline, the same as false.
                // Offline ticks are skipped, not queued for later.
                if (isConnect == true) {
                    // Both ids are read again on every tick, so changing selectedBusId or tenantId
                    // redirects the next poll without restarting the interval.
                    safeLet(selectedBusId, tenantId) { busId, tenantId ->
                        getBusStatus(busId, tenantId)
                    }
                }
            }
    }

    /**
     * Only disposes the interval and keeps the reference. resumeIntervalJob then sees it as
     * disposed and starts a new one.
     */
    fun pauseIntervalJob() {
        if (disposable != null) {
            disposable?.dispose()
        }
    }

    fun getBusStatus(vehicleId: String, tenantId: String) {
        val params = BusStatusParams(
            vehicleId = vehicleId,
            tenantId = tenantId
        )
        // Each successful response overwrites bus.value, so observers see only the latest status.
        // Failures go to handleFailure instead.
        getBusStatusUserCase(params) { it.either(::handleFailure, ::handleGetBusStatusSuccess) }
    }

    private fun handleGetBusStatusSuccess(busStatusResponse: Bus) {
        bus.value = busStatusResponse
    }

    override fun dispose() {

    }

}
