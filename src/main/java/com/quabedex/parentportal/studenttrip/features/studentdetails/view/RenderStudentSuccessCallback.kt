/*
 * Acts as a (Student) -> Unit function that passes each loaded Student on, unchanged, to the
 * fragment's renderStudentSuccess.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.tma.models.Student

/**
 * Forwards a loaded student to [StudentDetailsFragment.renderStudentSuccess].
 */
internal class RenderStudentSuccessCallback(private val fragment : StudentDetailsFragment) : Function1<Student, Unit> {
  override fun invoke(student : Student) {
    fragment.renderStudentSuccess(student)
  }
}
