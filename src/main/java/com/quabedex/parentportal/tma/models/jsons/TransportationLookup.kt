/*
 * One of the two shown SealedTransportationLookup results, holding a student and its trips, and
 * turning each trip into a short TransportationRequest through the mapper. empty() makes a lookup
 * with no student and an empty trip list.
 */
package com.quabedex.parentportal.tma.models.jsons

import com.quabedex.parentportal.tma.data.entity.mapper.TransportationRequestMapper
import com.quabedex.parentportal.tma.data.entity.trip.TripEntity
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek

class TransportationLookup(var student: StudentEntity? = null, var trips: List<TripEntity>? = null): SealedTransportationLookup() {

    companion object {
        fun empty(): TransportationLookup {
            return TransportationLookup(trips = emptyList())
        }
    }

    /**
     * trips must be non-null, or the !! throws. A trip whose frequency is null or yields no days
     * is skipped. The id joins userId and the trip's tripId with no separator, so "u1" and "t9"
     * give "u1t9".
     */
    fun toShortTransportationRequests(userId: String, mapper: TransportationRequestMapper): List<TransportationRequest> {
        val items = arrayListOf<TransportationRequest>()
        trips!!.forEach { trip ->
            getFirstDay(trip.frequency)?.let {
                val item = mapper.transform(trip, it)
                item.tripId = userId + trip.tripId
                item.student = student?.toStudent()
                items.add(item)
            }
        }
        return items
    }

    /**
     * Only the first day from DayOfWeek.convertFromString is kept, so a multi-day frequency gives
     * one request, not one per day.
     */
    private fun getFirstDay(frequency: String?): DayOfWeek? {
        frequency?.let {
            val days = DayOfWeek.convertFromString(it)
            if (days.isNotEmpty()) return days[0]
        }
        return null
    }
}
