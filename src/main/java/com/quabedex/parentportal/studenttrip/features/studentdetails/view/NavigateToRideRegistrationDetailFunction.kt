package com.quabedex.parentportal.studenttrip.features.studentdetails.view

/**
 * Implements a class for a functional type which can be used
 * as a parameter type in functions.
 */
internal class NavigateToRideRegistrationDetailFunction(
    private val receiver: StudentDetailsFragment
) : () -> Unit {

    /**
     * Keeps the fragment so a later click can start this navigation.
     */
    override operator fun invoke() =
        receiver.navigateToRideRegistrationDetailScreen()
}
