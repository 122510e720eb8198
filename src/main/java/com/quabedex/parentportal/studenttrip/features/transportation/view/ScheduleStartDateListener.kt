/*
 * Works the same way as the end-date listener, but for the start date. A picked date goes into
 * selectStartDate and is written in short format to the start-date label, which clears that
 * field's required marker.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.View
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.tma.presentation.view.dialogs.DatePickerMinDateDialog
import java.util.Date

/**
 * Holds onto the parent [TransportationAddRequestFragment] and applies the
 * chosen date directly onto the schedule's start-date field.
 */
class ScheduleStartDateListener(
    private val fragment: TransportationAddRequestFragment,
) : DatePickerMinDateDialog.OnDateSetListener {
    override fun onDateSet(result: Date) {
        // A millisecond time of zero or less is treated as no selection, so the method returns
        // before anything is stored.
        if (result.time <= 0L) return
        fragment.selectStartDate = result
        val scheduleBinding = fragment.binding
        scheduleBinding.scheduleStartDate.text = result.toShortDateFormatString()
        scheduleBinding.addScheduleStartDateRequired.visibility = View.GONE
    }
}
