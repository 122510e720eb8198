/*
 * Wraps AddStudentFragment.handleGetTenantSettings as a (TenantSetting?) -> Unit and passes a null
 * setting through unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import com.quabedex.parentportal.tma.data.entity.TenantSetting

internal class TenantSettingsHandler(
    private val receiver: AddStudentFragment
) : (TenantSetting?) -> Unit {
    override fun invoke(setting: TenantSetting?) {
        receiver.handleGetTenantSettings(setting)
    }
}
