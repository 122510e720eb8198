/*
 * Carries the student, vehicle, tenant and bus number as a DslAccept subtype; each field is
 * nullable and defaults to null.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept

data class ScanHistoryDslAccept(
	val studentId: String? = null,
	val vehicleId: String? = null,
	val tenantId: String? = null,
	val busNumber: String? = null
) : DslAccept() {
	/**
	 * Prints all four fields by name.
	 */
	override fun toString(): String {
		return "ScanHistoryDslAccept(studentId=$studentId, vehicleId=$vehicleId, tenantId=$tenantId, busNumber=$busNumber)"
	}
}
