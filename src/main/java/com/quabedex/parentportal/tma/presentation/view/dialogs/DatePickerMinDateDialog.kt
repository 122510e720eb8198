/*
 * Shows a date picker that opens on a given date, or today when none is given, disables days
 * before the current time, and reports the chosen day as a Date through its own OnDateSetListener.
 * newInstance puts the date in the arguments and the listener in a field. onCreate turns the date
 * into mCalendar, and onAttach keeps the context. onCreateDialog first reads the start date from
 * mCalendar and then reuses the calendar for the minimum date.
 */
package com.quabedex.parentportal.tma.presentation.view.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

class DatePickerMinDateDialog : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {

    private var mOnDateSetListener: OnDateSetListener? = null
    private var mCalendar: Calendar? = null
    private lateinit var mContext: Context

    interface OnDateSetListener {
        fun onDateSet(date: Date)
    }

    companion object {
        fun newInstance(
                date: Date?,
                onDateSetListener: OnDateSetListener
        ): DatePickerMinDateDialog {
            val dialog = DatePickerMinDateDialog()
            val arguments = Bundle()
            arguments.putSerializable("currentDate", date)
            dialog.arguments = arguments
            // The listener is kept only in this field, not in the arguments bundle.
            dialog.mOnDateSetListener = onDateSetListener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A null date falls back to today.
            val date = it.getSerializable("currentDate") as Date? ?: Date()
            mCalendar = Calendar.getInstance().also { it.time = date }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Year, month and day must be read before the calendar's time is overwritten below. MONTH
        // is zero-based, as the picker expects, so March is passed as 2.
        mCalendar!!.let {
            val year = it.get(Calendar.YEAR) // Use the given date as the default date in the picker
            val month = it.get(Calendar.MONTH)
            val day = it.get(Calendar.DAY_OF_MONTH)

            // set min date
            it.timeInMillis = System.currentTimeMillis() - 1000

// Create a new DatePickerDialog instance and return it
            val picker = android.app.DatePickerDialog(mContext, this, year, month, day)
            val datePicker = picker.datePicker
            // The minimum date is one second before now, so days before today are disabled.
            datePicker.minDate = it.timeInMillis

            return picker
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        mOnDateSetListener?.let {
            mCalendar!!.let {
                // Only year, month and day are set. The Date passed on keeps the time of day that
                // was set in onCreateDialog: one second before the moment the dialog was built.
                it.set(year, month, day)
                mOnDateSetListener!!.onDateSet(it.time)
            }
        }
    }
}
