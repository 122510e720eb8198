/*
 * Maps each child status to the color and pin drawable resources used to show it.
 */
package com.quabedex.parentportal.tma.models.enums

import com.quabedex.parentportal.R

enum class ChildStatus {
  DEFAULT,
  UPCOMING,
  SHOULD_BOARDED,
  OTHER;

  val statusBackgroundColorRes: Int
    get() = when (this) {
      UPCOMING -> R.color.bg_coming
      OTHER -> R.color.transparent
      SHOULD_BOARDED -> R.color.bg_boarded
      DEFAULT -> R.color.white
    }

  /**
   * Differs from statusBackgroundColorRes for every status except SHOULD_BOARDED, which uses
   * bg_boarded in both.
   */
  val statusBackgroundColorResHeader: Int
    get() {
      return when (this) {
        UPCOMING -> R.color.lightPeach
        OTHER -> R.color.robinSEggBlue
        SHOULD_BOARDED -> R.color.bg_boarded
        DEFAULT -> R.color.bg_title_other
      }
    }

  /**
   * OTHER and DEFAULT share one title color, and UPCOMING reuses its row color bg_coming.
   */
  val statusTitleBackgroundColorRes: Int
    get() = when (this) {
      UPCOMING -> R.color.bg_coming
      OTHER -> R.color.bg_header_other
      SHOULD_BOARDED -> R.color.bg_title_boarded
      DEFAULT -> R.color.bg_header_other
    }

  /**
   * Only UPCOMING and SHOULD_BOARDED get their own pins; OTHER and DEFAULT both use the blue one.
   */
  val pinDrawable: Int
    get() = when (this) {
      UPCOMING -> R.drawable.ic_time_red
      OTHER -> R.drawable.ic_time_blue
      SHOULD_BOARDED -> R.drawable.ic_time_green
      DEFAULT -> R.drawable.ic_time_blue
    }
}
