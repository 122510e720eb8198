/*
 * Converts StudentEntity records into Student models, singly or as a list, replacing null text
 * fields with empty strings, and turns a Student back into a partial StudentEntity.
 */
package com.quabedex.parentportal.tma.data.entity.mapper

import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.models.AdminMessage
import com.quabedex.parentportal.tma.models.Student

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudentDataMapper @Inject constructor() {

    fun transform(entities: List<StudentEntity>): List<Student> {
        val students = arrayListOf<Student>()
        for(entity: StudentEntity in entities) {
            students.add(transform(entity))
        }
        return students
    }

    fun transform(entity: StudentEntity): Student {
        val student = Student()
        student.id = entity.id ?: ""
        student.tenantId = entity.tenantId ?: ""
        student.studentId = entity.studentId ?: ""
        student.schoolId = entity.schoolId ?: ""
        student.schoolName = entity.schoolName ?: ""
        student.firstName = entity.firstName ?: ""
        student.lastName = entity.lastName ?: ""
        // Null names count as empty, so a missing last name leaves a trailing space and two
        // missing names give a single space.
        student.name = "${entity.firstName ?: ""} ${entity.lastName ?: ""}"
        student.studentDistrictId = entity.studentDistrictId ?: ""
        student.profileImage = entity.profileImage ?: ""
        student.status = Student.Status.from(entity.status ?: "")
        // Birthday is parsed as MM/dd/yyyy only when dob is non-null and non-empty; otherwise it
        // stays null.
        student.birthday = if(entity.dob.orEmpty().isNotEmpty()) DatetimeUtil.fromString(entity.dob.orEmpty(), "MM/dd/yyyy") else null
        student.isPlanning = entity.isPlanning
        student.sarCode = entity.sarCode
        // Each message entry becomes an AdminMessage of its key and value; null messages give an
        // empty list.
        student.adminMessagesList = entity.messages?.map { AdminMessage(it.key, it.value) } ?: emptyList()
        return student
    }

    /**
     * Only name, studentId, profileImage and status (as its toString text) are copied; all other
     * entity fields keep their defaults.
     */
    fun reverseTransform(student: Student): StudentEntity {
        val studentEntity = StudentEntity()
        studentEntity.name = student.name
        studentEntity.studentId = student.studentId
        studentEntity.profileImage = student.profileImage
        studentEntity.status = student.status.toString()
        return studentEntity
    }
}
