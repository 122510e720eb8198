/*
 * Declares the Retrofit POST calls that subscribe or unsubscribe a device for notifications,
 * sending the params as the request body and reading a NotificationSubscriptionEntity reply, each
 * as a Call the caller runs or as an RxJava Observable.
 */
package com.quabedex.parentportal.studenttrip.features.notification.service

import com.quabedex.parentportal.studenttrip.features.notification.entity.NotificationSubscriptionEntity
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface NotificationAPI {
    @POST
    fun subscript(@Url url: String, @Body params: NotificationSubscriptionParams): Call<NotificationSubscriptionEntity>

    @POST
    fun subscriptWithObservable(@Url url: String, @Body params: NotificationSubscriptionParams): Observable<NotificationSubscriptionEntity>

    @POST
    fun unsubscript(@Url url: String, @Body params: NotificationSubscriptionParams): Call<NotificationSubscriptionEntity>

    @POST
    fun unsubscriptWithObservable(@Url url: String, @Body params: NotificationSubscriptionParams): Observable<NotificationSubscriptionEntity>
}
