/*
 * Wraps a person payload of type T with a service code and message; the one-argument constructor
 * sets 0 and "".
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

data class ProfileEntityResponse<T>(
    val serviceCode: Int,
    val serviceMessage: String,
    val person: T
) {
    constructor(data: T) : this(0, "", data)
}
