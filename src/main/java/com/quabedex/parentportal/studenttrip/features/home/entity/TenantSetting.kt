/*
 * Models one tenant's settings as a Realm object keyed by tenantId. The stored part covers setting
 * type, status, the bus, vehicle and route display flags, the PM drop-off time flag and
 * settingValue. The remaining values, such as the ppf thresholds, time windows, radius and
 * visibility, can be set on an instance but come back as defaults when Realm reloads the record.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, as Realm requires a non-final class it can
 * build with no arguments; settingValue is kept as the string "60", not as a number.
 */
open class TenantSetting constructor(
    @PrimaryKey
    var tenantId: String = String.empty(),
    var settingType: String = String.empty(),
    var status: String = String.empty(),
    var busNumberEnabled: Boolean = false,
    var vehicleNameEnabled: Boolean = false,
    var routeCodeEnabled: Boolean = false,
    var displayPMTripDropOffTimeEnabled: Boolean = true,
    // Fields marked @Ignore are kept in memory only and are not stored by Realm
    @Ignore
    var displayFullStudentId: Boolean = true,
    var settingValue: String = "60",
    @Ignore
    var ppfEnabled: Boolean = false,
    @Ignore
    var ppfResetDayEnabled: Boolean = false,
    @Ignore
    var ppfResetDays: Int = 100,
    @Ignore
    var ppfAppUsageEnabled: Boolean = false,
    @Ignore
    var ppfAppUsageTimes: Int = 20,
    @Ignore
    var ppfStudentDetailEnabled: Boolean = false,
    @Ignore
    var ppfStudentDetailTimes: Int = 20,
    @Ignore
    var ppfOpenedWhereMyBusEnabled: Boolean = false,
    @Ignore
    var ppfOpenedWhereMyBusTimes: Int = 20,
    @Ignore
    var ppfUsedWhereMyBusEnabled: Boolean = false,
    @Ignore
    var ppfUsedWhereMyBusDays: Int = 5,
    @Ignore
    var ppfUsedWhereMyBusTimeframe: Int = 14,
    @Ignore
    var ppfOpenedTransportationScheduleEnabled: Boolean = false,
    @Ignore
    var ppfOpenedTransportationScheduleTimes: Int = 20,
    @Ignore
    var ppfUsedTransportationScheduleEnabled: Boolean = false,
    @Ignore
    var ppfUsedTransportationScheduleDays: Int = 5,
    @Ignore
    var ppfUsedTransportationScheduleTimeframe: Int = 14,
    @Ignore
    var timezoneName: String = String.empty(),
    @Ignore
    var dateTimeWindows: List<DateTimeWindows> = arrayListOf(),
    @Ignore
    var enabled: Boolean = false,
    @Ignore
    var radius: Double? = null,
    @Ignore
    var radiusUnit: String = String.empty(),
    @Ignore
    var visibilityLevel: String = String.empty()
) : RealmObject() {

    companion object {
        /**
         * Builds a record for the given tenant with every other value at its default: bus number,
         * vehicle name and route code hidden, drop-off time and full student ID shown, and each
         * ppf check off.
         */
        fun default(tenantId: String) = TenantSetting(tenantId = tenantId)
    }
}
