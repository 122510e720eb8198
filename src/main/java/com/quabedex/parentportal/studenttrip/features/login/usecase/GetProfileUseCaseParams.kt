package com.quabedex.parentportal.studenttrip.features.login.usecase

/**
 * Where GetProfileUseCase reads the profile from, and the email of the stored profile to read.
 */
class GetProfileUseCaseParams(
    val getProfileType: GetProfileType,
    val email: String?
)
