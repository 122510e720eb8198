/*
 * Holds one note in a request's conversation: ids, sender, text, the sender's first and last name,
 * and a creation time. Every field may be null, and `empty()` fills each with an empty string or
 * zero.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero

/**
 * The conversation adapter reads `sentBy`, `firstName` and `lastName` to choose the shown name,
 * and turns `created` into a date as milliseconds.
 */
open class NoteRequest(
    val id: String?,
    val requestId: String?,
    val sentBy: String?,
    val note: String?,
    val firstName: String?,
    val lastName: String?,
    val created: Long?
) {
    override fun toString(): String = "id = $id" +
            "requestId = $requestId" +
            "sentBy = $sentBy" +
            "note = $note" +
            "\nfirstName = $firstName" +
            "\nlastName = $lastName" +
            "\ncreated = $created"

    companion object {
        /**
         * With `Long.zero()`, `created` is non-null, so the adapter still sets a date for an empty
         * note.
         */
        fun empty() = NoteRequest(
            id = String.empty(),
            requestId = String.empty(),
            sentBy = String.empty(),
            note = String.empty(),
            firstName = String.empty(),
            lastName = String.empty(),
            created = Long.zero()
        )
    }
}
