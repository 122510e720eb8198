/*
 * Unsubscribes from messaging notifications by delegating to the authentication data source; the
 * return type is inferred from that call, with Boolean as the declared success value.
 */
package com.quabedex.parentportal.studenttrip.features.settings.usecase

import com.quabedex.parentportal.busfollowed.core.interactor.GlobalUseCase
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenDataSource
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams

import javax.inject.Inject

class MessagingUnSubscriptionUseCase @Inject constructor(private val authenRepository: AuthenDataSource) :
    GlobalUseCase<Boolean, NotificationSubscriptionParams>() {
    override suspend fun run(params: NotificationSubscriptionParams) =
        authenRepository.messagingUnSubscriptions(params)
}
