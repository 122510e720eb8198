/*
 * Event with a nullable status flag and an optional student id, null by default.
 */
package com.quabedex.parentportal.tma.models.events

class StudentAddListEvent(val status: Boolean?, var studentId: String? = null)
