/*
 * Pairs each of five registration states with a fixed lowercase snake_case string held in type.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

enum class TransportationRegistrationStatusType(val type: String) {
    REJECTED("rejected"),
    RECEIVED("received"),
    IN_PROGRESS("in_progress"),
    TENTATIVELY_APPROVED("tentatively_approved"),
    APPROVED("approved")
}
