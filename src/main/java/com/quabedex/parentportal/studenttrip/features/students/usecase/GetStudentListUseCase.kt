/*
 * Loads the user's students and turns them into display models sorted by name. run first finds a
 * profile and fetches that profile's students. It keeps the profile paired with the list so that
 * transform can build per-student image paths from the profile id. A failure at any stage passes
 * through as a Left, and later stages are skipped.
 */
package com.quabedex.parentportal.studenttrip.features.students.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.map
import com.quabedex.parentportal.android.shared.functional.fold
import com.quabedex.parentportal.android.shared.functional.flatMap
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getDisplayName
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenRepository
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.data.entity.mapper.StudentDataMapper
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student
import java.util.Locale
import javax.inject.Inject

class GetStudentListUseCase @Inject constructor(
    private val studentDataSource: StudentDataSource,
    private val authenRepository: AuthenRepository,
    private val preference: Preference,
    private val fileManager: FileManager
) : JobUseCase<List<Student>, Unit>() {

    override suspend fun run(params: Unit) : Either<Failure, List<Student>> {
        // The locally stored profile for preference.email is tried first, and fold switches to the
        // remote profile only when that lookup fails. If the remote lookup fails too, its Left
        // ends the chain.
        return authenRepository.getLocalProfile(preference.email)
                .fold({ authenRepository.getRemoteProfile() }, { Either.Right(it) })
                .flatMap { profile -> studentDataSource.getStudents(profile.id).map { Pair(profile, it) } }
                .map { pair -> transform(pair.second, pair.first, fileManager) }
    }

    /**
     * Each StudentEntity is mapped, given a profile image path, and then sorted. An empty input
     * gives an empty list.
     */
    fun transform(list: List<StudentEntity>, profile: Profile, fileManager: FileManager) : MutableList<Student> {
        val mapper = StudentDataMapper()
        // Sorting uses the display name lowercased under the default locale, so names that differ
        // only in case sort together. The result is a new mutable list.
        return list.asSequence()
            .map {
                mapper.transform(it).apply {
                    // The image key joins the profile id with the student's id for rejected
                    // entries, or with studentId for approved ones, using no separator. For
                    // example, profile id "p1" and studentId "s9" give "p1s9".
                    val profileImageName = when (status) {
                        Student.Status.REJECTED -> "${profile.id}$id"
                        Student.Status.APPROVE -> "${profile.id}$studentId"
                        else -> String.empty()
                    }
                    // Every student gets a path, including those whose status is neither REJECTED
                    // nor APPROVE; for them the path is built from String.empty().
                    this.profileImage = fileManager.getStudentProfilePath(profileImageName)
                }
            }
            .sortedBy { it.getDisplayName().lowercase(Locale.getDefault()) }
            .toMutableList()
    }
}
