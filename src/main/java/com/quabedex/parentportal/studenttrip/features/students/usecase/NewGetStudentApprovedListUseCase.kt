/*
 * Returns only the approved students of the current user, with profile image paths. The profile
 * lookup and student fetch match GetStudentListUseCase. Here, though, transform drops every entity
 * whose raw status is not APPROVED before mapping. It also does not sort, so the list keeps the
 * order returned by StudentDataSource.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class NewGetStudentApprovedListUseCase @Inject constructor(
        private val studentDataSource: StudentDataSource,
        private val authenRepository: AuthenRepository,
        private val preference: Preference,
        private val fileManager: FileManager
) : JobUseCase<List<Student>, Unit>() {

    /**
     * Compared with StudentEntity.status ignoring case, so "Approved" and "APPROVED" also pass.
     */
    companion object {
        //student status
        const val APPROVED = "approved"
    }

    override suspend fun run(params: Unit): Either<Failure, List<Student>> {
        // The stored profile for preference.email is tried first, and the remote profile is used
        // only if that lookup fails. Any Left skips the fetch and the transform.
        return authenRepository.getLocalProfile(preference.email)
                .fold({ authenRepository.getRemoteProfile() }, { Either.Right(it) })
                .flatMap { profile -> studentDataSource.getStudents(profile.id).map { Pair(profile, it) } }
                .map { pair -> transform(pair.second, pair.first, fileManager) }
    }

    fun transform(list: List<StudentEntity>, profile: Profile, fileManager: FileManager): MutableList<Student> {
        val mapper = StudentDataMapper()
        // Filtering comes before mapping, so entities that are not approved are never mapped and
        // get no image path. If none match, the result is an empty list.
        return list
            .asSequence()
            .filter { studentEntity: StudentEntity -> studentEntity.status.equals(APPROVED, ignoreCase = true) }
            .map {
                mapper.transform(it)
                    .apply {
                        // The image key joins the profile id and the student's id for rejected
                        // entries, or studentId for approved ones, with no separator. For example,
                        // profile id "p1" and studentId "s9" give "p1s9". Other statuses use
                        // String.empty().
                        val profileImageName = when (status) {
                            Student.Status.REJECTED -> "${profile.id}$id"
                            Student.Status.APPROVE -> "${profile.id}$studentId"
                            else -> String.empty()
                        }
                        // The path is assigned on the mapped Student inside apply, so each list
                        // element already carries it.
                        this.profileImage = fileManager.getStudentProfilePath(profileImageName)
                    }
            }.toMutableList()
    }
}
