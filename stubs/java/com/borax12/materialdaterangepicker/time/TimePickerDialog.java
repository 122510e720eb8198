// Stand-in for com.borax12.materialdaterangepicker (own code): a time-range picker. Android's
// TimePickerDialog picks the start time, then a second one the end time, titled with the tab
// indicators. Cancelling either one cancels the range.
package com.borax12.materialdaterangepicker.time;

import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    private OnTimeSetListener callback;
    private boolean is24HourMode;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private String startLabel;
    private String endLabel;

    /** Start and end both begin at the given time. */
    public static TimePickerDialog newInstance(OnTimeSetListener callback, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.callback = callback;
        dialog.is24HourMode = is24HourMode;
        dialog.setStartTime(hourOfDay, minute);
        dialog.setEndTime(hourOfDay, minute);
        return dialog;
    }

    public void setStartTime(int hourOfDay, int minute) {
        startHour = hourOfDay;
        startMinute = minute;
    }

    public void setEndTime(int hourOfDay, int minute) {
        endHour = hourOfDay;
        endMinute = minute;
    }

    public void setTabIndicators(String startLabel, String endLabel) {
        this.startLabel = startLabel;
        this.endLabel = endLabel;
    }

    @Override
    public android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.TimePickerDialog start = new android.app.TimePickerDialog(getActivity(),
                (picker, hour, minute) -> pickEnd(hour, minute), startHour, startMinute, is24HourMode);
        start.setTitle(startLabel);
        return start;
    }

    private void pickEnd(final int hourOfDay, final int minute) {
        android.app.TimePickerDialog end = new android.app.TimePickerDialog(getActivity(), (picker, hour, minuteEnd) -> {
            if (callback != null) {
                // The view argument is always null in this stub, whereas the library passes its
                // RadialPickerLayout picker view.
                callback.onTimeSet(null, hourOfDay, minute, hour, minuteEnd);
            }
        }, endHour, endMinute, is24HourMode);
        end.setTitle(endLabel);
        end.show();
    }
}
