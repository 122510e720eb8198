/*
 * Holds the query values for an inbox fetch, including the paging window and the sort order.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class InboxParams(
    var receiver: String,
    var sourceApp: String = "PP",
    var messageType: String,
    var language: String,
    var page: Page,
    var sort: String = "DESC"
) {

    companion object {

        fun empty(): InboxParams {
            // All six arguments are positional, so sourceApp and sort get String.empty() here
            // rather than their defaults "PP" and "DESC".
            return InboxParams(String.empty(),
                String.empty(),
                String.empty(),
                String.empty(),
                Page.empty(),
                String.empty())
        }
    }
}
