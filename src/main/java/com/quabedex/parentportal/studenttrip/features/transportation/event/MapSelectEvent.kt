/*
 * Pairs an integer status with a chosen address string and its Location, and names one status
 * constant.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.event

import com.quabedex.parentportal.tma.models.Location

data class MapSelectEvent(
    val status: Int,
    val address: String,
    val location: Location
) {
  companion object {
    const val SELECT_MAP_SUCCESSFULLY = 1090
  }
}
