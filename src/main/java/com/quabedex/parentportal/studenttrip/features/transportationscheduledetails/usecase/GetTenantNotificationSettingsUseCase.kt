/*
 * Resolves the tenant's notification settings through the shared data source and turns the list it
 * returns into one settings entity that callers can use directly.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.service.FullCommonDataSource
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.entity.TenantNotificationSettingEntity
import javax.inject.Inject

class GetTenantNotificationSettingsUseCase @Inject constructor(
    private val fullCommonDataSource: FullCommonDataSource
) : JobUseCase<TenantNotificationSettingEntity, GetTenantSettingsParams>() {

    override suspend fun run(params: GetTenantSettingsParams): Either<Failure, TenantNotificationSettingEntity> {
        // The lambda sees only the success list, so a Failure from the data source stays on the
        // left of the returned Either.
        return fullCommonDataSource.getTenantSettings(params).map {
            // An empty list yields the default entity; otherwise only the first element is
            // converted, so with three settings returned, the second and third are ignored.
            if (it.isEmpty()) TenantNotificationSettingEntity.default() else TenantNotificationSettingEntity.fromTenantSettingEntity(
                it.first()
            )
        }
    }
}
