package com.quabedex.parentportal.studenttrip.features.studentdetails.view

/**
 * Implements a class for a functional type which can be used
 * as a parameter type in functions.
 */
internal class SecondRideRequestHelpFunction(
    private val receiver: StudentDetailsFragment
) : () -> Unit {

    /**
     * Opens the same help as RideRequestHelpFunction and TransportationRideRequestHelpFunction.
     */
    override operator fun invoke() = receiver.showRideRequestHelp()
}
