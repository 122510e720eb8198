/*
 * Retrofit interface for two school searches, each returning an Observable of the raw Response
 * that wraps a ListSchoolResponse. The full endpoint comes from the url argument on each call.
 */
package com.quabedex.parentportal.studenttrip.services

import com.quabedex.parentportal.tma.data.entity.ListSchoolResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface QuabedexAPI {

    /**
     * Because geometry uses encoded = true, Retrofit does not escape it, so callers must pass it
     * already URL-encoded. Note that page is a String and size is an Int.
     */
    @GET
    fun getListSchoolByGeometry(
        @Url url : String,
        @Query(encoded = true, value = "geometry") geometry : String,
        @Query(value = "tenantId") tenantId: String,
        @Query("page") page: String,
        @Query(value = "size") size: Int
    ): Observable<Response<ListSchoolResponse>>

    @POST
    fun getListSchoolByName(
        @Url url : String,
        @Body params : GetSchoolByNameParams
    ): Observable<Response<ListSchoolResponse>>
}
