/*
 * Models one tenant's settings as a data class in which every constructor parameter has a default,
 * so a record can be built from any subset of values. Several flags and time bounds are nullable
 * instead of defaulted, so null can stand for a value that was not given. The companion factory
 * builds a record with only the tenant id set.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

/**
 * The later fields are var and both lists are mutable, so equals and hashCode can change after
 * construction; a changed instance held in a hash-based set or map may then not be found.
 */
data class TenantSettingEntity(
    val id : String = String.empty(),
    val tenantId : String = String.empty(),
    val settingType : String = String.empty(),
    val status : String = String.empty(),
    val busNumberEnabled: Boolean? = null,
    val vehicleNameEnabled: Boolean? = null,
    val routeCodeEnabled: Boolean? = null,
    val displayPMTripDropOffTimeEnabled: Boolean? = null,
    val displayFullStudentId: Boolean = true,

    val settingValue : String = "60",
    val createdAt: String = String.empty(),
    val updateAt: String = String.empty(),
    val beforePickUpTimeTo : Int? = null,
    val afterDropOffTimeTo: Int? = null,
    val beforePickUpTimeFrom : Int? = null,
    val afterDropOffTimeFrom: Int? = null,
    val radius: Double? = null,

    val timeRange: MutableList<Int> = mutableListOf(),

    val ppfEnabled : Boolean = false,
    val ppfResetDayEnabled : Boolean = false,
    val ppfResetDays : Int = 100,

    var ppfAppUsageEnabled : Boolean = false,
    var ppfAppUsageTimes : Int = 20,
    var ppfStudentDetailEnabled : Boolean = false,
    var ppfStudentDetailTimes : Int = 20,
    var ppfOpenedWhereMyBusEnabled : Boolean = false,
    var ppfOpenedWhereMyBusTimes : Int = 20,
    var ppfUsedWhereMyBusEnabled : Boolean = false,
    var ppfUsedWhereMyBusDays : Int = 5,
    var ppfUsedWhereMyBusTimeframe: Int = 14,
    var ppfOpenedTransportationScheduleEnabled : Boolean = false,
    var ppfOpenedTransportationScheduleTimes : Int = 20,
    var ppfUsedTransportationScheduleEnabled : Boolean = false,
    var ppfUsedTransportationScheduleDays : Int = 5,
    var ppfUsedTransportationScheduleTimeframe: Int = 14,

    var timezoneName : String= String.empty(),
    var dateTimeWindows : MutableList<DateTimeWindows> = mutableListOf(),
    var enabled : Boolean = false,
    var radiusUnit : String = String.empty(),
    var visibilityLevel : String = String.empty()
) {
    companion object {
        /**
         * Every other field keeps its declared default, for example settingValue "60" and
         * ppfResetDays 100.
         */
        fun default(tenantId: String): TenantSettingEntity {
            return TenantSettingEntity(tenantId = tenantId)
        }
    }
}
