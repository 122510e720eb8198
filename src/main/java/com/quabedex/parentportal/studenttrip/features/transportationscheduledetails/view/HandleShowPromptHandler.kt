/*
 * Exposes the fragment's handleShowPrompt as a (Boolean?) -> Unit function, passing the nullable
 * flag straight through.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

internal class HandleShowPromptHandler(
    private val fragment: TransportationScheduleDetailsFragment,
) : Function1<Boolean?, Unit> {
    override fun invoke(showPrompt: Boolean?) {
        fragment.handleShowPrompt(showPrompt)
    }
}
