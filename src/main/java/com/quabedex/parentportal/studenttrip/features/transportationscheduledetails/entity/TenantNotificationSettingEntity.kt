/*
 * Immutable value describing a tenant's notification setting, including pickup and drop-off time
 * window bounds and a radius. Every field has a default, an empty string or null, so default()
 * yields a blank instance. fromTenantSettingEntity builds one by copying the matching fields of a
 * TenantSettingEntity one by one.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantSettingEntity

data class TenantNotificationSettingEntity(
    val id: String = String.empty(),
    val tenantId: String = String.empty(),
    val settingType: String = String.empty(),
    val status: String = String.empty(),
    val createdAt: String = String.empty(),
    val updateAt: String = String.empty(),
    val beforePickUpTimeTo: Int? = null,
    val afterDropOffTimeTo: Int? = null,
    val beforePickUpTimeFrom: Int? = null,
    val afterDropOffTimeFrom: Int? = null,
    val radius: Double? = null
) {
    companion object {
        /**
         * Equivalent to calling the constructor with no arguments, giving empty strings and null
         * numbers.
         */
        fun default() = TenantNotificationSettingEntity()

        /**
         * Copies each field by name, so a field added to either class is not carried over unless
         * it is also added here.
         */
        fun fromTenantSettingEntity(tenantSettingEntity: TenantSettingEntity): TenantNotificationSettingEntity {
            return TenantNotificationSettingEntity(
                id = tenantSettingEntity.id,
                tenantId = tenantSettingEntity.tenantId,
                settingType = tenantSettingEntity.settingType,
                status = tenantSettingEntity.status,
                createdAt = tenantSettingEntity.createdAt,
                updateAt = tenantSettingEntity.updateAt,
                beforePickUpTimeTo = tenantSettingEntity.beforePickUpTimeTo,
                afterDropOffTimeTo = tenantSettingEntity.afterDropOffTimeTo,
                beforePickUpTimeFrom = tenantSettingEntity.beforePickUpTimeFrom,
                afterDropOffTimeFrom = tenantSettingEntity.afterDropOffTimeFrom,
                radius = tenantSettingEntity.radius
            )
        }
    }
}
