package com.quabedex.parentportal.tma.data.entity.student

/**
 * Body of the add-student response: the access request that was created.
 */
class StudentResponse(var student: StudentEntity? = null)
