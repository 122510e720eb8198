/*
 * Wraps the signup reply message; empty() builds the instance the repository passes to
 * RequestBuilder.
 */
package com.quabedex.parentportal.studenttrip.features.registration.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class RegistrationEntity(val message: String?) {
    companion object {
        fun empty() = RegistrationEntity(String.empty())
    }
}
