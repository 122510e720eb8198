// Stand-in for com.borax12.materialdaterangepicker (own code): a date-range picker. Android's
// DatePickerDialog picks the start date, then a second one the end date; both keep to the minimum
// and maximum dates, and the end cannot be before the start. Cancelling either one cancels the
// range.
package com.borax12.materialdaterangepicker.date;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener callback;
    private DialogInterface.OnCancelListener onCancelListener;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int yearEnd;
    private int monthOfYearEnd;
    private int dayOfMonthEnd;
    private String startTitle;
    private String endTitle;
    private boolean autoHighlight;
    private Calendar minDate;
    private Calendar maxDate;

    /** Months are zero-based, as in Calendar.MONTH. */
    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth,
                                               int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callback = callback;
        dialog.year = year;
        dialog.monthOfYear = monthOfYear;
        dialog.dayOfMonth = dayOfMonth;
        dialog.yearEnd = yearEnd;
        dialog.monthOfYearEnd = monthOfYearEnd;
        dialog.dayOfMonthEnd = dayOfMonthEnd;
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        callback = listener;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        onCancelListener = listener;
    }

    public void setStartTitle(String title) {
        startTitle = title;
    }

    public void setEndTitle(String title) {
        endTitle = title;
    }

    /** Kept only: Android's picker always highlights the chosen day. */
    public void setAutoHighlight(boolean highlight) {
        autoHighlight = highlight;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar;
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = calendar;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog start = new android.app.DatePickerDialog(getActivity(),
                (picker, y, m, d) -> pickEnd(y, m, d), year, monthOfYear, dayOfMonth);
        start.setTitle(startTitle);
        limit(start, minDate);
        return start;
    }

    private void pickEnd(final int startYear, final int startMonth, final int startDay) {
        android.app.DatePickerDialog end = new android.app.DatePickerDialog(getActivity(), (picker, y, m, d) -> {
            if (callback != null) {
                // Runs after the fragment was dismissed along with the start dialog, while the
                // library calls onDateSet before dismissing its one dialog.
                callback.onDateSet(this, startYear, startMonth, startDay, y, m, d);
            }
        }, yearEnd, monthOfYearEnd, dayOfMonthEnd);
        end.setTitle(endTitle);
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, startMonth, startDay, 0, 0, 0);
        limit(end, minDate != null && minDate.after(startDate) ? minDate : startDate);
        end.setOnCancelListener(this::onCancel);
        // Shown as a plain dialog that no fragment owns, so it is not restored when the activity
        // is recreated, as the library's fragment is.
        end.show();
    }

    private void limit(android.app.DatePickerDialog dialog, Calendar min) {
        if (min != null) {
            dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
