/*
 * Wraps a service response: a code and a message plus an optional list of LinkBus records, with a
 * readable toString.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class LinkBusEntity(

	val serviceCode: String?,

	val serviceMessage: String?,

	val result: List<LinkBus>?
) {

	override fun toString(): String {
		return "serviceCode = $serviceCode" +
				"\nserviceMessage = $serviceMessage" +
				"\nresult=$result"
	}

	companion object {
	 	/**
	 	 * Placeholder whose result is an empty list rather than null.
	 	 */
	 	fun empty() = LinkBusEntity(String.empty(), String.empty(), listOf())
	 }
}
