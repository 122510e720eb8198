/*
 * Defines the registration steps as Either results, so failures come back as values instead of
 * exceptions. A client credential is fetched, then stored on the device. Storing returns the
 * access token that registration takes.
 */
package com.quabedex.parentportal.studenttrip.features.registration.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.registration.entity.RegistrationEntity
import com.quabedex.parentportal.studenttrip.features.registration.usercase.RegistrationLiveParams

interface RegistrationDataSource {
    fun getClientCrendential(params: RegistrationParams): Either<Failure, Credential>
    fun registration(params: RegistrationLiveParams, accessToken: String): Either<Failure, RegistrationEntity>
    fun storeRegisterCredential(params: RegistrationParams, credential: Credential): Either<Failure, String>
}
