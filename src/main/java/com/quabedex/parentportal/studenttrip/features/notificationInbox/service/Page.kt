/*
 * Describes a result window by start offset and item count; empty() starts at offset 0 and asks
 * for 25 items.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

class Page(
    var from: Int,
    var size: Int
) {

    companion object {

        fun empty(): Page {
            return Page(
                from = 0,
                size = 25
            )
        }
    }
}
