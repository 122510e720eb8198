/*
 * Turns a Schedule into one Bus per transportation request, each with a two-stop Run from pickup
 * to drop-off and start and end times parsed from those two stops.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.models.Bus
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Run
import com.quabedex.parentportal.tma.models.Schedule
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.StopType
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TimeHourMinute
import com.quabedex.parentportal.tma.models.enums.ChildStatus

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Mapper class used to transform [Schedule] to [Bus] objects, one per transportation request
 */
@Singleton
class BusMapper @Inject constructor() {
    fun transform(schedule: Schedule): List<Bus> {
        val busList = arrayListOf<Bus>()
        // Schedule.requests must be non-null; the !! throws otherwise.
        for (request in schedule.requests!!) {
            val stops = arrayListOf<Stop>()
            // A missing pickup or drop-off name or location falls back to an empty name and
            // Location(0.0, 0.0).
            stops.add(Stop(request.pickup?.name?:"", request.pickup?.location?: Location(0.0, 0.0), StopType.START))
            stops.add(Stop(request.dropOff?.name?:"", request.dropOff?.location?: Location(0.0, 0.0), StopType.END))

            // Times are split on colons, and the first two parts are read as hour and minute, so
            // pickup and drop-off must be non-null and each time needs at least two numeric parts;
            // for "14:30" this gives hour 14 and minute 30, and the hour stays in 24-hour form.
            val startHour = request.pickup!!.time.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endHour = request.dropOff!!.time.toString().split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Only hours of 12 and above are marked PM. Student and bus location start empty, and every
            // bus starts as WILL_ARRIVE and UPCOMING.
            busList.add(Bus(
                    request.busId?:"", Student(), TimeHourMinute(startHour[0].toInt(), startHour[1].toInt(), if (startHour[0].toInt() >= 12) TimeHourMinute.Type.PM else TimeHourMinute.Type.AM),
                    TimeHourMinute(endHour[0].toInt(), endHour[1].toInt(), if (endHour[0].toInt() >= 12) TimeHourMinute.Type.PM else TimeHourMinute.Type.AM), Location(0.0, 0.0),
                    Run(stops), Bus.BusStatus.WILL_ARRIVE, ChildStatus.UPCOMING,
                    request.vehicle?.vehicleName?: String.empty(),
                    request.vehicle?.busNumber?: String.empty(),
                    request.routeCode?: String.empty(),
                    request.busId?: String.empty()
            ))
        }

        // An empty request list gives an empty bus list.
        return busList
    }
}
