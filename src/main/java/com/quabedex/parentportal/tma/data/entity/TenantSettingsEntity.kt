/*
 * Response wrapper with a service code, a message and a nullable list of TenantSetting results.
 */
package com.quabedex.parentportal.tma.data.entity

data class TenantSettingsEntity(
    private val serviceCode: String?,
    private val serviceMessage: String?,
    val result: List<TenantSetting>?
)
