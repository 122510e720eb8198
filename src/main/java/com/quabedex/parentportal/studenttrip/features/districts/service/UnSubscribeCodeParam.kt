/*
 * Identifies the access request to delete and the device, used in the unsubscribe URL and body.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class UnSubscribeCodeParam(
    var documentId: String,
    var deviceId: String
) {
    companion object {
        fun empty() = UnSubscribeCodeParam(String.empty(), String.empty())
    }
}
