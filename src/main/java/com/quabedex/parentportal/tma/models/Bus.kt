/*
 * Holds one bus assignment for a student: pickup and drop-off times, run, child and bus status,
 * vehicle identifiers, map direction lists, plus an optional transportation request and driver.
 * The full constructor fills most fields, while the uuid constructor sets only the id and a
 * starting bus status. The text getters read the attached request, so they return empty strings
 * until a request with pickup or drop-off data is set.
 */
package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.models.enums.ChildStatus
import com.google.android.gms.maps.model.LatLng

class Bus {

  //region Variables
  var id: String
    private set
  var student: Student? = null
  var pickUp: TimeHourMinute? = null
    private set
  var dropOff: TimeHourMinute? = null
    private set
  var run: Run? = null
    private set
  var childStatus: ChildStatus? = null
    private set
  var arrivedTime: String? = null
    private set
  var vehicleName: String? = null
  var busNumber: String? = null
  var routeCode: String? = null
  var busId: String? = null

  var busStatus: BusStatus
  var runDirections: List<LatLng>? = null
  var busDirections: List<LatLng>? = null

  var request: TransportationRequest? = null
  var driver: Driver? = null

  //endregion

  //region Constructors
  constructor(id: String, student: Student, pickUp: TimeHourMinute, dropOff: TimeHourMinute,
              busLocation: Location, run: Run, busStatus: BusStatus, childStatus: ChildStatus,
              vehicleName: String, busNumber: String, routeCode: String, busId: String) {
    this.id = id
    this.student = student
    this.pickUp = pickUp
    this.dropOff = dropOff
    this.run = run
    this.busStatus = busStatus
    this.childStatus = childStatus
    this.arrivedTime = "09:00:00"
    this.vehicleName = vehicleName
    this.busNumber = busNumber
    this.routeCode = routeCode
    this.busId = busId
  }

  /**
   * Leaves every nullable field null, including arrivedTime, so getDefaultTextDropOff throws on an
   * instance built here.
   */
  constructor(uuid: String) {
    this.busStatus = BusStatus.HAS_NOT_BOARDED
    this.id = uuid
  }
  //endregion

  //region Methods
  fun getTextPickUp(): String {
    // Empty string when request or its pickup is null.
    return request?.pickup?.time ?: ""
  }

  fun getTextDropOff(): String {
    return request?.dropOff?.time ?: ""
  }

  fun getDefaultTextDropOff(): String {
    // Cuts the last three characters, so "09:00:00" becomes "09:00"; throws when arrivedTime is
    // null or shorter than three characters.
    return arrivedTime!!.substring(0, arrivedTime!!.length - 3)
  }

  fun getRunningDate(): String {
    return "Sep 05, 2017"
  }

  /**
   * Only childStatus changes here; busStatus keeps its value.
   */
  fun setBusStatus(childStatus: ChildStatus) {
    this.childStatus = childStatus
  }

  fun getStringId(): String {
    return id
  }
  //endregion

  enum class BusStatus {
    HAS_NOT_BOARDED, WILL_ARRIVE, HAS_ARRIVED
  }
}
