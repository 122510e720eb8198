/*
 * Lets LoginActivity.handleGetVersionCheckingSuccess be passed where a (VersionCheckingEntity?) ->
 * Unit callback is expected. Each call forwards its argument unchanged, even when it is null.
 */
package com.quabedex.parentportal.studenttrip.features.login

import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity

internal class HandleGetVersionCheckingSuccessRef(private val activity: LoginActivity) : (VersionCheckingEntity?) -> Unit {
    override fun invoke(p1: VersionCheckingEntity?) {
        activity.handleGetVersionCheckingSuccess(p1)
    }
}
