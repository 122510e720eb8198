/*
 * One unit list row: its system and whether it's chosen.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.adapter

data class UnitViewData(
    val type: UnitType,
    val selected: Boolean
)
