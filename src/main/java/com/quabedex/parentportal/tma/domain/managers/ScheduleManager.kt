package com.quabedex.parentportal.tma.domain.managers

import com.quabedex.parentportal.tma.models.Place
import com.quabedex.parentportal.tma.models.Schedule
import com.quabedex.parentportal.tma.models.ScheduleType
import com.quabedex.parentportal.tma.models.Stop
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.TripType
import io.reactivex.Observable

/**
 * API used to manage the [Schedule] which are use for Transportation Booking and ManageStudent Booking.
 */
interface ScheduleManager {

    /**
     * Initialize trip booking data [Schedule].
     * @param type type of trip booking
     * @param scheduleTypes list of [ScheduleType] used for setting [Schedule] view.
     */
    fun initSchedule(type: TripType, scheduleTypes: List<ScheduleType>)

    /**
     * Set [type] for [place].
     * [place] represent for the origin stop place of booking.
     * [type] represent for the type of booking that one time or everyday.
     * @param place original stop place used for making booking.
     * @param type type of trip booking.
     */
    fun setOriginPlace(place: Place, type: TripType)

    /**
     * Add stops of schools to booking data.
     * Result of using this UseCase can be retrieved using [getTransportationRequest].
     *
     * @return result of updating booking data.
     */
    fun addToSchoolStopsUseCase(scheduleTypeStopMap: Map<ScheduleType, Stop>): Observable<Boolean>

    /**
     * Add stops of schools to booking data.
     * Result of using this UseCase can be retrieved using [getTransportationRequest].
     *
     * @return result of updating booking data.
     */
    fun addFromSchoolStopsUseCase(scheduleTypeStopMap: Map<ScheduleType, Stop>): Observable<Boolean>

    /**
     * Get schedule data [Schedule] that has assigned by [initSchedule] method.
     * @return initialized schedule data.
     */
    fun getSchedules(stopSchool: Stop?): Observable<MutableList<Schedule>>

    /**
     * Get [TripType] that set by [setOriginPlace] method.
     * @return trip type that has been selected.
     */
    fun getTripType(): Observable<TripType>

    /**
     * Update selected [Student] for making booking.
     * @param student selected student of booking.
     */
    fun attachStudent(student: Student)

    /**
     * Get selected [Student] for booking that set by [attachStudent] method.
     * @return selected student of booking.
     */
    fun getStudent(): Observable<Student>

    /**
     * Get schedule type [List<ScheduleType>].
     * @return associated schedule type with [Schedule].
     */
    fun getScheduleTypes(): Observable<List<ScheduleType>>

    /**
     * Handle booking data [TransportationRequest].
     * @param request booking data of user's request.
     */
    fun handleRequest(request: TransportationRequest)

    /**
     * Get transportation request result.
     * @return result of booking
     */
    fun getTransportationRequest(): Observable<List<TransportationRequest>>

    /**
     * Perform handling request
     */
    fun getRequest(): Observable<TransportationRequest>
}
