/*
 * Declares the Retrofit endpoints for the notification inbox. Each method takes a complete URL
 * through @Url, so the caller builds the absolute address. Each method returns a Call that has not
 * yet been executed.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.service

import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotificationEntity

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface InboxNotificationAPI {
    /**
     * Sends params as the request body, serialized by the Retrofit converter in use.
     */
    @POST
    fun getInboxNotifications(@Url url: String, @Body params: InboxParams): Call<InboxNotificationEntity>

    @GET
    fun getInboxNotificationDetail(@Url url: String): Call<InboxNotification>

    /**
     * Both deletes send no body; Content-Type is supplied per call as a header value.
     */
    @DELETE
    fun deleteOneMessage(@Url url: String, @Header("Content-Type") contentType: String): Call<ResponseBody>

    @DELETE
    fun deleteAllMessage(@Url url: String, @Header("Content-Type") contentType: String): Call<ResponseBody>

    /**
     * The message to mark as read is identified only by the URL; the POST has no body.
     */
    @POST
    fun markReadInboxMessage(@Url url: String): Call<ResponseBody>
}
