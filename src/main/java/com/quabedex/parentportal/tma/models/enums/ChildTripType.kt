/*
 * Direction of a child's trip, each mapped to a label string resource; NONE shows the same label
 * as TO_SCHOOL.
 */
package com.quabedex.parentportal.tma.models.enums

import com.quabedex.parentportal.R

enum class ChildTripType {
  TO_SCHOOL,
  FROM_SCHOOL,
  NONE;

  val stringRes: Int
    get() = when(this) {
      TO_SCHOOL -> R.string.trip_type_to_school
      FROM_SCHOOL -> R.string.trip_type_from_school
      NONE -> R.string.trip_type_to_school
    }
}
