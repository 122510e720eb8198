/*
 * A student id and tenant id pair, both nullable, sent as a transportation lookup request.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.entity

class TripsApiRequest(
        val studentId: String?,
        val tenantId: String?
)
