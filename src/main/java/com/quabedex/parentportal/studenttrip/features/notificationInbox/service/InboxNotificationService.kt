/*
 * Wraps a Retrofit-created InboxNotificationAPI proxy as an injectable singleton that also
 * implements the same interface. Each override passes its arguments unchanged to the proxy. It
 * returns the resulting Call without executing it, so the caller decides when the request runs.
 * The proxy is built on first use rather than at construction.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class InboxNotificationService @Inject constructor(retrofit: Retrofit) : InboxNotificationAPI {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still run
     * retrofit.create only once per instance.
     */
    private val inboxNotificationAPI: InboxNotificationAPI by lazy {
        retrofit.create(InboxNotificationAPI::class.java)
    }

    override fun getInboxNotifications(
        url: String,
        params: InboxParams
    ): Call<InboxNotificationEntity> {
        return inboxNotificationAPI.getInboxNotifications(url, params)
    }

    override fun getInboxNotificationDetail(url: String): Call<InboxNotification> {
        return inboxNotificationAPI.getInboxNotificationDetail(url)
    }

    override fun deleteOneMessage(
        url: String,
        contentType: String
    ): Call<ResponseBody> {
        return inboxNotificationAPI.deleteOneMessage(url, contentType)
    }

    override fun deleteAllMessage(
        url: String,
        contentType: String
    ): Call<ResponseBody> {
        return inboxNotificationAPI.deleteAllMessage(url, contentType)
    }

    override fun markReadInboxMessage(url: String): Call<ResponseBody> {
        return inboxNotificationAPI.markReadInboxMessage(url)
    }
}
