/*
 * Fetches one student's details by passing the String parameter to StudentDataSource and returning
 * its Either result unchanged, run as a JobUseCase.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.tma.models.Student
import javax.inject.Inject

class GetStudentDetailsUseCase @Inject constructor(
  private val studentDataSource: StudentDataSource
) : JobUseCase<Student, String>() {

  override suspend fun run(params: String): Either<Failure, Student> {
    // No mapping or validation happens here: a Failure or Student from the data source reaches the
    // caller as it is.
    return studentDataSource.getStudentDetails(params)
  }

}
