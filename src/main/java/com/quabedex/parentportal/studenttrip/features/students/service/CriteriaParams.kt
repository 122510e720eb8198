/*
 * Holds the optional filter fields sent as the criteria of a scan history request.
 * ScanHistoryParams uses empty() as its default criteria.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

/*
 Criteria for scan history request
 */
class CriteriaParams(
	val studentId: String? = null,
	val vehicleId: String? = null,
	val tenantId: String? = null,
	val busNumber: String? = null
) {
	companion object {
		/**
		 * Unlike the constructor defaults of null, every field here is set to String.empty(), so
		 * none of the four is null.
		 */
		fun empty() =
				CriteriaParams(
						studentId = String.empty(),
						vehicleId = String.empty(),
						tenantId = String.empty(),
						busNumber = String.empty()
				)
	}
}
