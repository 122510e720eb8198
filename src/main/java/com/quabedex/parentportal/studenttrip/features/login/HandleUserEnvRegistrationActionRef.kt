/*
 * Turns LoginActivity.handleUserEnvRegistrationAction into a (UserEnv?) -> Unit callback, and the
 * nullable UserEnv is passed on unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.login

import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv

internal class HandleUserEnvRegistrationActionRef(private val activity: LoginActivity) : (UserEnv?) -> Unit {
    override fun invoke(p1: UserEnv?) {
        activity.handleUserEnvRegistrationAction(p1)
    }
}
