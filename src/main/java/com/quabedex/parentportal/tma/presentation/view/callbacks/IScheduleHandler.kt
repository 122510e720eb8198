/*
 * Callback through which a view reports a done event to its handler.
 */
package com.quabedex.parentportal.tma.presentation.view.callbacks

interface IScheduleHandler {
    fun handleDoneEvent()
}
