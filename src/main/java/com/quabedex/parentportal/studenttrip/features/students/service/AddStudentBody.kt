package com.quabedex.parentportal.studenttrip.features.students.service

/*
 Class for request add student
 */
class AddStudentBody (
	val studentDistrictId: String? = null,
	var schoolId: String? = null,
	val sarCode: String? = null,
	val personId: String? = null,
	val firstName: String? = null,
	val lastName: String? = null,
	val dob: String? = null,
	val sourceApp: String? = "PP",
	val qrCodebase64: String? = null,
	val qrCodeExpTime: Long? = null,
	val qrCodeCreatedDate: Long? = null,
	val qrCreatorUserId: String? = null,
	val qrCreatorPersonId: String? = null,
	val isLiability: Boolean = true
)
