/*
 * Groups a tenant id with its TenantSettingEntity list; both have defaults, String.empty() and an
 * empty list.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class FullTenantSettingEntity(val tenantId: String = String.empty(),
                                   val tenantSettings: List<TenantSettingEntity> = emptyList(),)
