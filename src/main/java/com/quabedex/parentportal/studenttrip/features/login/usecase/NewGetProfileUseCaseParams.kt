package com.quabedex.parentportal.studenttrip.features.login.usecase

/**
 * The email of the stored profile NewGetProfileUseCase reads first.
 */
class NewGetProfileUseCaseParams(val email: String)
