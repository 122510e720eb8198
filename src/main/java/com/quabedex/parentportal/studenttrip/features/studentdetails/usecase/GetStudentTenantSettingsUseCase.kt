/*
 * Loads tenant settings for a student and reduces the returned list to a single
 * TenantMultiSettings. The data source call runs first. flatMap then hands its list to a lambda
 * that groups the entries by tenantId and keeps one of them.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.GetTenantSettingsFailed
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettings
import javax.inject.Inject

class GetStudentTenantSettingsUseCase @Inject constructor(
  private val studentDataSource: StudentDataSource
) : JobUseCase<TenantMultiSettings, GetTenantSettingsParams>() {

  override suspend fun run(params: GetTenantSettingsParams): Either<Failure, TenantMultiSettings> {
    // Because groupBy keeps encounter order, this yields the first element of the list, e.g.
    // [A(t1), B(t2), C(t1)] gives A. An empty list gives GetTenantSettingsFailed.
    return studentDataSource.getMultiTenantSettings(params).flatMap { multiSettings ->
      multiSettings.groupBy { it.tenantId }
        .map {
          // first() cannot throw here, because groupBy only creates a group for a key that has at
          // least one element. All later entries, whether in the same tenant or in other groups,
          // are dropped.
          it.value.first()
        }.firstOrNull()?.let { Either.Right(it) } ?: Either.Left(GetTenantSettingsFailed)
    }
  }

}
