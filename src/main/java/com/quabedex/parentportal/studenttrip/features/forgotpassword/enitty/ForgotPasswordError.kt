/*
 * Gson model for the error body of a rejected reset request, which is read only for its
 * errorMessage text.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.enitty

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class ForgotPasswordError(
    @SerializedName("errorMessage")
    val errorMessage: String = String.empty())
