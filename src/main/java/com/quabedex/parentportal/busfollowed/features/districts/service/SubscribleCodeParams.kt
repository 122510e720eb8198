/*
 * Request body for subscribe and unsubscribe, holding the list of users; empty() has no users.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

class SubscribleCodeParams(
    var users: List<SubscribleCodeParam>
) {
    companion object {
        fun empty(): SubscribleCodeParams = SubscribleCodeParams(emptyList())
    }
}
