package com.quabedex.parentportal.studenttrip.features.studentdetails.view

/**
 * Implements a class for a functional type which can be used
 * as a parameter type in functions.
 */
internal class HandleRideRegistrationActionFunction(
    private val receiver: StudentDetailsFragment
) : () -> Unit {

    /**
     * Delegates every call to the fragment; holds no state of its own.
     */
    override operator fun invoke() = receiver.handleRideRegistrationAction()
}
