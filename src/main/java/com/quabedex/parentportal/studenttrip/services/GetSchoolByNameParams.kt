/*
 * Body posted by QuabedexAPI.getListSchoolByName; assigned and isActive default to true.
 */
package com.quabedex.parentportal.studenttrip.services

data class GetSchoolByNameParams(
    val name: String,
    val page: Int,
    val size: Int,
    val assigned: Boolean = true,
    val isActive: Boolean = true,
    val tenantId : String
)
