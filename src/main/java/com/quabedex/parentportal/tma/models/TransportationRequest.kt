/*
 * Holds one transportation trip for a student, with its stops, times, vehicle, live bus position
 * and alert zones, and passes it between Android components as a Parcelable. isActive tests the
 * bus position against circular zones by rounded distance and against polygon zones by ray
 * casting; distanceToBus measures from the bus to the stop chosen by trip type. transformToBus and
 * toShortTransportationRequest build other view models from these fields. writeToParcel and
 * Creator.createFromParcel must keep exactly the same field order and the same 0/1 presence flags.
 * The companion functions move each trip onto the anchor day, rank it by drop-off offset, and pick
 * the index of the next trip.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.add
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.getDayDiff
import com.quabedex.parentportal.busfollowed.core.extension.getDayOfWeek
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.shared.extension.getRadius
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZoneLocation
import com.quabedex.parentportal.studenttrip.features.home.entity.AlertZonePolygonLocation
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.ShortTransportationRequest
import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.models.enums.ChildStatus
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.Status
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * All fields are mutable, and getUpcomingTrips rewrites pickup and dropOff dateTime and rank2 on
 * the instances it is given, so every holder of the same object sees those changes.
 */
class TransportationRequest(
        var tripId: String? = null,
        var frequency: String? = null,
        var name: String? = null,
        var time: String? = null,
        var scheduleType: ScheduleType = ScheduleType(),
        var type: TripType = TripType.UNKNOWN,
        var busId: String? = null,
        var routeCode: String? = null,
        var routeId: String? = null,
        var runId: String? = null,
        var runCode: String? = null,
        var driverId: String? = null,
        var status: Status? = null,
        var createdDate: String? = null,
        var startDate: String? = null,
        var pickup: Stop? = null,
        var dropOff: Stop? = null,
        var runStartTime: Date? = null,
        var runEndTime: Date? = null,
        var driver: Driver? = null,
        var directions: List<LatLng>? = null,
        var vehicle: Vehicle? = null,
        var student: Student? = null,
        var school: School? = null,
        var rank1: Long = 0,
        var rank2: Double = 0.0,
        var tripSetting: Double = 0.0,
        var tripAlertZoneEnable: Boolean = false,
        var busLocation: Location? = null,
        var alertZoneLocations: ArrayList<AlertZoneLocation> = arrayListOf(),
        var alertZonePolygonLocations: ArrayList<AlertZonePolygonLocation> = arrayListOf()
) : Parcelable {

    /**
     * Sets only type and scheduleType; every other field keeps the primary constructor's default.
     */
    constructor(type: TripType, scheduleType: ScheduleType) : this() {
        this.type = type
        this.scheduleType = scheduleType
    }

    constructor(name: String) : this() {
        this.name = name
    }

    /**
     * Get location of trip by trip's type
     * If [type] is TripType.TO_SCHOOL then reference to [pickup]
     * Otherwise reference to [dropOff]
     */
    private val locationByTripType
        get() = if (type == TripType.TO_SCHOOL) pickup?.location else dropOff?.location

    /**
     * Check bus is in alert zone or not
     */
    fun isActive(): Boolean {
        // map is used only for its early return: the first circular zone that matches returns
        // true, and the polygon zones are then never checked.
        alertZoneLocations.map {
            val distanceFromCurrentLocationToAlertZone: Float = distanceToBusForCircleAlertZone(it)
            val distance = distanceFromCurrentLocationToAlertZone.toDouble()
            // Gap between the bus distance and the zone radius, used as a tolerance so a bus right
            // on the edge counts as inside.
            val mDifference = abs(distance - it.getRadius())
            // A distance of -1 means busLocation is null, so the distance >= 0 test rejects it.
            // Example: with radius 0.495 and a rounded distance of 0.5, the difference is 0.005,
            // which is below 0.01, so the trip is active even though the distance exceeds the
            // radius.
            if (it.getRadius() >= 0
                    && distanceFromCurrentLocationToAlertZone >= 0
                    && (distance <= it.getRadius() || mDifference < 0.01)
            ) {
                return true
            }
        }
        // Polygon zones are tried only after no circular zone matched; the first polygon that
        // contains the bus returns true.
        alertZonePolygonLocations.map {
            val isInPolygon: Boolean = isBusInPolygonAlertZone(it.vertices)
            if (isInPolygon) return true
        }
        return false
    }

    /**
     * Returns the sentinel -1 when either the bus or the stop for this trip type is unknown.
     * Otherwise the metre distance is scaled by Configs.METRE_TO_MILE and rounded to one decimal;
     * for example, a scaled value of 0.76 becomes 7.6, rounds to 8 and gives 0.8.
     */
    fun distanceToBus(): Float {
        if (busLocation == null || locationByTripType == null) return -1.0f
        return (busLocation!!.toLocation().distanceTo(locationByTripType!!.toLocation()) * Configs.METRE_TO_MILE * 10)
                .roundToInt().toFloat() / 10
    }

    /**
     * Uses the same scaling and one-decimal rounding as distanceToBus, but measures against the
     * zone's androidLocation. The result is -1 only when busLocation is null.
     */
    private fun distanceToBusForCircleAlertZone(alertZoneLocation: AlertZoneLocation): Float = when {
        busLocation == null -> {
            -1.0f
        }
        else -> {
            (busLocation!!.toLocation().distanceTo(alertZoneLocation.androidLocation) * Configs.METRE_TO_MILE * 10)
                    .roundToInt().toFloat() / 10
        }
    }

    /**
     * Ray casting: toggles the result for every polygon edge crossed by a ray from the bus position
     */
    private fun isBusInPolygonAlertZone(points: List<LatLng>): Boolean {
        // Without a bus position the bus is treated as outside every polygon.
        busLocation ?: return false
        var result = false
        var i = 0
        // Walks each edge, and the modulo pairs the last vertex with the first to close the
        // polygon; an empty list gives false.
        while (i < points.size) {
            val p1 = points[i]
            val p2 = points[(i + 1) % points.size]
            // The half-open test counts a vertex lying on the bus latitude for only one of its two
            // edges. Edges with equal latitudes never pass it, so the division below never divides
            // by zero.
            if ((p1.latitude <= busLocation!!.latitude && busLocation!!.latitude < p2.latitude)
                    || (p2.latitude <= busLocation!!.latitude && busLocation!!.latitude < p1.latitude)
            ) {
                // Longitude where the edge crosses the bus's latitude. Example: from p1 (0,0) to
                // p2 (2,4) with the bus at latitude 1, crossingX = 1 * 4 / 2 + 0 = 2.
                val crossingX: Double = (busLocation!!.latitude - p1.latitude) * (p2.longitude - p1.longitude) /
                        (p2.latitude - p1.latitude) + p1.longitude
                // The ray runs toward larger longitudes, and an odd number of crossings leaves
                // result true, meaning the bus is inside.
                if (busLocation!!.longitude < crossingX) {
                    result = !result
                }
            }
            i++
        }
        return result
    }

    /**
     * Builds a two-stop Run from pickup (START) to dropOff (END). A missing stop becomes an empty
     * name at Location(0.0, 0.0), and a missing busLocation falls back to the same origin.
     */
    fun transformToBus(busLocation: Location?): Bus {
        // Creating input data
        val stops: MutableList<Stop> = mutableListOf()
        val startStop = Stop(pickup?.name ?: "", pickup?.location ?: Location(0.0, 0.0), StopType.START)
        stops.add(startStop)

        val stopPair = Stop(dropOff?.name ?: "", dropOff?.location ?: Location(0.0, 0.0), StopType.END)
        stops.add(stopPair)

        // toString on a null time yields the text "null", which is why the checks below reject it.
        // Example: "08:30" splits into ["08","30"] and gives hour 8 and minute 30.
        val sPickup = pickup?.time.toString().split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sDropoff = dropOff?.time.toString().split(Regex(":")).dropLastWhile { it.isEmpty() }.toTypedArray()

        // A missing hour or minute part falls back to zero, so a time of "9" gives 9:00.
        val pickupHr = if (sPickup.isNotEmpty() && sPickup[0].isNotEmpty() && !sPickup[0].equals("null", false)) sPickup[0].toInt() else Int.zero()
        val pickupMin = if (sPickup.size > 1 && sPickup[1].isNotEmpty() && !sPickup[1].equals("null", false)) sPickup[1].toInt() else Int.zero()
        val dropoffHr = if (sDropoff.isNotEmpty() && sDropoff[0].isNotEmpty() && !sDropoff[0].equals("null", false)) sDropoff[0].toInt() else Int.zero()
        val dropoffMin = if (sDropoff.size > 1 && sDropoff[1].isNotEmpty() && !sDropoff[1].equals("null", false)) sDropoff[1].toInt() else Int.zero()

        // Hours from 12 up are tagged PM and the rest AM; the hour value is passed through
        // unchanged.
        return Bus(busId ?: "", Student(), TimeHourMinute(pickupHr, pickupMin, if (pickupHr >= 12) TimeHourMinute.Type.PM else TimeHourMinute.Type.AM),
                TimeHourMinute(dropoffHr, dropoffMin, if (dropoffHr >= 12) TimeHourMinute.Type.PM else TimeHourMinute.Type.AM),
                busLocation ?: Location(0.0, 0.0), Run(stops), Bus.BusStatus.WILL_ARRIVE, ChildStatus.UPCOMING,
                vehicle?.vehicleName ?: "",
                vehicle?.busNumber ?: "",
                routeCode ?: "",
                busId ?: "")
    }

    /**
     * The stop location passed on is locationByTripType: pickup for TO_SCHOOL trips, drop-off
     * otherwise.
     */
    fun toShortTransportationRequest(): ShortTransportationRequest =
            ShortTransportationRequest(tripId, type, pickup, dropOff, locationByTripType, vehicle, routeId, routeCode, runId, runCode, school, student, frequency)

    //region Parcelable
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly. Each nullable object is preceded by an
     * int flag (0 for absent, 1 for present), and enums are written by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripId)
        parcel.writeString(frequency)
        parcel.writeString(name)
        parcel.writeString(time)
        scheduleType.writeToParcel(parcel, flags)
        parcel.writeString(type.name)
        parcel.writeString(busId)
        parcel.writeString(routeCode)
        parcel.writeString(routeId)
        parcel.writeString(runId)
        parcel.writeString(runCode)
        parcel.writeString(driverId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
        parcel.writeString(createdDate)
        parcel.writeString(startDate)
        if (pickup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickup!!.writeToParcel(parcel, flags)
        }
        if (dropOff == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dropOff!!.writeToParcel(parcel, flags)
        }
        // Dates go through writeSerializable, which also records null, so these fields need no
        // flag.
        parcel.writeSerializable(runStartTime)
        parcel.writeSerializable(runEndTime)
        if (driver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driver!!.writeToParcel(parcel, flags)
        }
        if (directions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count comes before the points so the reader knows how many to read back.
            parcel.writeInt(directions!!.size)
            directions!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle!!.writeToParcel(parcel, flags)
        }
        // Written with writeParcelable, which encodes null itself, so the reader uses
        // readParcelable without a flag.
        parcel.writeParcelable(student, flags)
        if (school == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            school!!.writeToParcel(parcel, flags)
        }
        parcel.writeLong(rank1)
        parcel.writeDouble(rank2)
        parcel.writeDouble(tripSetting)
        parcel.writeInt(if (tripAlertZoneEnable) 1 else 0)
        if (busLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            busLocation!!.writeToParcel(parcel, flags)
        }
        // The alert zone lists are never null, so each is written as a count followed by its
        // entries, with no presence flag.
        parcel.writeInt(alertZoneLocations.size)
        alertZoneLocations.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(alertZonePolygonLocations.size)
        alertZonePolygonLocations.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Reads values in the order writeToParcel wrote them and passes them to the primary
     * constructor positionally.
     */
    class Creator : Parcelable.Creator<TransportationRequest> {
        override fun createFromParcel(parcel: Parcel): TransportationRequest {
            val tripId = parcel.readString()
            val frequency = parcel.readString()
            val name = parcel.readString()
            val time = parcel.readString()
            val scheduleType = ScheduleType.createFromParcel(parcel)
            // Rebuilds the enum from the name written by writeToParcel; valueOf throws if the name
            // is not a TripType constant.
            val type = TripType.valueOf(parcel.readString())
            val busId = parcel.readString()
            val routeCode = parcel.readString()
            val routeId = parcel.readString()
            val runId = parcel.readString()
            val runCode = parcel.readString()
            val driverId = parcel.readString()
            // A 0 flag means writeToParcel found status null; otherwise the enum name follows.
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                Status.valueOf(parcel.readString())
            }
            val createdDate = parcel.readString()
            val startDate = parcel.readString()
            val pickup = if (parcel.readInt() == 0) {
                null
            } else {
                Stop.createFromParcel(parcel)
            }
            val dropOff = if (parcel.readInt() == 0) {
                null
            } else {
                Stop.createFromParcel(parcel)
            }
            val runStartTime = parcel.readSerializable() as Date?
            val runEndTime = parcel.readSerializable() as Date?
            val driver = if (parcel.readInt() == 0) {
                null
            } else {
                Driver.createFromParcel(parcel)
            }
            // The directions list is rebuilt as an ArrayList with its capacity set from the stored
            // count.
            val directions: ArrayList<LatLng>? = if (parcel.readInt() == 0) {
                null
            } else {
                val sizeDirections = parcel.readInt()
                val result = ArrayList<LatLng>(sizeDirections)
                for (i in 0 until sizeDirections) {
                    result.add(parcel.readParcelable(TransportationRequest::class.java.classLoader))
                }
                result
            }
            val vehicle = if (parcel.readInt() == 0) {
                null
            } else {
                Vehicle.createFromParcel(parcel)
            }
            val student = parcel.readParcelable<Student>(TransportationRequest::class.java.classLoader)
            val school = if (parcel.readInt() == 0) {
                null
            } else {
                School.createFromParcel(parcel)
            }
            val rank1 = parcel.readLong()
            val rank2 = parcel.readDouble()
            val tripSetting = parcel.readDouble()
            val tripAlertZoneEnable = parcel.readInt() != 0
            val busLocation = if (parcel.readInt() == 0) {
                null
            } else {
                Location.createFromParcel(parcel)
            }
            val sizeAlertZoneLocations = parcel.readInt()
            val alertZoneLocations = arrayListOf<AlertZoneLocation>()
            for (i in 0 until sizeAlertZoneLocations) {
                // parcelableCreator from kotlinx.parcelize fetches the CREATOR of
                // AlertZoneLocation and reads one entry per stored count.
                alertZoneLocations.add(parcelableCreator<AlertZoneLocation>().createFromParcel(parcel))
            }
            val sizeAlertZonePolygonLocations = parcel.readInt()
            val alertZonePolygonLocations = arrayListOf<AlertZonePolygonLocation>()
            for (i in 0 until sizeAlertZonePolygonLocations) {
                alertZonePolygonLocations.add(parcelableCreator<AlertZonePolygonLocation>().createFromParcel(parcel))
            }
            return TransportationRequest(tripId, frequency, name, time, scheduleType,
                    type, busId, routeCode, routeId, runId, runCode, driverId, status,
                    createdDate, startDate, pickup, dropOff, runStartTime, runEndTime,
                    driver, directions, vehicle, student, school, rank1, rank2, tripSetting,
                    tripAlertZoneEnable, busLocation, alertZoneLocations, alertZonePolygonLocations)
        }

        /**
         * Required by Parcelable.Creator so typed arrays can be built; entries start as null.
         */
        override fun newArray(size: Int): Array<TransportationRequest?> {
            return arrayOfNulls(size)
        }
    }
    //endregion

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransportationRequest> = Creator()

        /**
         * Moves every trip in [requests] to the day of [anchorTime]
         * and ranks it by its drop-off time relative to [anchorTime]
         * @return TransportationRequest list sorted by [rank2] ascending
         */
        fun getUpcomingTrips(
                requests: List<TransportationRequest>,
                anchorTime: Date = Calendar.getInstance().time,
                tenantTimezone: String = String.empty()
        ): List<TransportationRequest> {
            // Each trip is mutated in place and also collected here, so the returned list holds
            // the same instances as requests.
            val upcomingTrips = mutableListOf<TransportationRequest>()
            // Weekday of the anchor time as a DayOfWeek value.
            val todayIndex = DayOfWeek.from(anchorTime.getDayOfWeek())

            // Every trip must have a non-null dropOff (and frequency), because both are
            // dereferenced with !!.
            requests.forEach request@{ trip ->
                val tripTimeDropoffInTenantTimezone = trip.dropOff!!.dateTime?.changeTimezoneOfDate(tenantTimezone)
                // Day difference between the drop-off date, viewed in the tenant timezone, and the
                // anchor.
                val dayDiff: Int? = tripTimeDropoffInTenantTimezone?.getDayDiff(anchorTime)?.toInt()
                // When the drop-off is on another day, both pickup and drop-off are shifted by the
                // negated difference. They then fall on the anchor's day and keep their time of
                // day.
                if (dayDiff != 0) {
                    DayOfWeek.convertFromString(trip.frequency!!).contains(todayIndex)
                    trip.dropOff!!.dateTime = trip.dropOff!!.dateTime?.add(Calendar.DATE, -dayDiff!!)
                    trip.pickup!!.dateTime = trip.pickup!!.dateTime?.add(Calendar.DATE, -dayDiff!!)
                }
                // rank2 is the number of milliseconds from the anchor to the drop-off in the
                // tenant timezone, so a negative value means the drop-off has passed. Example:
                // drop-off at 15:00 and anchor at 14:30 give 1,800,000.
                trip.rank2 = trip.dropOff!!.dateTime?.changeTimezoneOfDate(tenantTimezone)?.time?.minus(anchorTime.time)?.toDouble()!!
                upcomingTrips.add(trip)
            }
            // Sorting ascending puts finished trips first, then the soonest upcoming one, then
            // later ones.
            upcomingTrips.sortBy {
                it.rank2
            }
            return upcomingTrips
        }


        /**
         * Get upcoming trip of the day of [anchorTime] from [requests]
         * @return sorted TransportationRequest list of the trips running on that day
         * And index of upcoming trip. If the pickup of the upcoming trip is still ahead and the previous trip's
         * drop-off is within [timePaddingMilliseconds] of [anchorTime], the index of the previous trip is returned
         */
        fun getUpcomingTrip(
                requests: List<TransportationRequest>,
                timePaddingMilliseconds: Long = 0,
                anchorTime: Date = Calendar.getInstance().time,
                tenantTimezone: String = String.empty()
        ): Pair<List<TransportationRequest>, Int> {
            // Used to keep only trips whose frequency includes the anchor's weekday.
            val todayIndex = DayOfWeek.from(anchorTime.getDayOfWeek())
            // The filter keeps the rank2 order produced by getUpcomingTrips.
            val upcomingTrips = getUpcomingTrips(requests, anchorTime, tenantTimezone).filter { trip ->
                DayOfWeek.convertFromString(trip.frequency!!).contains(todayIndex)
            }

            // The upcoming trip is the one with the smallest non-negative rank2, meaning its
            // drop-off has not yet passed.
            val upcomingTrip: TransportationRequest? = upcomingTrips.filter {
                it.rank2 >= 0
            }.minByOrNull { it.rank2 }

            // The index is 0 when no trip is upcoming, which is also what an empty list yields.
            val indexUpcomingTrip = if (upcomingTrip != null) {
                var upcomingTripIndex = upcomingTrips.indexOf(upcomingTrip)
                // Check to the previous trip
                if (timePaddingMilliseconds > 0) {
                    val tripTime = upcomingTrip.pickup!!.dateTime?.changeTimezoneOfDate(tenantTimezone)?.time
                    // Steps back one trip only while the upcoming pickup is still ahead and the
                    // previous trip's drop-off offset is within the padding. Example: with a
                    // padding of 600,000 and a previous rank2 of -300,000, the absolute value
                    // 300,000 fits, so the previous index is returned.
                    if (tripTime!! - anchorTime.time > 0 && upcomingTripIndex > 0 && abs(upcomingTrips[upcomingTripIndex - 1].rank2) <= timePaddingMilliseconds) {
                        upcomingTripIndex -= 1
                    }
                }
                upcomingTripIndex
            } else 0

            // The first item is the filtered, sorted list; the second is an index into that list,
            // not into requests.
            return Pair(upcomingTrips, indexUpcomingTrip)
        }
    }
}
