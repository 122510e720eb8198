/*
 * Exception with no fields or message; only its class identifies it.
 */
package com.quabedex.parentportal.tma.models.errors

class EmptyStudentListError : Exception() {

}
