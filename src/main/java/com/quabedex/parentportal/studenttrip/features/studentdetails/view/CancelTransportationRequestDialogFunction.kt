package com.quabedex.parentportal.studenttrip.features.studentdetails.view

/**
 * Implements a class for a functional type which can be used
 * as a parameter type in functions.
 */
internal class CancelTransportationRequestDialogFunction(
    private val receiver: StudentDetailsFragment
) : () -> Unit {

    /**
     * Keeps the fragment so a later click can open this dialog.
     */
    override operator fun invoke() = receiver.showCancelTransportationRequestDialog()
}
