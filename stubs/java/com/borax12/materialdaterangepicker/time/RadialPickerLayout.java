// Stand-in for com.borax12.materialdaterangepicker (own code): the type of the picker view passed
// to OnTimeSetListener. The stand-in picks with Android's TimePickerDialog and passes null.
package com.borax12.materialdaterangepicker.time;

public final class RadialPickerLayout {

    private RadialPickerLayout() {
    }
}
