/*
 * Mutable holder for a user's language and unit settings, created either blank or with fixed
 * defaults.
 */
package com.quabedex.parentportal.studenttrip.features.settings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class AccountSetting(
    var userId: String? = String.empty(),
    var language: String? = String.empty(),
    var unit: String? = String.empty()
) {
    companion object {
        fun empty(): AccountSetting = AccountSetting()
        /**
         * Pairs the given id with English and imperial units.
         */
        fun default(userId: String?): AccountSetting = AccountSetting(userId = userId, language = "en", unit = "IMPERIAL")
    }
}
