/*
 * Pairs required tenant ids with setting type names, with no defaults.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

data class GetTenantSettingsParams(
    val tenantIds: List<String>,
    val settingTypes: List<String>
)
