package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

/**
 * Row kinds of the grouped lists; value is the adapter's view type.
 */
enum class ItemType(val value: Int) {
    HEADER(0),
    DATA(1)
}
