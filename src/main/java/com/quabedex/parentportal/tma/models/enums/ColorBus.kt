/*
 * Names four bus colors, with no data or behavior attached.
 */
package com.quabedex.parentportal.tma.models.enums

enum class ColorBus {
  GREEN,
  RED,
  BLUE,
  BLACK;
}
