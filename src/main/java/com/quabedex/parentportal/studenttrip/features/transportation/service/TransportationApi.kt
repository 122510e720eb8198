/*
 * Retrofit endpoints for transportation requests and ride registration. Every method takes the
 * full target URL through @Url, so the caller builds each address. Each method returns an
 * unexecuted Call, which the caller must execute or enqueue before anything is sent. Most request
 * operations decode to GetTransportationRequestDetailsEntity. Ride registration responses come
 * wrapped in ApiResponseV3.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.service

import com.quabedex.parentportal.studenttrip.features.home.service.ApiResponseV3
import com.quabedex.parentportal.studenttrip.features.transportation.entity.GetTransportationConversationRequestEntity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.GetTransportationRequestDetailsEntity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.GetTransportationRequestListEntity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequestEntity
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParam
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

interface TransportationApi {
    @POST
    fun sendTransportationConversationRequest(
        @retrofit2.http.Url url: String,
        @Body param: TransportationConversationParam
    ): Call<GetTransportationConversationRequestEntity>

    /**
     * Marking a request as read is a POST that carries TransportationReadParam, unlike archiving,
     * which uses PUT.
     */
    @POST
    fun readTransportationRequest(
        @retrofit2.http.Url url: String,
        @Body param: TransportationReadParam
    ): Call<GetTransportationRequestDetailsEntity>

    /**
     * Archive and unarchive send no body, so the URL alone identifies the target request.
     */
    @PUT
    fun archiveTransportationRequest(
        @retrofit2.http.Url url: String,
    ): Call<GetTransportationRequestDetailsEntity>

    @PUT
    fun unarchiveTransportationRequest(
        @retrofit2.http.Url url: String,
    ): Call<GetTransportationRequestDetailsEntity>

    @POST
    fun addTransportationRequest(
        @retrofit2.http.Url url: String,
        @Body transportationAddParam: List<@JvmSuppressWildcards TransportationAdd>
    ): Call<TransportationAddRequestEntity>

    /**
     * Listing uses POST so the filter can travel in the body as
     * GetTransportationRequestListParams.
     */
    @POST
    fun getTransportationRequestList(
        @retrofit2.http.Url url: String,
        @Body query: GetTransportationRequestListParams
    ): Call<GetTransportationRequestListEntity>

    @GET
    fun getTransportationRequestDetails(
        @retrofit2.http.Url url: String,
    ): Call<GetTransportationRequestDetailsEntity>

    @HTTP(method = "DELETE", hasBody = true)
    fun cancelTransportationRequest(
        @retrofit2.http.Url url: String,
        @Body param: TransportationCancelParam
    ): Call<GetTransportationRequestDetailsEntity>

    @GET
    fun getRideRegistrationDetails(
        @retrofit2.http.Url url: String,
    ): Call<ApiResponseV3<RideRequestDetails>>

    @POST
    fun sendRideRegistrationRequest(
        @retrofit2.http.Url url: String,
        @Body rideRequestParams: RideRequestParams
    ): Call<ApiResponseV3<RideRequestDetails>>
}
