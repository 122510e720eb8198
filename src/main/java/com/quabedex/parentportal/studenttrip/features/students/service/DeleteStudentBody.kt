/*
 * Carries the body that StudentAPI.deleteStudent sends in a PUT. id, status and requesterEmail are
 * vars, so callers can fill them in after construction.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.login.usecase.GetProfileType

// Param delete student
class DeleteStudentBody(
	val profileType: GetProfileType = GetProfileType.DATABASE,
	val email: String = String.empty(),
	var id: String? = null,
	var status: String? = null,
	var requesterEmail: String? = null
) {
	companion object {
		/**
		 * Differs from the no-argument constructor only in setting the three nullable fields to
		 * String.empty() instead of null.
		 */
		fun empty() =
				DeleteStudentBody(
						profileType = GetProfileType.DATABASE,
						email = String.empty(),
						id = String.empty(),
						status = String.empty(),
						requesterEmail = String.empty()
				)
	}
}
