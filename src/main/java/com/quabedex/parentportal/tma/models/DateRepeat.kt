/*
 * Pairs a day of the week with a mutable checked flag, which Java callers reach through isChecked
 * and setChecked.
 */
package com.quabedex.parentportal.tma.models

import com.quabedex.parentportal.tma.models.enums.DayOfWeek

class DateRepeat {
  val dayOfWeek: DayOfWeek
  var isChecked: Boolean = false
    /**
     * JvmName fixes the Java accessor names to isChecked and setChecked.
     */
    @JvmName("isChecked") get() = field
    @JvmName("setChecked") set(checked: Boolean) {
      field = checked
    }

  constructor(dayOfWeek: DayOfWeek) {
    this.dayOfWeek = dayOfWeek
  }
}
