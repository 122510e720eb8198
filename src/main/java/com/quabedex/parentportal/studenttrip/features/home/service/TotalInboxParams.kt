/*
 * Holds the inbox receiver, with sourceApp defaulting to "PP".
 */
package com.quabedex.parentportal.studenttrip.features.home.service

data class TotalInboxParams(
    val receiver: String,
    val sourceApp: String = "PP",
)
