/*
 * Fetches a tenant's settings as a JobUseCase. The TenantSettingsParams go to
 * StudentDataSource.getTenantSettings, and its Either of Failure or TenantSetting is returned
 * without change.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.studenttrip.features.students.service.TenantSettingsParams
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import javax.inject.Inject

class GetTenantSettingsUseCase @Inject constructor(
    private val studentDataSource: StudentDataSource
): JobUseCase<TenantSetting, TenantSettingsParams>() {

    /**
     * Runs only the data source call, so any caching or retry belongs to StudentDataSource.
     */
    override suspend fun run(params: TenantSettingsParams): Either<Failure, TenantSetting> =
        studentDataSource.getTenantSettings(params)
}
