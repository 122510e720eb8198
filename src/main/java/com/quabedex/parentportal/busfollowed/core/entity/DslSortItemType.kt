/*
 * Sort directions, each carrying its lowercase text value.
 */
package com.quabedex.parentportal.busfollowed.core.entity

enum class DslSortItemType(val value: String) {
    DESC("desc"),
    ASC("asc")
}
