/*
 * Bundles an integer status with a cancel flag, and names one status constant.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.event

data class CancelRequestEvent(
  val status: Int,
  val isCancel: Boolean
) {
  companion object {
    const val CANCEL_REQUEST_TRANSPORTATION = 1095
  }
}
