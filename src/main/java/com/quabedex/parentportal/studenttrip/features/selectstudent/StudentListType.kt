package com.quabedex.parentportal.studenttrip.features.selectstudent

/**
 * Decides what tapping a student does in SelectStudentListFragment.
 */
enum class StudentListType {
    /*
    * To Add Student Request
    * */
    FROM_SAR,
    /*
    * View Transportation List
    * */
    FROM_TRL
}
