/*
 * Saves a student's avatar through FileManager under a key made from the user id and a student
 * identifier, then reports success as Right(true).
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class StoreAvatarImageUseCase @Inject constructor(
    private val fileManager: FileManager
): JobUseCase<Boolean, StoreAvatarImageParams>() {

    override suspend fun run(params: StoreAvatarImageParams): Either<Failure, Boolean> {
        // Approved students are keyed by studentId and all others by id. For example, user "u1"
        // with an approved student whose studentId is "s9" gives "u1s9".
        val studentId = if (params.student.status == Student.Status.APPROVE) {
            params.userId + params.student.studentId
        } else params.userId + params.student.id
            fileManager.saveStudentProfile(studentId, params.avatarFile)
            // This is the only result run returns, because no Failure is built here.
            return Either.Right(true)
    }
}
