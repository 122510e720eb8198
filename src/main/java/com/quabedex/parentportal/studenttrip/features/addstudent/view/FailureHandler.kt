/*
 * Wraps AddStudentFragment.handleFailure as a (Failure) -> Unit, so it can be passed wherever a
 * failure callback is expected.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

internal class FailureHandler(
    private val receiver: AddStudentFragment
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        receiver.handleFailure(failure)
    }
}
