/*
 * Pairs a field name with a sort direction for DslQuery.
 */
package com.quabedex.parentportal.busfollowed.core.entity

data class DslSortItem(
    var field: String,
    var order: DslSortItemType
)
