/*
 * Response holder whose only field is a nullable person of type UserUpdateBody.
 */
package com.quabedex.parentportal.tma.models.jsons

class UserUpdateResponse {
    var person: UserUpdateBody? = null
}
