/*
 * Holds one request that links a requester to a student at a school, carrying the student's
 * details, the requester's contact data, the status and the timestamps, and turns it into a
 * Student model.
 */
package com.quabedex.parentportal.tma.data.entity.accessrequest

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.models.AdminMessage
import com.quabedex.parentportal.tma.models.Student
import java.util.HashMap

data class AccessRequest(

    val id: String,
    val studentId: String,
    val tenantId: String,
    val schoolId: String,
    val schoolName: String,
    val personId: String,

    // student data
    val firstName: String?,
    val lastName: String?,
    val dob: String?,
    val studentDistrictId: String?,

    // requester data
    val requesterFirstName: String,
    val requesterLastName: String,
    val requesterEmail: String,
    val requesterPhoneNumber: String,

    // status data
    val status: String,
    val statusNotes: String,
    val agent: String,
    val isPlanning: Boolean = false,
    val messages: HashMap<String, String>? = HashMap<String, String>(),


    // timestamps
    val createdAt: String,
    val updatedAt: String,

    val sarCode: String?
) {
    /**
     * Builds a Student from this request's fields. The request id becomes the Student id, and
     * studentId fills its own field. The status string goes through Student.Status.from. A null or
     * empty dob gives a null birthday instead of being parsed. Each messages entry becomes one
     * AdminMessage.
     */
    fun toStudent(): Student = Student(
        id = id,
        tenantId = tenantId,
        firstName = firstName,
        lastName = lastName,
        status = Student.Status.from(status),
        studentId = studentId,
        studentDistrictId = studentDistrictId,
        schoolId = schoolId ,
        schoolName = schoolName,
        sarCode = sarCode,
        birthday = if(dob.isNullOrEmpty()) null else DatetimeUtil.fromString(dob),
        isPlanning = isPlanning,
        adminMessagesList = messages?.map {
                   // Each key becomes a language and its value the message. Order follows HashMap
                   // iteration, not insertion order. A null map gives an empty list.
                   it: Map.Entry<String, String> -> AdminMessage(language = it.key, message = it.value) } ?: listOf<AdminMessage>()
    )

    
}
