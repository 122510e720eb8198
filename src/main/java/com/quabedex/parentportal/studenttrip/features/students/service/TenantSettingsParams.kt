/*
 * Carries a nullable tenant id and setting type. It is a plain class, so equality is by identity.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

class TenantSettingsParams(
        val tenantId: String?,
        val settingType: String?
)
