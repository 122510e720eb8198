package com.quabedex.parentportal.tma.presentation.view.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Dialog fragment that shows the platform date picker and hands the picked day back as a Date.
 */
class DatePickerDialog : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {

    private var mOnDateSetListener: OnDateSetListener? = null
    private var mCalendar: Calendar? = null

    interface OnDateSetListener {
        fun onDateSet(date: Date)
    }

    companion object {
        fun newInstance(
                date: Date?,
                onDateSetListener: OnDateSetListener
        ): DatePickerDialog {
            val dialog = DatePickerDialog()
            val arguments = Bundle()
            arguments.putSerializable("currentDate", date)
            dialog.arguments = arguments
            // The listener is held only in this field; the arguments bundle carries only the date,
            // so onCreate takes a recreated dialog's listener from its parent or activity.
            dialog.mOnDateSetListener = onDateSetListener
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates has lost the listener given to newInstance; it then reports
        // to its parent fragment or activity when that implements OnDateSetListener.
        if (mOnDateSetListener == null) mOnDateSetListener = (parentFragment ?: activity) as? OnDateSetListener

        arguments?.let {
            // A null date falls back to the current time.
            val date = it.getSerializable("currentDate") as Date? ?: Date()
            mCalendar = Calendar.getInstance().also { it.time = date }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // mCalendar is set in onCreate from the arguments, which newInstance always supplies.
        mCalendar!!.let {
            val year = it.get(Calendar.YEAR) // Use the given date as the default date in the picker

            // Calendar.MONTH is zero-based (January = 0), the same as the picker expects, so no
            // adjustment is needed.
            val month = it.get(Calendar.MONTH)

            val day = it.get(Calendar.DAY_OF_MONTH)

// Create a new DatePickerDialog instance and return it

            return android.app.DatePickerDialog(activity!!, this, year, month, day)
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Picks are reported only when a listener was given.
        mOnDateSetListener?.let {
            mCalendar!!.let {
                // Only the date fields change; hour, minute and second stay those of the starting
                // date.
                it.set(year, month, day)
                mOnDateSetListener!!.onDateSet(it.time)
            }
        }

    }
}
