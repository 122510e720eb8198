/*
 * Holds one transportation request as a flat record of student, requesting user, address,
 * schedule, school and approval-status fields, every one nullable and given a default so callers
 * may pass any subset by name. The companion builds a placeholder instance by passing all 41
 * values positionally, and the hand-written toString prints each of them in declaration order.
 * Being a plain class rather than a data class, it has no generated equals, hashCode or copy, so
 * two requests with identical fields are still distinct objects and compare unequal.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

/**
 * Three fields, requestModified, statusUpdateDateTime and studentGovernmentId, are typed Any? and
 * so accept a value of any type; their defaults come from String.empty(), while empty() below sets
 * them to null, so TransportationRequest() and TransportationRequest.empty() are not
 * field-for-field the same. Numeric defaults also differ in spelling: the literal 0 here against
 * Long.zero() there.
 */
class TransportationRequest(
    val addressLine1: String? = String.empty(),
    val addressLine2: String? = String.empty(),
    val aptNo: String? = String.empty(),
    val city: String? = String.empty(),
    val conversation: Conversation? = Conversation.empty(),
    val country: String? = String.empty(),
    val grade: String? = String.empty(),
    val id: String? = String.empty(),
    val notes: String? = String.empty(),
    val originalRequestUUID: String? = String.empty(),
    val postalCode: String? = String.empty(),
    val repeatEveryWeek: Boolean? = false,
    val requestDateTime: Long? = 0,
    val requestModified: Any? = String.empty(),
    val requestScheduleDaysOfWeek: String? = String.empty(),
    val requestScheduleStartDate: Long? = 0,
    val requestScheduleEndDate: Long? = 0,
    val requestType: String? = String.empty(),
    val submitType: String? = String.empty(),
    val requestUserEmail: String? = String.empty(),
    val requestUserFamilyName: String? = String.empty(),
    val requestUserGivenName: String? = String.empty(),
    val requestUserUUID: String? = String.empty(),
    val schoolCode: String? = String.empty(),
    val schoolName: String? = String.empty(),
    val schoolUUID: String? = String.empty(),
    val state: String? = String.empty(),
    val status: String? = String.empty(),
    val statusApprovedByEmail: String? = String.empty(),
    val statusApprovedByFamilyName: String? = String.empty(),
    val statusApprovedByGivenName: String? = String.empty(),
    val statusApprovedByUUID: String? = String.empty(),
    val statusUpdateDateTime: Any? = String.empty(),
    val studentDistrictId: String? = String.empty(),
    val studentFamilyName: String? = String.empty(),
    val studentGivenName: String? = String.empty(),
    val studentGovernmentId: Any? = String.empty(),
    val studentProgram: String? = String.empty(),
    val studentUUID: String? = String.empty(),
    val tenantUUID: String? = String.empty(),
    val archived: Boolean? = false
) {
    companion object {
        /**
         * Arguments are positional, so their order must track the constructor exactly: 41 values,
         * with the first false landing on repeatEveryWeek, the three nulls on requestModified,
         * statusUpdateDateTime and studentGovernmentId, and the final false on archived.
         * Inserting, removing or reordering a constructor parameter shifts every later value onto
         * the wrong field, and because most parameters share the String? type the compiler will
         * not always catch it.
         */
        fun empty() : TransportationRequest = TransportationRequest(
            String.empty(), String.empty(), String.empty(), String.empty(), Conversation.empty(),
            String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
            String.empty(),
            false, Long.zero(),
            null, String.empty(), Long.zero(), Long.zero(), String.empty(), String.empty(),
            String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
            String.empty(), String.empty(), String.empty(), String.empty(), String.empty(),
            String.empty(), String.empty(), String.empty(),
            null, String.empty(), String.empty(), String.empty(), null, String.empty(),
            String.empty(), String.empty(), false
        )
    }

    // Replaces the default Any.toString, which for a non-data class prints only the class name and
    // hash, with every field in constructor order; nulls print as null and conversation relies on
    // its own toString. Any new field has to be appended here by hand to appear in the output.
    override fun toString(): String {
        return "TransportationRequest(" +
                "addressLine1=" + addressLine1 +
                ", addressLine2=" + addressLine2 +
                ", aptNo=" + aptNo +
                ", city=" + city +
                ", conversation=" + conversation +
                ", country=" + country +
                ", grade=" + grade +
                ", id=" + id +
                ", notes=" + notes +
                ", originalRequestUUID=" + originalRequestUUID +
                ", postalCode=" + postalCode +
                ", repeatEveryWeek=" + repeatEveryWeek +
                ", requestDateTime=" + requestDateTime +
                ", requestModified=" + requestModified +
                ", requestScheduleDaysOfWeek=" + requestScheduleDaysOfWeek +
                ", requestScheduleStartDate=" + requestScheduleStartDate +
                ", requestScheduleEndDate=" + requestScheduleEndDate +
                ", requestType=" + requestType +
                ", submitType=" + submitType +
                ", requestUserEmail=" + requestUserEmail +
                ", requestUserFamilyName=" + requestUserFamilyName +
                ", requestUserGivenName=" + requestUserGivenName +
                ", requestUserUUID=" + requestUserUUID +
                ", schoolCode=" + schoolCode +
                ", schoolName=" + schoolName +
                ", schoolUUID=" + schoolUUID +
                ", state=" + state +
                ", status=" + status +
                ", statusApprovedByEmail=" + statusApprovedByEmail +
                ", statusApprovedByFamilyName=" + statusApprovedByFamilyName +
                ", statusApprovedByGivenName=" + statusApprovedByGivenName +
                ", statusApprovedByUUID=" + statusApprovedByUUID +
                ", statusUpdateDateTime=" + statusUpdateDateTime +
                ", studentDistrictId=" + studentDistrictId +
                ", studentFamilyName=" + studentFamilyName +
                ", studentGivenName=" + studentGivenName +
                ", studentGovernmentId=" + studentGovernmentId +
                ", studentProgram=" + studentProgram +
                ", studentUUID=" + studentUUID +
                ", tenantUUID='" + tenantUUID + '\'' +
                ", archived='" + archived + '\'' +
                ')'
    }
}
