/*
 * Injectable singleton that implements NotificationAPI by forwarding every method, unchanged, to a
 * proxy that Retrofit generates from the same interface. Callers depend on this class while the
 * HTTP work stays in the proxy.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import com.quabedex.parentportal.studenttrip.features.notification.entity.NotificationSubscriptionEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class NotificationService @Inject constructor(retrofit: Retrofit) : NotificationAPI {
    /**
     * Built on first use, so injecting the service does not yet create the proxy.
     */
    private val notificationApi: NotificationAPI by lazy { retrofit.create(NotificationAPI::class.java) }

    override fun subscript(url: String, params: NotificationSubscriptionParams) = notificationApi.subscript(url, params)

    override fun subscriptWithObservable(url: String, params: NotificationSubscriptionParams) = notificationApi.subscriptWithObservable(url, params)

    override fun unsubscriptWithObservable(url: String, params: NotificationSubscriptionParams) = notificationApi.unsubscriptWithObservable(url, params)

    override fun unsubscript(url: String, params: NotificationSubscriptionParams) = notificationApi.unsubscript(url, params)
}
