/*
 * Response wrapper that pairs a service code and message with an account setting parsed from the
 * JSON content field.
 */
package com.quabedex.parentportal.studenttrip.features.settings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class AccountSettingEntity(
    private val serviceCode: String?,
    private val serviceMessage: String?,
    @SerializedName("content")
    val accountSetting: AccountSetting?
) {
    companion object {
        /**
         * The payload is a blank setting rather than null.
         */
        fun empty() = AccountSettingEntity(String.empty(), String.empty(), AccountSetting.empty())
    }
}
