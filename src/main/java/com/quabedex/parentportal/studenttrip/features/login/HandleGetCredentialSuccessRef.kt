/*
 * Wraps LoginActivity.handleGetCredentialSuccess as a (Credential?) -> Unit function object and
 * passes the credential straight through, null included.
 */
package com.quabedex.parentportal.studenttrip.features.login

import com.quabedex.parentportal.studenttrip.features.login.entity.Credential

internal class HandleGetCredentialSuccessRef(private val activity: LoginActivity) : (Credential?) -> Unit {
    override fun invoke(p1: Credential?) {
        activity.handleGetCredentialSuccess(p1)
    }
}
