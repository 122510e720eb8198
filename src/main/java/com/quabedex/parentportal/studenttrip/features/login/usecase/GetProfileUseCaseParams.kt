package com.quabedex.parentportal.studenttrip.features.login.usecase

/**
 * Where GetProfileUseCase reads the profile from, and whose profile it is for the stored one.
 */
class GetProfileUseCaseParams(getProfileType: GetProfileType, val email: String) {
    val type = getProfileType
}
