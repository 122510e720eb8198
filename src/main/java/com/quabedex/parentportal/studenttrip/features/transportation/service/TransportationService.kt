/*
 * Adapts a Retrofit-generated TransportationApi to the same interface, so TransportationRepository
 * can depend on an injectable class. The Retrofit proxy is created once, on first use, and every
 * method forwards its arguments unchanged. Each method returns an unexecuted Call, and executing
 * it and mapping the response is left to the caller. URLs arrive already complete, with the base
 * endpoint and path joined by the repository.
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

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class TransportationService @Inject constructor(retrofit: Retrofit) : TransportationApi {

    /**
     * retrofit.create runs only when a method first touches transportationApi. The lazy delegate's
     * default synchronized mode ensures concurrent first calls still create a single proxy.
     */
    private val transportationApi: TransportationApi by lazy {
        retrofit.create(TransportationApi::class.java)
    }

    /**
     * Every override below has the same shape: it passes url and any body straight to the proxy
     * and returns its Call without executing it.
     */
    override fun getTransportationRequestDetails(url: String): Call<GetTransportationRequestDetailsEntity> {
        return transportationApi.getTransportationRequestDetails(url)
    }

    override fun addTransportationRequest(url: String, transportationAddParam: List<TransportationAdd>): Call<TransportationAddRequestEntity> {
        return transportationApi.addTransportationRequest(url, transportationAddParam)
    }

    override fun sendRideRegistrationRequest(url: String, rideRequestParams: RideRequestParams): Call<ApiResponseV3<RideRequestDetails>> {
        return transportationApi.sendRideRegistrationRequest(url, rideRequestParams)
    }

    override fun getRideRegistrationDetails(url: String): Call<ApiResponseV3<RideRequestDetails>> {
        return transportationApi.getRideRegistrationDetails(url)
    }

    /**
     * The query object is forwarded as given, and the repository wraps the caller's
     * GetTransportationRequestListQuery in it before calling.
     */
    override fun getTransportationRequestList(
            url: String, query: GetTransportationRequestListParams): Call<GetTransportationRequestListEntity> {
        return transportationApi.getTransportationRequestList(url, query)
    }

    /**
     * Cancel, read and both archive operations all declare GetTransportationRequestDetailsEntity
     * as their response type, so the repository reads .result from each in the same way.
     */
    override fun cancelTransportationRequest(url: String, param: TransportationCancelParam): Call<GetTransportationRequestDetailsEntity> {
        return transportationApi.cancelTransportationRequest(url, param)
    }

    override fun sendTransportationConversationRequest(url: String, param: TransportationConversationParam): Call<GetTransportationConversationRequestEntity> {
        return transportationApi.sendTransportationConversationRequest(url, param)
    }

    override fun readTransportationRequest(url: String, param: TransportationReadParam): Call<GetTransportationRequestDetailsEntity> {
        return transportationApi.readTransportationRequest(url, param)
    }

    override fun archiveTransportationRequest(url: String): Call<GetTransportationRequestDetailsEntity> {
        return transportationApi.archiveTransportationRequest(url)
    }

    override fun unarchiveTransportationRequest(url: String): Call<GetTransportationRequestDetailsEntity> {
        return transportationApi.unarchiveTransportationRequest(url)
    }

}
