/*
 * Response wrapper for account deletion that reads the JSON content field into a DeleteAccount,
 * with blank and error factories.
 */
package com.quabedex.parentportal.studenttrip.features.settings.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class DeleteAccountEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    @SerializedName("content")
    val accountSetting: DeleteAccount?
) {
    companion object {
        fun empty() = DeleteAccountEntity(String.empty(), String.empty(), DeleteAccount.empty())

        /**
         * The integer code becomes the service code text, so 500 gives "500", with a blank message
         * and payload.
         */
        fun error(errorCode:Int)=DeleteAccountEntity(errorCode.toString(), String.empty(), DeleteAccount.empty())
    }
}
