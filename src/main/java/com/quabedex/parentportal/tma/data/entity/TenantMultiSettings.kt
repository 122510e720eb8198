/*
 * Pairs a tenant id with its settings list; both may be null.
 */
package com.quabedex.parentportal.tma.data.entity

class TenantMultiSettings(
    val tenantId : String?,
    val tenantSettings: List<TenantSetting>?
)
