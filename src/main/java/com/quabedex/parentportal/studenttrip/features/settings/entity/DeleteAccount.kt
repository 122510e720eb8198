/*
 * Mutable record of an account's id, verified and active flags, email and person id, defaulting to
 * blank or false.
 */
package com.quabedex.parentportal.studenttrip.features.settings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class DeleteAccount(
    var id: String? = String.empty(),
    var verified: Boolean? = false,
    var active: Boolean? = false,
    var email: String? = String.empty(),
    var personId: String? = String.empty()
) {
    companion object {
        fun empty(): DeleteAccount = DeleteAccount()
    }
}
