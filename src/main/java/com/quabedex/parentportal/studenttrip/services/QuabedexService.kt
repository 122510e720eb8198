package com.quabedex.parentportal.studenttrip.services

import com.quabedex.parentportal.tma.data.entity.ListSchoolResponse
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import retrofit2.Retrofit

@Singleton
class QuabedexService @Inject constructor(
    retrofit: Retrofit
) : QuabedexAPI {
    /**
     * Created on first use, so the Retrofit proxy is built once for this singleton.
     */
    private val quabedexAPI: QuabedexAPI by lazy {
        retrofit.create(QuabedexAPI::class.java)
    }

    /**
     * Passes calls to the proxy unchanged. The service implements QuabedexAPI itself, so it can be
     * injected wherever the API is expected.
     */
    override fun getListSchoolByName(url : String, params: GetSchoolByNameParams): Observable<Response<ListSchoolResponse>> {
        return quabedexAPI.getListSchoolByName(url, params)
    }

    override fun getListSchoolByGeometry(
        url: String,
        geometry: String,
        tenantId: String,
        page: String,
        size: Int
    ): Observable<Response<ListSchoolResponse>> {
        return quabedexAPI.getListSchoolByGeometry(url, geometry, tenantId, page, size)
    }
}
