/*
 * Selects where GetProfileUseCase reads the profile: remote service or local store.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

enum class GetProfileType {
    NETWORK,
    DATABASE
}
