package com.quabedex.parentportal.studenttrip.features.home.entity

/**
 * userId has no default; studentIds stays null when not given.
 */
data class GetAlertZoneListParams(
    /* Source app code; 'PP' by default */
    val sourceApp: String = "PP",
    val userId: String,
    val studentIds: List<String>? = null
)
