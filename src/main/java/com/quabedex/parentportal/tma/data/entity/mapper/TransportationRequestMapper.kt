/*
 * Builds a TransportationRequest for one day of the week from a TripEntity. It copies the trip's
 * identifiers, school, vehicle, driver and run times, then converts the pickup and drop-off into
 * stops tagged START and END. The schedule type is fixed to weekly, starting at the moment of
 * mapping, and the status is fixed to APPROVE. A missing trip type becomes ROUND. A missing school
 * falls back to empty id and name and to zero latitude and longitude.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.ScheduleType
import com.quabedex.parentportal.tma.models.StopType
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.ScheduleTypeEnum
import com.quabedex.parentportal.tma.models.enums.Status
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.data.entity.trip.TripEntity

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransportationRequestMapper @Inject constructor() {
    fun transform(tripEntity: TripEntity, dayOfWeek: DayOfWeek): TransportationRequest {
        val transportationRequest = TransportationRequest()
        val scheduleType = ScheduleType()
        scheduleType.type = ScheduleTypeEnum.EVERY_WEEK
        scheduleType.value = "EVERY WEEK"
        scheduleType.dayOfWeek = dayOfWeek
        // Current time at mapping, so mapping the same trip twice gives different start dates.
        scheduleType.startDate = Date()
        transportationRequest.type = tripEntity.type?.let { TripType.convertFromString(it) } ?: TripType.ROUND
        transportationRequest.tripId = tripEntity.tripId
        transportationRequest.routeId = tripEntity.routeId
        transportationRequest.runId = tripEntity.runId
        transportationRequest.runCode = tripEntity.runCode
        transportationRequest.school = School(tripEntity.school?.id ?: "", tripEntity.school?.name ?: "", Location(tripEntity.school?.latitude ?: 0.0, tripEntity.school?.longitude ?: 0.0), tripEntity.school?.address.toString())
        transportationRequest.frequency = tripEntity.frequency
        transportationRequest.busId = tripEntity.vehicleEntity?.vehicleId
        transportationRequest.routeCode = tripEntity.routeCode

        transportationRequest.vehicle = tripEntity.vehicleEntity?.toVehicle()

        transportationRequest.driverId = tripEntity.driver?.id
        // Driver stays null when the trip has none.
        transportationRequest.driver = tripEntity.driver?.let { DriverMapper().transform(it) }


        transportationRequest.scheduleType = scheduleType
        // With no pickup, time keeps whatever default TransportationRequest gives it.
        tripEntity.pickUp?.let { transportationRequest.time = it.time }
        transportationRequest.status = Status.APPROVE


        // Both run times are parsed as hour-minute-second strings, and a null string leaves the
        // field null.
        transportationRequest.runStartTime = tripEntity.runStartTime?.let { DatetimeUtil.fromHourMinuteSecond(it) }
        transportationRequest.runEndTime = tripEntity.runEndTime?.let { DatetimeUtil.fromHourMinuteSecond(it)  }

        // The stop type is assigned after convertToStop, so START and END override any type the
        // conversion set.
        if (tripEntity.pickUp != null) {
            transportationRequest.pickup = tripEntity.pickUp?.convertToStop()
            transportationRequest.pickup?.type = StopType.START
        }

        if (tripEntity.dropOff != null) {
            transportationRequest.dropOff = tripEntity.dropOff?.convertToStop()
            transportationRequest.dropOff?.type = StopType.END
        }

        return transportationRequest
    }
}
