/*
 * Loads the user's districts, subscribes and unsubscribes registration codes, and on a refresh
 * also fetches tenant settings and application config to rebuild the stored feature permissions.
 * Use cases are started in init and released in dispose. Results come back through either
 * callbacks, with failures going to the inherited handleFailure. Successes are published on
 * LiveData fields for observers, and completion of a load is announced with sticky EventBus
 * events.
 */
package com.quabedex.parentportal.studenttrip.features.districts.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermission
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionDao
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.RegistrationCode
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.studenttrip.features.districts.eventbus.VehicleEvent
import com.quabedex.parentportal.studenttrip.features.districts.service.SubscribeCodeParam
import com.quabedex.parentportal.studenttrip.features.districts.service.UnSubscribeCodeParam
import com.quabedex.parentportal.studenttrip.features.districts.usecase.GetDistrictsUseCase
import com.quabedex.parentportal.studenttrip.features.districts.usecase.SubscribeCodeUserCase
import com.quabedex.parentportal.studenttrip.features.districts.usecase.UnSubscribeCodeUserCase
import com.quabedex.parentportal.studenttrip.features.home.entity.AfmEvent
import com.quabedex.parentportal.studenttrip.features.home.service.GetApplicationConfigParams
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetApplicationConfigUseCase
import com.quabedex.parentportal.studenttrip.features.home.usecase.GetTenantSettingsUseCase

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class DistrictsViewModel @Inject constructor(private val subscribeCodeUserCase: SubscribeCodeUserCase,
                                             private val unSubscribeCodeUserCase: UnSubscribeCodeUserCase,
                                             private val getDistrictsUseCase: GetDistrictsUseCase,
                                             private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
                                             private val getApplicationConfigUseCase: GetApplicationConfigUseCase,
                                             private val tenantSettingUtils: TenantSettingUtils,
                                             private val preference: Preference) : BaseViewModel() {

    /**
     * Each use case is initialised here and has a matching dispose call below, so a use case added
     * to the constructor needs both.
     */
    init {
        subscribeCodeUserCase.init()
        unSubscribeCodeUserCase.init()
        getDistrictsUseCase.init()
        getTenantSettingsUseCase.init()
        getApplicationConfigUseCase.init()
    }

    /**
     * Holds the full district list sorted by tenant name, including several districts that share a
     * tenant; only the tenant-id lookup is de-duplicated.
     */
    var districtList: MutableLiveData<List<District>> = MutableLiveData()
    var success: MutableLiveData<RegistrationCode> = MutableLiveData()
    var subscribeSuccess: MutableLiveData<SubscribeCode> = MutableLiveData()
    /**
     * Emits Unit, so observers get only a signal that the unsubscribe call succeeded.
     */
    var unSubscribeSuccess: MutableLiveData<Unit> = MutableLiveData()

    override fun dispose() {
        subscribeCodeUserCase.dispose()
        unSubscribeCodeUserCase.dispose()
        getDistrictsUseCase.dispose()
        getTenantSettingsUseCase.dispose()
        getApplicationConfigUseCase.dispose()
    }


    /**
     * Requests one page of districts for the stored email, asking for access to
     * REGISTRATIONCODE_SUBSCRIPTION. isRefresh decides whether the settings and config calls
     * follow, and progress is only invoked on that refresh path.
     */
    fun getDistricts(isRefresh: Boolean, pageNumber: Int, progress: () -> Unit) {
        val params = GetDistrictsUseCase
                .GetDistrictsUseCaseParams(preference.email,
                        accept = AccessToRegisterDslAccept(preference.email,"REGISTRATIONCODE_SUBSCRIPTION" ),
                        page =pageNumber)
        getDistrictsUseCase(params) {
            it.either(::handleFailure) { listDistrict -> handleGetDistrictsSuccess(progress, listDistrict, isRefresh) }
        }
    }

    private fun handleGetDistrictsSuccess(progress: () -> Unit, listDistrict: List<District>, isRefresh: Boolean) {
        districtList.apply {
            // Example: districts with tenant ids A, A and B give [A, B], so tenant settings are
            // requested once per tenant.
            val distinctDistricts = listDistrict.distinctBy { district -> district.tenantid }
            if (isRefresh) {
                getTenantSetting(distinctDistricts.map { district -> district.tenantid })
                getApplicationConfig(progress)
            } else {
                // Non-refresh loads skip settings and config and post VehicleEvent(2) straight
                // away; on refresh the same event comes later from storeFeaturePermissions, and
                // only if the config call succeeds.
                EventBus.getDefault().postSticky(VehicleEvent(2))
            }
            // Set after the follow-up calls are started, and holds the list before de-duplication.
            value = listDistrict.sortedBy { it.tenantname }
        }
    }

    private fun getTenantSetting(tenantId: List<String>) {
        val getTenantSettingParam = GetTenantSettingsParams(tenantId, listOf("VEHICLE_INFORMATION_RULE"))
        // A failed tenant-settings call is dropped by the empty lambda and does not reach
        // handleFailure; a success is passed to updateTenantSetting.
        getTenantSettingsUseCase(getTenantSettingParam) { it.either({}, tenantSettingUtils::updateTenantSetting) }
    }

    fun subscribeCode(registerCodeInput: String, deviceId: String, personId: String, givenName: String, familyName: String) {
        // The email comes from preference, not from the caller.
        val param = SubscribeCodeParam(registerCodeInput, deviceId, preference.email, personId = personId, givenName = givenName, familyName = familyName)
        subscribeCodeUserCase(param) { it.either(::handleFailure, ::handleSubscribeCodedSuccess) }
    }

    private fun handleSubscribeCodedSuccess(success: SubscribeCode) {
        subscribeSuccess.value = (success)
    }

    fun unSubscribeCode(documentId: String, deviceId: String) {
        // The subscription is identified only by document id and device id.
        val param = UnSubscribeCodeParam(documentId, deviceId)
        unSubscribeCodeUserCase(param) { it.either(::handleFailure, ::handleUnSubscribeCodedSuccess) }
    }

    private fun handleUnSubscribeCodedSuccess(success: Unit) {
        unSubscribeSuccess.value = (success)
    }

    private fun getApplicationConfig(progress: () -> Unit) {
        // Runs before the request is sent, not when it completes.
        progress()
        // A missing environment name is sent as an empty string.
        val param = GetApplicationConfigParams(environment = preference.envName.orEmpty())
        getApplicationConfigUseCase(param) { it.either(::handleFailure, ::handleGetApplicationConfigSuccess) }
    }

    private fun handleGetApplicationConfigSuccess(map: java.util.HashMap<String, List<FeaturePermission>>) {
        storeFeaturePermissions(map)
    }

    private fun storeFeaturePermissions(map: java.util.HashMap<String, List<FeaturePermission>>) {
        try {
            // Stored permissions are deleted first, so afterwards the store holds exactly the
            // lists in this map, and an empty map leaves it empty. Map keys are ignored and each
            // value list is saved.
            FeaturePermissionDao.deleteFeaturePermission()
            if (!map.isNullOrEmpty()) {
                map.forEach { (_, value) ->
                    FeaturePermissionDao.saveFeaturePermissions(value)
                }
            }
            // Posted only after the saves finish without an exception; because the events are
            // sticky, subscribers that register later still receive the last one.
            EventBus.getDefault().postSticky(AfmEvent(1130))
            EventBus.getDefault().postSticky(VehicleEvent(2))
        } catch (exception: Exception) {
            // Any exception from deleting or saving is logged and swallowed, so neither event is
            // posted, handleFailure is not called, and the store may be left partly written.
            Log.e("permission", """ex = $exception""")
        }
    }

}
