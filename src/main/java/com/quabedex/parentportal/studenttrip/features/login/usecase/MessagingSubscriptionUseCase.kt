/*
 * Subscribes a device to messaging by passing its UUID to the authentication data source and
 * returning that call's flag or failure unchanged.
 */
package com.quabedex.parentportal.studenttrip.features.login.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource

import javax.inject.Inject

class MessagingSubscriptionUseCase @Inject constructor (
        private val authenRepository: AuthenDataSource
        ) : JobUseCase<Boolean, String>() {

    override suspend fun run(deviceUUID: String): Either<Failure, Boolean> {
        return authenRepository.messagingSubscriptions(deviceUUID)
    }
}
