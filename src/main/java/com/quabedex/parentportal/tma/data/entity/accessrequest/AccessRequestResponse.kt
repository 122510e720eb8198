/*
 * Response body that pairs a service code and message with an AccessRequest result.
 */
package com.quabedex.parentportal.tma.data.entity.accessrequest

data class AccessRequestResponse(
    val serviceCode: String,
    val serviceMessage: String,
    val result: AccessRequest
)
