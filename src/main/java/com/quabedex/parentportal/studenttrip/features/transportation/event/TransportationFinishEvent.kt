/*
 * Wraps only an integer status, and its single named constant is zero.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.event

data class TransportationFinishEvent(
  val status: Int
) {
  companion object {
    const val TRANSPORTATION_FINISH = 0
  }
}
