package com.quabedex.parentportal.busfollowed.shared.tenantsetting

import android.util.Log
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.twoDash
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import com.quabedex.parentportal.studenttrip.features.home.service.TenantSettingsDao
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, the cache is shared by every injection site.
 */
@Singleton
class TenantSettingUtils @Inject constructor() {

    var mCache: List<TenantSetting> = ArrayList()

    companion object {
        private const val vehicleNameIndex = 0
        private const val busNumberIndex = 1
        private const val routeCodeIndex = 2

        const val TAG = "TenantSettingUtils"
    }

    fun updateTenantSetting(listTenantSetting: List<TenantSetting>) {
        // The cache is replaced only when the save returns a list; on null the old entries stay.
        TenantSettingsDao.saveTenantSetting(listTenantSetting)?.let {
            // The cast only works while mCache holds a mutable list such as the initial ArrayList;
            // assigning a read-only list to mCache makes clear() throw here.
            mCache.apply {
                (this as MutableList<TenantSetting>).also { cache ->
                    cache.clear()
                    cache.addAll(it)
                }
            }
        }
    }

    fun getAllTripInformation(tenantId: String, busName: String, busNumber: String, routeCode: String): List<String> {
        val tenantSetting = findTenantSetting(tenantId)
        val fieldsVisibility = listOf(tenantSetting.vehicleNameEnabled, tenantSetting.busNumberEnabled, tenantSetting.routeCodeEnabled)
        val tripInfo = listOf(busName, busNumber, routeCode)
        val fieldEnabled = fieldsVisibility.filter { it } //filter field enabled
        val fieldsToDisplay: List<String>
        if (fieldEnabled.isNotEmpty()){
            // Example: flags (true, false, true) with ("Bus A", "12", "R1") give ["bus a", "r1"].
            val sortedList = fieldsVisibility.zip(tripInfo).filter {  it.first }
            fieldsToDisplay = sortedList.map {
                it.second.lowercase()
            }
        }
        else{
            // With no field enabled, the result is one item: the first non-empty value, not
            // lowercased, or "" if all are empty.
            fieldsToDisplay = listOf(tripInfo.firstOrNull{ it.isNotEmpty() } ?: "") //get fields with value or empty
        }
        return fieldsToDisplay
    }

    /**
     * This method is used to show vehicleName or busNumber or routeCode, both (bus number and bus name) on same row or both on separate rows
     *
     * @param tenantId Tenant ID
     * @param busName Vehicle or Bus name
     * @param busNumber number of bus
     * @param routeCode Route Code of trip
     * @param displayVehicleInfo Closure or lambda method to display the value of Vehicle or Bus name or number on UI
     * @param displayRouteInfo Closure or lambda method to display the value of routeCode on UI
     */
    fun renderTripInformation(realm: Realm, tenantId: String, busName: String, busNumber: String, routeCode: String, displayVehicleInfo: (Boolean, String) -> Unit, displayRouteInfo: (Boolean, String) -> Unit) {
        Log.d(TAG, "renderTripInformation")
        val tenantSetting = findTenantSetting(tenantId)
        val fieldsVisibility = listOf(tenantSetting.vehicleNameEnabled, tenantSetting.busNumberEnabled, tenantSetting.routeCodeEnabled)
        val tripInfo = listOf(busName, busNumber, routeCode)
        val fieldEnabled = fieldsVisibility.filter { it } //filter field enabled
        val fieldsToDisplay: List<String>
        if (fieldEnabled.isNotEmpty()){
            val sortedList = fieldsVisibility.zip(tripInfo)
            // All three positions are kept so the index constants stay valid. A disabled field
            // becomes empty, and an enabled but blank field becomes the two-dash placeholder.
            fieldsToDisplay = sortedList.map {
                if (it.first){
                    if (it.second.isNotEmpty()){
                        it.second
                    }
                    else{
                        String.twoDash()
                    }
                }
                else{
                    String.empty()
                }
            }
        }
        else{
            getVehicleInfoByPriority(busName, busNumber, routeCode, displayVehicleInfo, displayRouteInfo)
            return //no field enabled, fall back to the first available value
        }
        // Example: "Bus A" and "12" give "Bus A / 12"; with vehicle name disabled, just "12". The
        // placeholder counts as non-empty, so it is joined like a value.
        var vehicleName = fieldsToDisplay[vehicleNameIndex]
        val busNumber = fieldsToDisplay[busNumberIndex]
        if (busNumber.isNotEmpty()){
            vehicleName += if (vehicleName.isNotEmpty()) {
                " / $busNumber"
            } else{
                busNumber
            }
        }
        displayVehicleInfo.invoke(vehicleName.isNotEmpty(), vehicleName)
        val routeCode = fieldsToDisplay[routeCodeIndex]
        displayRouteInfo.invoke(routeCode.isNotEmpty(), routeCode)
    }

    /**
     * This method is used to show pickup and droff off time at same time, one other another, unInitialize time value is also handle in this method.
     *
     * @param realm realm instance
     * @param tenantId Tenant ID
     * @param pickUpTimeString Time string of Pickup
     * @param dropOffTimeString Time string of Drop off time
     * @param displayPickUpAndDropOffTime Closure or lambda method to display the pickup and dropoff time on Initialize UI
     */
    fun renderPickUpAndDropOffText(realm: Realm, tenantId: String, pickUpTimeString: String?, dropOffTimeString: String?, displayPickUpAndDropOffTime: (String, String) -> Unit) {
        // The inner calls run synchronously, so displayPickUpAndDropOffTime is invoked once with
        // both texts.
        renderPickUpOrDropOffText(realm, tenantId, pickUpTimeString, true) { pickUpText ->
            renderPickUpOrDropOffText(realm, tenantId, dropOffTimeString, false) { dropOffText ->
                displayPickUpAndDropOffTime.invoke(pickUpText, dropOffText)
            }
        }
    }

    /**
     * This method is used to set pickup or dropOff time, unInitialize values handles int his method.
     *
     * @param realm Realm instance
     * @param tenantId Tenant ID
     * @param pickUpOrDropOffTimeString Value of time of Pickup or drop off, can be null or empty or have a non null  valid value
     * @param isPickup True if received value is pickup time else false - this flag use to handle behaviour against drop off time when drop off is not displaying in parent portal settings
     * @param displayPickUpOrDropOffTime Closure or lambda to display the upadte value of time
     */
    fun renderPickUpOrDropOffText(realm: Realm, tenantId: String, pickUpOrDropOffTimeString: String?, isPickup: Boolean, displayPickUpOrDropOffTime: (String) -> Unit) {
        if (isPickup) {
            displayPickUpOrDropOffTime.invoke(pickUpOrDropOffTimeString ?: "")
        } else{
            val tenantSetting = findTenantSetting(tenantId)
            // Pickup time always passes through, but drop-off time becomes the two-dash
            // placeholder when the tenant disables PM drop-off time. A null time becomes "".
            val timeStr = if (tenantSetting.displayPMTripDropOffTimeEnabled) { pickUpOrDropOffTimeString } else { String.twoDash() }
            displayPickUpOrDropOffTime.invoke(timeStr ?: "")
        }
    }

    /**
     * This method is used to display/ hide the trip statics, by defining the tenant settings
     * @param realm Realm instance
     * @param tenantId Tenant ID
     * @param scheduleTimeValue Time value for completion of student trip
     * @param scheduleDistanceValue Distance value for completion of student trip
     * @param displayPickUpOrDropOffTime Closure or lambda to display the upadte value of time and distance
     */
    fun renderScheduleTimeAndDistanceText(
        realm: Realm,
        tenantId: String,
        scheduleTimeValue: String?,
        scheduleDistanceValue: String?,
        isDropOffCase: Boolean,
        displayPickUpOrDropOffTime: (Boolean, Boolean) -> Unit
    ) {
        val tenantSetting = findTenantSetting(tenantId)
        // `?:` binds tighter than `&&`, so a null or empty time hides the time. A non-empty time
        // shows unless this is a drop-off case with PM drop-off time disabled.
        val isValidTime = scheduleTimeValue?.isNotEmpty() ?: false && (tenantSetting.displayPMTripDropOffTimeEnabled || isDropOffCase.not())
        val isNotNull = scheduleDistanceValue?.isNotEmpty() ?: false
        displayPickUpOrDropOffTime.invoke(isValidTime ,isNotNull)
    }

    /**
     * This method is used to find a tenant setting at run time either from cached or from database
     * if not found, a default object of Tenant setting, should be created and return.
     * @param tenantId Tenant ID
     * @return tenant setting
     */
    fun findTenantSetting(tenantId: String): TenantSetting {
        // Lookup order is cache, then DAO, then a default, so a setting is always returned. DAO
        // hits are not added to the cache.
        val tenantSetting = mCache.firstOrNull { it.tenantId == tenantId } ?: kotlin.run {
            TenantSettingsDao.findTenantSetting(tenantId)
        } ?: kotlin.run {
            TenantSetting.default(tenantId)
        }
        return tenantSetting
    }

    private fun getVehicleInfoByPriority(busName: String, busNumber: String, routeCode: String, displayVehicleInfo: (Boolean, String) -> Unit, displayRouteInfo: (Boolean, String) -> Unit) {
        var displayPrimaryInfo = displayVehicleInfo
        var displaySecondaryInfo = displayRouteInfo
        val vehicleInfoValue =
            if (busName.isNotEmpty()) {
                busName
            } else if (busNumber.isNotEmpty()) {
                busNumber
            } else if (routeCode.isNotEmpty()) {
                // only the route code is known, so it is shown in the route row instead
                displayPrimaryInfo = displayRouteInfo
                displaySecondaryInfo = displayVehicleInfo
                routeCode
            } else {
                String.twoDash()
            }
        // The chosen row is always shown, with the placeholder if every field is empty, and the
        // other row is always hidden.
        displayPrimaryInfo.invoke(true, vehicleInfoValue)
        displaySecondaryInfo.invoke(false, String.empty())
    }
}
