/*
 * Models the rows of a transportation registration list as a closed set of cases. Each subclass
 * passes its own fixed integer code to the base `type`, so a `when` over the subclasses covers
 * every case.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter

import com.quabedex.parentportal.studenttrip.features.transportation.entity.OperativeWindows
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRegistrationStatus

// type: 0 = header, 1 = available operative item, 2 = no operative item, 3 = footer
sealed class TransportationRegistrationViewData(val type: Int) {

    class TransportationRegistrationHeader(
        val status: TransportationRegistrationStatus
    ) : TransportationRegistrationViewData(type = 0)

    class TransportationRegistrationOperativeAvailableItem(
        val operativeWindows: OperativeWindows.AvailableOperativeWindows
    ) : TransportationRegistrationViewData(type = 1)

    /**
     * Unlike the available item, this case carries the registration status along with its windows.
     */
    class TransportationRegistrationNoOperativeItem(
        val status: TransportationRegistrationStatus,
        val operativeWindows: OperativeWindows.NoOperativeWindows
    ) : TransportationRegistrationViewData(type = 2)

    /**
     * Holds no data; only its type code sets it apart.
     */
    class TransportationRegistrationFooter : TransportationRegistrationViewData(type = 3)
}
