/*
 * Response shape for turning on a default trip alert zone, with a nullable code, a nullable
 * message and an untyped result.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class TurnOnTripAlertEntity(
    val serviceCode: String?,
    val serviceMessage: String?,
    val result: Any?
) {

    companion object {
        /**
         * Builds a placeholder in which every field, including the Any-typed result, comes from
         * String.empty().
         */
        fun empty(): TurnOnTripAlertEntity = TurnOnTripAlertEntity(
            serviceCode = String.empty(),
            serviceMessage = String.empty(),
            result = String.empty()
        )
    }

}
