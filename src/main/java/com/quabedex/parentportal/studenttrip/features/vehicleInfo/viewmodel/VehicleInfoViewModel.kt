/*
 * Backs a vehicle information screen: it fetches a vehicle's status, polls that status on a timer,
 * loads and deletes alert zones, and updates vehicle notification settings. Each request goes
 * through a use case whose result is split by either into a failure handler or a success handler,
 * and each success handler publishes to one of the MutableLiveData fields. The use cases are
 * initialised on construction and released in dispose. Polling is started and stopped separately
 * through resumeIntervalJob and pauseIntervalJob, and it only sends requests once selectedBusId
 * and tenantId have been set.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.GetVehicleAlertZoneListParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.VehicleAlertZone
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.DeleteAlertZoneUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationParams
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.EnableVehicleNotificationUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleAlertZoneListUseCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.GetVehicleStatusUserCase
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.usecase.VehicleStatusParams
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VehicleInfoViewModel @Inject constructor(
    private val getVehicleStatusUserCase: GetVehicleStatusUserCase,
    private val getVehicleAlertZoneListUseCase: GetVehicleAlertZoneListUseCase,
    private val deleteAlertZoneUseCase: DeleteAlertZoneUseCase,
    private val enableVehicleNotificationUseCase: EnableVehicleNotificationUseCase,
    private val connectivityProvider: ConnectivityProvider
) : BaseViewModel() {
    /**
     * Timer subscription for polling. When it is null or disposed, no poll is running.
     */
    private var disposable: Disposable? = null
    /**
     * Read again on every tick rather than captured, so changing these ids redirects polling
     * without restarting it.
     */
    var selectedBusId: String? = null
    var tenantId: String? = null
    var updateNotificationSuccess = MutableLiveData<Boolean>()
    var alertZones = MutableLiveData<List<VehicleAlertZone>>()
    var vehicle = MutableLiveData<Vehicle>()
    var deleteAlertZoneSuccess = MutableLiveData<Boolean>()

    init {
        getVehicleStatusUserCase.init()
        getVehicleAlertZoneListUseCase.init()
        enableVehicleNotificationUseCase.init()
        deleteAlertZoneUseCase.init()
    }

    /**
     * Releases only the use cases. The polling subscription is stopped through pauseIntervalJob.
     */
    override fun dispose() {
        getVehicleStatusUserCase.dispose()
        getVehicleAlertZoneListUseCase.dispose()
        enableVehicleNotificationUseCase.dispose()
        deleteAlertZoneUseCase.dispose()
    }

    // Polls the selected vehicle's status every 10 seconds while the network is available.
    fun resumeIntervalJob() {
        // Prevents a second timer from stacking up when resume is called twice. The first tick
        // fires 10 seconds after subscribing, not immediately.
        if (disposable == null || disposable?.isDisposed == true) {
            disposable = Observable.interval(10, TimeUnit.SECONDS).subscribe({
                // Ticks without a network connection are skipped, not queued.
                if (connectivityProvider.isNetworkAvailable()) {
                    safeLet(selectedBusId, tenantId) { busId, tenantId ->
                        if (busId.isNotEmpty() && tenantId.isNotEmpty()) {
                            // Sends a request only when both ids are non-empty.
                            getVehicleStatus(busId, tenantId)
                        }
                    }
                }
            })
        }
    }

    fun pauseIntervalJob() {
        // Leaves the reference non-null but disposed, which resumeIntervalJob's check treats as
        // stopped.
        disposable?.dispose()
    }

    fun getVehicleStatus(vehicleId: String, tenantId: String) {
        val params = VehicleStatusParams(vehicleId, tenantId)
        getVehicleStatusUserCase(params) { it.either(::handleFailure, ::handleGetVehicleStatusSuccess) }
    }

    fun getVehicleAlertZones(userId: String, vehicleId: String, registrationCodeId: String) {
        // The first and third arguments are fixed. Only the user, vehicle and registration code
        // vary between calls.
        val params = GetVehicleAlertZoneListParams(
            "PP",
            userId,
            "REGISTRATION_CODE_ALERT_ZONE",
            vehicleId,
            registrationCodeId = registrationCodeId
        )
        getVehicleAlertZoneListUseCase(params) {
            it.either(
                ::handleFailure,
                ::handleGetAlertZoneListSuccess
            )
        }
    }

    fun deleteAlertZone(alertZoneId: String) {
        // Delete failures go to their own handler instead of handleFailure.
        deleteAlertZoneUseCase(alertZoneId) {
            it.either(
                ::handleDeleteAlertZoneFailure,
                ::handleDeleteAlertZoneSuccess
            )
        }
    }

    @VisibleForTesting
    fun handleGetVehicleStatusSuccess(vehicle: Vehicle) {
        // LiveData.setValue must be called on the main thread.
        this.vehicle.value = vehicle
    }

    @VisibleForTesting
    fun handleGetAlertZoneListSuccess(alertZoneList: List<VehicleAlertZone>?) {
        // Both null and empty results publish an empty list, so observers still receive a value.
        if (alertZoneList.isNullOrEmpty()) {
            this.alertZones.value = emptyList()
        } else {
            // Sorts case-insensitively, and null names come first. For example, names beta, null,
            // Alpha become null, Alpha, beta.
            this.alertZones.value = alertZoneList.sortedBy { it.alertZoneName?.uppercase(Locale.getDefault()) }
        }
    }

    @VisibleForTesting
    fun handleDeleteAlertZoneSuccess(output: Unit) {
        // True is posted on every success, and LiveData keeps it, so observers that subscribe
        // later also receive it.
        deleteAlertZoneSuccess.value = true
    }

    @VisibleForTesting
    fun handleDeleteAlertZoneFailure(failure: Failure) {
        // Posts the failure to the inherited failure LiveData.
        this.failure.value = failure
    }

    fun enableNotificationVehicles(params: EnableVehicleNotificationParams) {
        enableVehicleNotificationUseCase(params) {
            // Success posts true to updateNotificationSuccess, and failure goes to handleFailure.
            it.either(::handleFailure, ::handEnableNotificationUserCaseSuccess)
        }
    }

    @VisibleForTesting
    fun handEnableNotificationUserCaseSuccess(unit: Unit) {
        updateNotificationSuccess.value = true
    }
}
