/*
 * Wraps AddStudentFragment.handleGetTenantInfo as a (TenantInfo?) -> Unit and passes a null info
 * through unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import com.quabedex.parentportal.tma.data.entity.TenantInfo

internal class TenantInfoHandler(
    private val receiver: AddStudentFragment
) : (TenantInfo?) -> Unit {
    override fun invoke(info: TenantInfo?) {
        receiver.handleGetTenantInfo(info)
    }
}
