/*
 * Holds one user's notification settings for a vehicle as mutable properties. Every property
 * defaults to an empty string, zero or false, so an instance can be built with no arguments and
 * filled in later.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

/**
 * The class is open so it may be subclassed, and it defines no equals or hashCode, so two
 * instances compare by identity.
 */
open class BusNotificationsSettings(
    var vehicleId: String = String.empty(),
    var username: String = String.empty(),
    var busNumber: String = String.empty(),
    var vehicleName: String = String.empty(),
    var routeCode: String = String.empty(),
    var tenantId: String = String.empty(),
    var numberOfAlertZone: Int = 0,
    var registrationCode: String = String.empty(),
    var registrationCodeId: String = String.empty(),
    var isNotification: Boolean = false
) {

    override fun toString(): String {
        // The output is labelled VehicleSettingNotification rather than with this class name, and
        // each string field is shown in quotes.
        return "VehicleSettingNotification(" +
                "vehicleId='" + vehicleId + '\'' +
                ", username='" + username + '\'' +
                ", busNumber='" + busNumber + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", routeCode='" + routeCode + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", numberOfAlertZone=" + numberOfAlertZone +
                ", registrationCode='" + registrationCode + '\'' +
                ", registrationCodeId='" + registrationCodeId + '\'' +
                ", isNotification=" + isNotification +
                ')'
    }
}
