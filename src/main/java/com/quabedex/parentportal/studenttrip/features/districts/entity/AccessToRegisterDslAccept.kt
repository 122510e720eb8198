/*
 * Data class sent as a DslAccept, carrying a user id, an optional mutable type and a source app
 * defaulting to "PP".
 */
package com.quabedex.parentportal.studenttrip.features.districts.entity

import com.quabedex.parentportal.busfollowed.core.entity.DslAccept

data class AccessToRegisterDslAccept(
    val userId: String,
    var type:String? =null,
    val sourceApp: String = "PP"
) : DslAccept()
