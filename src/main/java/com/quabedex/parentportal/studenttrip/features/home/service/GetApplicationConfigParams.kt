/*
 * Holds the parameters for an application config request; sourceApp defaults to "PP" and the
 * tenant id lists default to empty.
 */
package com.quabedex.parentportal.studenttrip.features.home.service

import kotlin.jvm.Transient

data class GetApplicationConfigParams(
    val tenantIds: List<String> = emptyList(),
    val environment: String,
    val sourceApp: String = "PP",
    @Transient
    val tenantIdsOfRegistrationCode: List<String> = emptyList(),
    @Transient
    val tenantIdsOfStudent: List<String> = emptyList()
)
