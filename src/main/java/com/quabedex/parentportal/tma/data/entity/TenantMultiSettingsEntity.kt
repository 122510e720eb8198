/*
 * Envelope for settings of many tenants. Only result is public; the code and message are private.
 */
package com.quabedex.parentportal.tma.data.entity

data class TenantMultiSettingsEntity(
    private val serviceCode: String?,
    private val serviceMessage: String?,
    val result: List<TenantMultiSettings>?
)
