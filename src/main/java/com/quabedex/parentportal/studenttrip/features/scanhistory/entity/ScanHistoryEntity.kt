/*
 * Wraps a service response: a code, a message and the list of ScanHistory rows, where empty()
 * gives an empty list instead of null.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class ScanHistoryEntity(
	val serviceCode: String?,
	val serviceMessage: String?,
	val result: List<ScanHistory>?
) {
	override fun toString(): String {
		return "serviceCode = ${this.serviceCode}" +
			"\nserviceMessage = ${this.serviceMessage}" +
			"\nresult=${this.result}"
	}

	companion object {
		fun empty() = ScanHistoryEntity(String.empty(), String.empty(), emptyList())
	}
}
