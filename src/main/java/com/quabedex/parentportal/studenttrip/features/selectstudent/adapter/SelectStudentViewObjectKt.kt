/*
 * Maps any Student to a SelectStudentViewObject by copying its fields one for one. JvmName fixes
 * the class name under which Java callers reach the top-level function.
 */
@file:JvmName("SelectStudentViewObjectKt")

package com.quabedex.parentportal.studenttrip.features.selectstudent.adapter

import com.quabedex.parentportal.tma.models.Student

/**
 * isGraySwipe is false when the caller omits it.
 */
fun Student.copyToSelectStudentViewObject(isGraySwipe: Boolean = false): SelectStudentViewObject {
    // Named arguments pair each Student field with its parameter by name, so reordering the
    // constructor does not mix up fields.
    return SelectStudentViewObject(
        isGraySwipe = isGraySwipe,
        id = this.id,
        tenantId = this.tenantId,
        firstName = this.firstName,
        lastName = this.lastName,
        name = this.name,
        status = this.status,
        studentId = this.studentId,
        studentDistrictId = this.studentDistrictId,
        schoolId = this.schoolId,
        schoolName = this.schoolName,
        sarCode = this.sarCode,
        profileImage = this.profileImage,
        birthday = this.birthday,
        isPlanning = this.isPlanning,
        adminMessagesList = this.adminMessagesList
    )
}
