/*
 * One user's ids and tenant entries in a subscription request body; requestSubscribeCode reads the
 * registration code from the first tenant.
 */
package com.quabedex.parentportal.busfollowed.features.districts.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

class SubscribleCodeParam(
    var userid: String,
    var personid: String,
    var tenants: List<TenantSubscribeCodeParams>
) {
    companion object {
        fun empty(): SubscribleCodeParam = SubscribleCodeParam(String.empty(), String.empty(), emptyList())
    }
}
