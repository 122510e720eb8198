/*
 * Pairs an integer status with a selected Student, and names one status constant in its companion.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.event

import com.quabedex.parentportal.tma.models.Student

data class StudentSelectEvent(
    val status: Int,
    val student: Student
) {
  companion object {
    const val SELECT_STUDENT_SUCCESSFULLY = 1080
  }
}
