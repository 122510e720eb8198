/*
 * Wraps a service reply: code, message and FullTenantSettingEntity results, each empty by default.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TenantSettingResponse(
    val serviceCode: String = String.empty(),
    val serviceMessage: String = String.empty(),
    val result: List<FullTenantSettingEntity> = emptyList(),
)
