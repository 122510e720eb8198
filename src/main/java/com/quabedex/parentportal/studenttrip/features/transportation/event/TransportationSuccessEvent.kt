/*
 * Pairs an integer status with a transportation type string, and names one status constant.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.event

data class TransportationSuccessEvent(
  val status: Int,
  val typeTransportation: String
) {
  companion object {
    const val TRANSPORTATION_CREATE_SUCCESSFULLY = 1034
  }
}
