/*
 * Receives the end date chosen in the min-date picker dialog, stores it on the fragment, and shows
 * it in short date form with the required marker hidden.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.View
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.tma.presentation.view.dialogs.DatePickerMinDateDialog
import java.util.Date

class ScheduleEndDateListener(
    private val fragment: TransportationAddRequestFragment,
) : DatePickerMinDateDialog.OnDateSetListener {
    override fun onDateSet(result: Date) {
        // A date at or before the epoch, such as a time of 0, is ignored and leaves all state
        // unchanged.
        if (result.time <= 0L) return
        fragment.selectEndDate = result
        val scheduleBinding = fragment.binding
        scheduleBinding.scheduleEndDate.text = result.toShortDateFormatString()
        scheduleBinding.addScheduleEndDateRequired.visibility = View.GONE
    }
}
