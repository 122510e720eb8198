/*
 * Keeps two tenant id lists in memory, for students and for registration codes; puts replace a
 * list wholesale and gets return it deduplicated.
 */
package com.quabedex.parentportal.studenttrip.features.home.entity

import javax.inject.Inject
import javax.inject.Singleton

// Cache to store all tenant ids in student trip
@Singleton
class TenantListCache @Inject constructor() {
    private var studentTenantList: List<String> = emptyList()

    private var registrationCodeTenantList: List<String> = emptyList()

    fun putStudentTenantList(tenantIds: List<String>) {
        studentTenantList = tenantIds
    }

    fun getStudentTenantList(): List<String> {
        // distinct() keeps first occurrences in order: [a, b, a] gives [a, b]; stored duplicates
        // remain.
        return studentTenantList.distinct()
    }

    fun putRegistrationCodeTenantList(tenantIds: List<String>) {
        registrationCodeTenantList = tenantIds
    }

    fun getRegistrationCodeTenantList(): List<String> {
        return registrationCodeTenantList.distinct()
    }

}
