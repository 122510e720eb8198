/*
 * Adapts Retrofit to the StudentAPI interface: the class both implements StudentAPI and holds a
 * Retrofit-generated StudentAPI, and every override forwards its arguments unchanged to that
 * proxy. Each method only builds a retrofit2.Call. Nothing is sent until the caller executes or
 * enqueues it, and a Call can be run only once. The caller passes the URL with each request, so
 * this class keeps no endpoint state of its own.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistoryEntity
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiResponse
import com.quabedex.parentportal.tma.data.entity.TenantEntity
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettingsEntity
import com.quabedex.parentportal.tma.data.entity.TenantSettingsEntity
import com.quabedex.parentportal.tma.data.entity.accessrequest.AccessRequestResponse
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.data.entity.student.StudentListResponse
import com.quabedex.parentportal.tma.data.entity.student.StudentResponse
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Retrofit

@Singleton
class StudentService @Inject constructor(
    retrofit: Retrofit
) : StudentAPI {

    /**
     * The proxy is created on first use rather than at injection, so building the singleton does
     * not build it. Kotlin's default lazy is synchronized, so concurrent first calls share one
     * instance. Retrofit is not kept as a field; only this initializer captures it.
     */
    private val studentAPI: StudentAPI by lazy {
        retrofit.create(StudentAPI::class.java)
    }

    override fun addStudent(url: String, body: AddStudentBody): Call<StudentResponse> =
        studentAPI.addStudent(url, body)

    override fun getStudentList(url: String): Call<StudentListResponse> =
        studentAPI.getStudentList(url)

    override fun getStudentDetails(url: String): Call<AccessRequestResponse> =
        studentAPI.getStudentDetails(url)

    override fun deleteStudent(url: String, params: DeleteStudentBody): Call<List<StudentEntity>> =
        studentAPI.deleteStudent(url, params)

    override fun getScanHistory(url: String, params: ScanHistoryParams): Call<ScanHistoryEntity> =
        studentAPI.getScanHistory(url, params)

    override fun getTransportation(url: String, params: List<TripsApiRequest>): Call<TripsApiResponse> =
        studentAPI.getTransportation(url, params)

    /**
     * This is the same pass-through as the other methods. The block body adds no logic.
     */
    override fun getTransportationListByStudent(
        url: String,
        params: List<TripsApiRequest>
    ): Call<TripsApiResponse> {

        return studentAPI.getTransportationListByStudent(url, params)

    }

    /**
     * The response type is TurnOnTripAlertEntity, declared in this package.
     */
    override fun turnOnDefaultTripAlertZone(url: String, params: TurnOnTripAlertZoneParams): Call<TurnOnTripAlertEntity> =
        studentAPI.turnOnDefaultTripAlertZone(url, params)

    override fun getTenantSettings(url: String): Call<TenantSettingsEntity> =
        studentAPI.getTenantSettings(url)

    override fun getMultiTenantSettings(
        url: String,
        params: GetTenantSettingsParams
    ): Call<TenantMultiSettingsEntity> =
        studentAPI.getMultiTenantSettings(url, params)

    override fun getTenantFromAccessCode(url: String): Call<TenantEntity> =
        studentAPI.getTenantFromAccessCode(url)
}
