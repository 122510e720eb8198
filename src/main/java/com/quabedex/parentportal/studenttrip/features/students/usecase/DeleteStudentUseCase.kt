/*
 * Removes a student on behalf of the current user. It loads a profile from the network or from
 * local storage by params.email, depending on params.profileType. It then writes that profile's
 * email onto the request as requesterEmail and hands the request to
 * StudentDataSource.deleteStudent.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType
import com.quabedex.parentportal.studenttrip.features.students.service.DeleteStudentBody
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import javax.inject.Inject

class DeleteStudentUseCase @Inject constructor(
    private val authenRepository: AuthenRepository,
    private val studentDataSource: StudentDataSource
) : JobUseCase<StudentEntity, DeleteStudentBody>() {

    override suspend fun run(params: DeleteStudentBody) : Either<Failure, StudentEntity> {
        // Any profileType other than NETWORK uses the local lookup. If the profile lookup fails,
        // flatMap skips the delete and returns the Left unchanged.
        return (if (params.profileType == GetProfileType.NETWORK) authenRepository.getRemoteProfile() else authenRepository.getLocalProfile(params.email))
                .flatMap {
                    // This mutates the caller's DeleteStudentBody, so requesterEmail stays set on
                    // that object after run returns.
                    params.requesterEmail = it.email
                    studentDataSource.deleteStudent(params)
                }
    }

}
