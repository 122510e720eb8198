/*
 * Filter for listing transportation requests by student UUIDs and status values. Archived defaults
 * to false when it is omitted.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service

class GetTransportationRequestListQuery(val studentUUID: List<String>, val status: List<String>, val archived:Boolean = false)
