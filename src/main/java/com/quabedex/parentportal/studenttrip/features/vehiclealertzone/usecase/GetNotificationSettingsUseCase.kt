/*
 * Fetches tenant settings through FullCommonDataSource and turns a successful result into one
 * NotificationTenantSetting, leaving any Failure unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclealertzone.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.vehiclealertzone.entity.NotificationTenantSetting
import javax.inject.Inject

class GetNotificationSettingsUseCase @Inject constructor(private val fullCommonDataSource: FullCommonDataSource) : JobUseCase<NotificationTenantSetting, GetTenantSettingsParams>() {
    override suspend fun run(params: GetTenantSettingsParams): Either<Failure, NotificationTenantSetting> {
        return fullCommonDataSource.getTenantSettings(params).map {
            // An empty list falls back to NotificationTenantSetting.default() instead of a
            // failure, so success always carries a setting.
            if (it.isEmpty()) {
                NotificationTenantSetting.default()
            } else {
                // Only the first entry is read, and any later entries are ignored.
                NotificationTenantSetting.fromTenantSettingEntity(it[0])
            }

        }
    }
}
