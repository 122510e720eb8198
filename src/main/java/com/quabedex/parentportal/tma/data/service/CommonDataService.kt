/*
 * Implements CommonService by calling QuabedexAPI with full URLs built from the endpoint stored in
 * Preference, then unwrapping each Retrofit Response so only the body reaches subscribers. Both
 * methods follow the same path: a versioned path is appended to the endpoint, the request is made,
 * and any status code other than 200 becomes an exception that ends the stream through onError.
 */
package com.quabedex.parentportal.tma.data.service

import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.services.QuabedexAPI
import com.quabedex.parentportal.studenttrip.services.GetSchoolByNameParams
import com.quabedex.parentportal.tma.data.entity.ListSchoolResponse
import com.quabedex.parentportal.tma.domain.services.CommonService
import io.reactivex.Observable
import retrofit2.Response

class CommonDataService(private val quabedexService: QuabedexAPI, private val preference: Preference) : CommonService {
    override fun getListSchoolByName(params: GetSchoolByNameParams): Observable<ListSchoolResponse> {
        // The endpoint is read from Preference on every call, so a changed endpoint applies to the
        // next request.
        val observable = quabedexService.getListSchoolByName(preference.appEndpoint +"/api/v2.0/schools/suggest", params)
        return observable.map { response ->
            if (response.code() == 200) {
                response.body()
            } else {
                throw Exception("response return different 200 code")
            }
        }
    }

    override fun getListSchoolByGeometry(geometry: String, tenantId:String, page: String, size: Int): Observable<ListSchoolResponse> {
        val observable = quabedexService.getListSchoolByGeometry(preference.appEndpoint +"/api/v1/schools/locations", geometry, tenantId, page, size)
        return observable.map { response ->
            if (response.code() == 200) {
                response.body()
            } else {
                throw Exception("response return different 200 code")
            }
        }
    }

}
