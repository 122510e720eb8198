/*
 * Holds the query values for deleting all inbox messages; the repository leaves inboxType out of
 * the URL when it is null or empty.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class DeleteAllParams (
    var userEmail: String,
    var sourceApp: String = "PP",
    var inboxType: String?
) {
    companion object {
        /**
         * Fills all three fields through String.empty(), so sourceApp does not keep its "PP"
         * default.
         */
        fun empty() = DeleteAllParams(String.empty(), String.empty(), String.empty())
    }

}
