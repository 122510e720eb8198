/*
 * Holds one tenant notification setting as open, mutable properties; the companion builds either
 * an all-default instance or a field-by-field copy of a TenantSettingEntity.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingEntity

/**
 * Strings default to String.empty() and radius to null; timeRange starts as an empty list but may
 * still be set to null.
 */
open class NotificationTenantSetting(
    var id: String = String.empty(),
    var tenantId: String = String.empty(),
    var settingType: String = String.empty(),
    var status: String = String.empty(),
    var timeRange: List<Int>? = mutableListOf(),
    var radius: Double? = null
) {

    companion object {

        /**
         * Same result as calling the no-argument constructor.
         */
        fun default() = NotificationTenantSetting()

        fun fromTenantSettingEntity(tenantSettingEntity: TenantSettingEntity) =
            NotificationTenantSetting(
                id = tenantSettingEntity.id,
                tenantId = tenantSettingEntity.tenantId,
                settingType = tenantSettingEntity.settingType,
                status = tenantSettingEntity.status,
                timeRange = tenantSettingEntity.timeRange,
                radius = tenantSettingEntity.radius
            )
    }
}
