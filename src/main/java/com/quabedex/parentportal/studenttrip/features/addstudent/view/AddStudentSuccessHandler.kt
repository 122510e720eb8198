/*
 * Wraps AddStudentFragment.addStudentSuccess as a (Student) -> Unit, so it can be passed wherever
 * a success callback is expected.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import com.quabedex.parentportal.tma.models.Student

internal class AddStudentSuccessHandler(
    private val receiver: AddStudentFragment
) : (Student) -> Unit {
    override fun invoke(student: Student) {
        receiver.addStudentSuccess(student)
    }
}
