/*
 * Response envelope holding a service code, a message and a nullable TenantInfo result.
 */
package com.quabedex.parentportal.tma.data.entity

data class TenantEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: TenantInfo?
)
