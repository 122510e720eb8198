/*
 * Fetches a tenant's setting entries from FullCommonDataSource and folds each tenant's entries
 * into one TenantSetting. A failure from the data source is returned unchanged. On success the
 * entries are grouped by tenantId, and the first requested setting type decides how each group is
 * read: either the app-rating thresholds or the display, time-zone and vehicle-visibility fields.
 * Any setting or field that is missing falls back to a fixed default, so callers get fully
 * populated values apart from radius.
 */
package com.quabedex.parentportal.studenttrip.features.home.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.orFalse
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSetting
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import javax.inject.Inject

class GetTenantSettingsUseCase @Inject constructor(
    private val fullCommonDataSource: FullCommonDataSource
) : JobUseCase<List<TenantSetting>, GetTenantSettingsParams>() {
    /**
     * The result holds one TenantSetting per distinct tenantId, in the order each tenantId first
     * appears in the data source's list.
     */
    override suspend fun run(params: GetTenantSettingsParams): Either<Failure, List<TenantSetting>> {
        // The result is an Either, and map transforms only the success side, so a Failure skips
        // all of the grouping below.
        val result = fullCommonDataSource.getTenantSettings(params)
        // For example, the entries (t1, VEHICLE_INFORMATION_RULE), (t1, TIME_PRIOR_SHOWING_TRIP)
        // and (t2, VEHICLE_INFORMATION_RULE) give two TenantSettings, and t1's settingType is
        // VEHICLE_INFORMATION_RULE because that entry came first.
        return result.map { list ->
            // One TenantSetting per tenant, built from that tenant's setting entries
            list.groupBy { it.tenantId }.map {
                // Only index 0 of settingTypes is checked, so settingTypes must not be empty. A
                // request that lists APP_RATING_CONFIGURATION in second place goes to the else
                // branch.
                if (params.settingTypes[0] == "APP_RATING_CONFIGURATION") {
                    // If the tenant has no APP_RATING_CONFIGURATION entry, this is null and every
                    // field below takes its default.
                    val appRatingSetting =
                        it.value.find { settings -> settings.settingType == "APP_RATING_CONFIGURATION" }
                    // When a value is absent, the booleans default to false and ppfResetDays to 0.
                    // Every "Times" threshold defaults to 20, every "Days" value to 5 and every
                    // "Timeframe" to 14. settingType is taken from the group's first entry, not
                    // from the matched entry.
                    TenantSetting(
                        tenantId = it.key,
                        settingType = it.value.firstOrNull()?.settingType ?: String.empty(),
                        ppfEnabled = appRatingSetting?.ppfEnabled.orFalse(),
                        ppfResetDayEnabled = appRatingSetting?.ppfResetDayEnabled.orFalse(),
                        ppfResetDays = appRatingSetting?.ppfResetDays.orZero(),
                        ppfAppUsageEnabled = appRatingSetting?.ppfAppUsageEnabled.orFalse(),
                        ppfAppUsageTimes = appRatingSetting?.ppfAppUsageTimes ?: 20,
                        ppfStudentDetailEnabled = appRatingSetting?.ppfStudentDetailEnabled.orFalse(),
                        ppfStudentDetailTimes = appRatingSetting?.ppfStudentDetailTimes ?: 20,
                        ppfOpenedWhereMyBusEnabled = appRatingSetting?.ppfOpenedWhereMyBusEnabled.orFalse(),
                        ppfOpenedWhereMyBusTimes = appRatingSetting?.ppfOpenedWhereMyBusTimes ?: 20,
                        ppfUsedWhereMyBusEnabled = appRatingSetting?.ppfUsedWhereMyBusEnabled.orFalse(),
                        ppfUsedWhereMyBusDays = appRatingSetting?.ppfUsedWhereMyBusDays ?: 5,
                        ppfUsedWhereMyBusTimeframe = appRatingSetting?.ppfUsedWhereMyBusTimeframe
                            ?: 14,
                        ppfOpenedTransportationScheduleEnabled = appRatingSetting?.ppfOpenedTransportationScheduleEnabled.orFalse(),
                        ppfOpenedTransportationScheduleTimes = appRatingSetting?.ppfOpenedTransportationScheduleTimes
                            ?: 20,
                        ppfUsedTransportationScheduleEnabled = appRatingSetting?.ppfUsedTransportationScheduleEnabled.orFalse(),
                        ppfUsedTransportationScheduleDays = appRatingSetting?.ppfUsedTransportationScheduleDays
                            ?: 5,
                        ppfUsedTransportationScheduleTimeframe = appRatingSetting?.ppfUsedTransportationScheduleTimeframe
                            ?: 14
                    )
                } else {
                    // Each lookup below keeps only the first entry of its type within this
                    // tenant's group, and a missing type yields null.
                    val vehicleRuleSetting =
                        it.value.find { settings -> settings.settingType == "VEHICLE_INFORMATION_RULE" }
                    val tripTimeSetting =
                        it.value.find { settings -> settings.settingType == "STUDENT_TRIP_DISPLAY_CONFIGURATION" }
                    val displayFullNameSetting =
                        it.value.find { settings -> settings.settingType == "DISPLAY_FULL_STUDENT_ID" }
                    // This entry supplies settingValue, which is kept as a String and defaults to
                    // "60" further down.
                    val timePriorToShowingTripSetting =
                        it.value.find { settings -> settings.settingType == "TIME_PRIOR_SHOWING_TRIP" }
                    // This lookup and the one for tenanAvailabilityTimeSetting both read the same
                    // VEHICLE_COMMON_VISIBILITY entry, which provides the time zone as well as the
                    // availability windows.
                    val tenanTimeZoneSetting =
                        it.value.find { settings -> settings.settingType == "VEHICLE_COMMON_VISIBILITY" }
                    val tenanTimeZone = tenanTimeZoneSetting?.timezoneName
                    val tenanAvailabilityTimeSetting =
                        it.value.find { settings -> settings.settingType == "VEHICLE_COMMON_VISIBILITY" }
                    // With no entry, or with null windows, an empty mutable list is used, so
                    // dateTimeWindows is never null.
                    val tenanAvailabilityTime = tenanAvailabilityTimeSetting?.dateTimeWindows
                        ?: mutableListOf()
                    // The STOP_RADIUS_BUS_VISIBILITY entry supplies four values: the enabled flag,
                    // radius, radiusUnit and visibilityLevel.
                    val vehicleStopTradiusSettings =
                        it.value.find { settings -> settings.settingType == "STOP_RADIUS_BUS_VISIBILITY" }
                    val vehicleStopBeforReachingMeter = vehicleStopTradiusSettings?.enabled
                    // radius is passed on as it is, so it stays null when the entry or the field
                    // is absent, unlike the other three values.
                    val vehicleStopRadius = vehicleStopTradiusSettings?.radius
                    val vehicleStopRadiusUnit = vehicleStopTradiusSettings?.radiusUnit
                    val vehicleStopVisibilityLevel =
                        vehicleStopTradiusSettings?.visibilityLevel
                    // Missing values default to false for the vehicle-rule flags and for enabled,
                    // and to true for displayPMTripDropOffTimeEnabled and displayFullStudentId.
                    // The time zone, radius unit and visibility level default to empty strings.
                    TenantSetting(
                        tenantId = it.key,
                        settingType = it.value.firstOrNull()?.settingType ?: String.empty(),
                        busNumberEnabled = vehicleRuleSetting?.busNumberEnabled ?: false,
                        vehicleNameEnabled = vehicleRuleSetting?.vehicleNameEnabled ?: false,
                        routeCodeEnabled = vehicleRuleSetting?.routeCodeEnabled ?: false,
                        displayPMTripDropOffTimeEnabled = tripTimeSetting?.displayPMTripDropOffTimeEnabled
                            ?: true,
                        displayFullStudentId = displayFullNameSetting?.displayFullStudentId ?: true,
                        settingValue = timePriorToShowingTripSetting?.settingValue
                            ?: "60",
                        timezoneName = tenanTimeZone.orEmpty(),
                        dateTimeWindows = tenanAvailabilityTime,
                        enabled = vehicleStopBeforReachingMeter ?: false,
                        radius = vehicleStopRadius,
                        radiusUnit = vehicleStopRadiusUnit.orEmpty(),
                        visibilityLevel = vehicleStopVisibilityLevel.orEmpty()
                    )
                }
            }
        }
    }
}
