/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.quabedex.parentportal.studenttrip.features.students.entity

class EmptyStudentListEventBus
