/*
 * Wraps StudentDataSource.addStudent as a JobUseCase. run passes the AddStudentBody straight
 * through and returns the data source's Either, with a Failure on the left or a Student on the
 * right.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.AddStudentBody
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class AddStudentUseCase @Inject constructor(
    private val studentDataSource: StudentDataSource
) : JobUseCase<Student, AddStudentBody>() {

    /**
     * No validation or mapping happens here, so errors come only from the data source.
     */
    override suspend fun run(params: AddStudentBody): Either<Failure, Student> =
        studentDataSource.addStudent(params)
}
