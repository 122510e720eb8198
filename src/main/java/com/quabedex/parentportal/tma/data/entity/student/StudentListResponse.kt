/*
 * Gson wrapper in which the studentAccessRequests array maps to students. empty() gives success
 * false with an empty list rather than a null one.
 */
package com.quabedex.parentportal.tma.data.entity.student

import com.google.gson.annotations.SerializedName

class StudentListResponse(var success: Boolean = false,
                          @SerializedName("studentAccessRequests")
                          var students: List<StudentEntity>? = null) {
    companion object {
        fun empty() = StudentListResponse(students = emptyList())
    }
}
