package com.quabedex.parentportal.studenttrip.features.studentdetails.view

/**
 * Implements a class for a functional type which can be used
 * as a parameter type in functions.
 */
internal class RideRequestHelpFunction(
    private val receiver: StudentDetailsFragment
) : () -> Unit {

    /**
     * Same target as the Second and Transportation help functions.
     */
    override operator fun invoke() = receiver.showRideRequestHelp()
}
