/*
 * Gson-serialized body for the subscribe request; email is written under the JSON key userId, and
 * sourceApp defaults to a fixed value.
 */
package com.quabedex.parentportal.studenttrip.features.districts.service

import com.google.gson.annotations.SerializedName

class SubscribeCodeParam(
    var registrationCode: String,
    var deviceId: String,
    @SerializedName("userId") var email: String,
    var personId: String,
    var givenName: String,
    var familyName: String,
    val sourceApp: String = "PP"
)
