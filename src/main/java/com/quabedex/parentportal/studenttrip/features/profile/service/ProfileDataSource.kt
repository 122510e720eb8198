/*
 * Contract for profile storage and remote updates. Failure is returned as Either.Left with a
 * Failure, and success as Either.Right; both updates yield the resulting Profile.
 */
package com.quabedex.parentportal.studenttrip.features.profile.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile

interface ProfileDataSource {
    fun storeProfile(profile: Profile): Either<Failure, Boolean>
    fun updateUserProfile(params: ProfileUserUpdateParams): Either<Failure, Profile>
    fun updateKeycloakUserProfile(params: KeycloakProfileUserUpdateParams): Either<Failure, Profile>
}
