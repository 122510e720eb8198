package com.quabedex.parentportal.tma.domain.services

import com.quabedex.parentportal.studenttrip.services.GetSchoolByNameParams
import com.quabedex.parentportal.tma.data.entity.ListSchoolResponse
import io.reactivex.Observable

/**
 * API used to manage varied services.
 */
interface CommonService {
    /**
     * Get list school that find by geometry
     *
     * @param geometry geometry (Polygon) of school
     * @return list of school
     */
    fun getListSchoolByGeometry(
        geometry: String, tenantId: String, page: String, size: Int
    ): Observable<ListSchoolResponse>

    /**
     * Get list school that find by name
     *
     * @param params search parameters
     * @return list of school
     */
    fun getListSchoolByName(params: GetSchoolByNameParams): Observable<ListSchoolResponse>

}
