/*
 * Looks up tenant information for an access code by handing the code to
 * StudentDataSource.getTenantFromAccessCode. It returns that call's Either of Failure or
 * TenantInfo unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import javax.inject.Inject

class GetTenantFromAccessCodeUseCase @Inject constructor(
    private val studentDataSource: StudentDataSource
) : JobUseCase<TenantInfo, String>() {

    /**
     * The code string reaches the data source as given, with no trimming or empty check.
     */
    override suspend fun run(params: String): Either<Failure, TenantInfo> =
        studentDataSource.getTenantFromAccessCode(params)
}
