/*
 * The two measurement systems a unit row can show.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.adapter

enum class UnitType {
    Metric,
    Imperial
}
