/*
 * Holds a list of notes and two read flags that default to false. `empty()` gives both flags false
 * and no notes.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.entity

open class Conversation(
    val readByAdmin: Boolean = false,
    val readByParent: Boolean = false,
    val notes: List<NoteRequest>
) {
    override fun toString(): String = "readByAdmin = $readByAdmin" +
            "readByParent = $readByParent" +
            "\nnotes = $notes"

    companion object {
        fun empty() = Conversation(notes = emptyList())
    }
}
