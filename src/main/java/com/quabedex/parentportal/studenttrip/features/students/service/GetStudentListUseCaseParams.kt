package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType

// Param getStudentList
class GetStudentListUseCaseParams (
	val profileType: GetProfileType = GetProfileType.DATABASE,
	val email: String = String.empty()
)
