/*
 * Enumerates filter options, each carrying an integer day count in value.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

enum class ItemFilterType(val value: Int) {
    DAYS7(7),
    DAYS30(30),
    DAYSPECIFIC(90)
}
