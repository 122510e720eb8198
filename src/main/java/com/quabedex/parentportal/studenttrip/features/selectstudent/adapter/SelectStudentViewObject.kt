/*
 * Defines a Parcelable data class that extends Student and adds an isGraySwipe flag next to the
 * overridden Student properties. Every constructor parameter has a default, so an instance can be
 * built with no arguments.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.adapter

import com.quabedex.parentportal.tma.models.AdminMessage
import com.quabedex.parentportal.tma.models.Student
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes and reads only primary-constructor properties, so every field listed here,
 * isGraySwipe included, travels in the Parcel. The data-class equals, hashCode and copy also use
 * just these parameters.
 */
@Parcelize
data class SelectStudentViewObject(
    var isGraySwipe: Boolean = false, override var id: String? = null,
    override var tenantId: String? = null,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var name: String? = null,
    override var status: Status = Status.DEFAULT,
    override var studentId: String? = null,
    override var studentDistrictId: String? = null,
    override var schoolId: String? = null,
    override var schoolName: String? = null,
    override var sarCode: String? = null,
    override var profileImage: String? = null,
    override var birthday: Date? = null,
    override var isPlanning: Boolean = false,
    override var adminMessagesList: List<AdminMessage> = emptyList()
) : Student()
