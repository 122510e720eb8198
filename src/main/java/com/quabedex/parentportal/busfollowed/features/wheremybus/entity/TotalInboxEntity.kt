/*
 * Holds inbox message counts. Int.MIN_VALUE in a field marks a count that has not been set, and
 * empty() builds a value with all three unset.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.entity

data class TotalInboxEntity(
    var total: Int = Int.MIN_VALUE,
    var unread: Int = Int.MIN_VALUE,
    var read: Int = Int.MIN_VALUE
) {

    companion object {
        fun empty() = TotalInboxEntity(
            Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE
        )
    }

    override fun toString() = buildString {
        append("total = $total\n")
        append("unread = $unread\n")
        append("read = $read")
    }
}
