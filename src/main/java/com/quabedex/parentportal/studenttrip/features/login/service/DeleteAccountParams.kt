package com.quabedex.parentportal.studenttrip.features.login.service

/**
 * Body of the account deletion request: the account's email and its password.
 */
class DeleteAccountParams(
    val email: String,
    val password: String
)
