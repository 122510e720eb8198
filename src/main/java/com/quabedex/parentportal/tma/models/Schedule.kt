/*
 * Groups the transportation requests for one trip type and schedule type, and hands itself to a
 * BusMapper to produce the list of Bus items.
 */
package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.data.entity.mapper.BusMapper
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType

class Schedule {

    constructor()

    /**
     * Constructor
     * @param tripType {@link TripType}
     * @param scheduleType {@link ScheduleType}
     */
    constructor(tripType: TripType, scheduleType: ScheduleType) {
        this.tripType = tripType
        this.scheduleType = scheduleType
        requests = ArrayList()
    }

    var tripType: TripType? = null
    var scheduleType: ScheduleType? = null
    var requests: List<TransportationRequest>? = null
    var dayOfWeek: DayOfWeek? = null

    fun hasRequests(): Boolean {
        // True only when requests is non-null and holds at least one item; the typed constructor
        // sets an empty list, so a freshly built schedule reports false.
        return !(requests == null || requests?.size!! <= 0)
    }

    /**
     * Convert {@link Schedule} to list of {@link Bus}
     */
    fun convertToListBus(mapper: BusMapper): List<Bus> {
        val result: MutableList<Bus> = ArrayList()
        return mapper.transform(this)
    }

}
