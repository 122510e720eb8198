/*
 * Models one scan event with its student, vehicle, route and location, read by Gson, where the
 * JSON key eventtime fills eventTime. The type field lets the same class act as a data row or a
 * list header, and a companion factory builds each kind.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.annotations.SerializedName

data class ScanHistory(
	val type: ItemType? = null,
	val title: String? = null,
	val id: String? = null,
	val studentId: String? = null,
	val tenantId: String? = null,
	val vehicleId: String? = null,
	val busNumber: String? = null,
	val busName: String? = null,
	val routeCode: String? = null,
	val location: LocationScan? = null,
	@SerializedName("eventtime")
	val eventTime: String? = null,
	val createdAt: String? = null,
	val updatedAt: String? = null,
	val scanType: String? = null,
	val source: String? = null,
	val originator: String? = null
) {
	/**
	 * Lists most fields, but tenantId and routeCode are left out of the string.
	 */
	override fun toString(): String {
		return "ScanHistory(type=$type, title=$title, id=$id, studentId=$studentId, vehicleId=$vehicleId, busNumber=$busNumber, busName=$busName, location=$location, eventtime=$eventTime, createdAt=$createdAt, updatedAt=$updatedAt, scanType=$scanType, source=$source, originator=$originator)"
	}

	companion object {
		/**
		 * Arguments are positional, so their order must follow the constructor's; adding or moving
		 * a field shifts every later value.
		 */
		fun empty() = ScanHistory(
			ItemType.DATA,
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			LocationScan.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty(),
			String.empty()
		)

		/**
		 * Only type, title and id are set; every other field stays null, so header rows carry no
		 * scan data.
		 */
		fun isHeader(title: String) = ScanHistory(
			type = ItemType.HEADER,
			title = title,
			id = String.empty())
	}

	data class LocationScan(
		val lon: Double? = null,
		val lat: Double? = null
	) {
		override fun toString(): String {
			return "lon = ${this.lon}\nlat = ${this.lat}"
		}

		companion object {
			/**
			 * Uses 0.0 coordinates rather than null, so an empty location still holds numbers.
			 */
			fun empty() = LocationScan(0.0, 0.0)
		}
	}
}
