/*
 * Declares the Retrofit endpoints for student, tenant, scan history, transportation and trip alert
 * zone calls. Every method takes its address through @Url rather than a path in the annotation, so
 * the caller supplies the URL on each call. Each method returns an unexecuted Call, which the
 * caller must execute or enqueue before any request is made. The @Body parameters are serialized
 * by the converter configured on the Retrofit instance.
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * StudentAPI
 * Request - Response from/to server
 */
interface StudentAPI {

	/**
	 * Use for get student details
	 */
	@GET
	fun getStudentDetails(@Url url: String): Call<AccessRequestResponse>

	/**
	 * Returns a StudentListResponse wrapper; it does not return a bare list.
	 */
	@GET
	fun getStudentList(@Url url: String): Call<StudentListResponse>

	/**
	 * Deletion is sent as a PUT carrying DeleteStudentBody, not as a DELETE. The reply is a list
	 * of StudentEntity.
	 */
	@PUT
	fun deleteStudent(@Url url: String, @Body params: DeleteStudentBody): Call<List<StudentEntity>>

	/**
	 * The request body defaults to sourceApp "PP" and isLiability true unless the caller overrides
	 * them.
	 */
	@POST
	fun addStudent(@Url url: String, @Body body: AddStudentBody): Call<StudentResponse>

	/**
	 * get tenant info
	 */
	@GET
	fun getTenantFromAccessCode(@Url url: String): Call<TenantEntity>

	/**
	 * This single-tenant lookup uses a GET. All of its input goes in the URL.
	 */
	@GET
	fun getTenantSettings(@Url url: String): Call<TenantSettingsEntity>

	/**
	 * Posts GetTenantSettingsParams to fetch settings for several tenants in one request.
	 */
	@POST
	fun getMultiTenantSettings(@Url url: String,@Body params: GetTenantSettingsParams): Call<TenantMultiSettingsEntity>

	/**
	 * Get scan history
	 */
	@POST
	fun getScanHistory(@Url url: String,@Body query: ScanHistoryParams): Call<ScanHistoryEntity>

	/**
	 * Takes a list of TripsApiRequest, so several lookups travel in one POST body.
	 */
	@POST
	fun getTransportation(@Url url: String, @Body params: List<TripsApiRequest>): Call<TripsApiResponse>

	/**
	 * Same body and response types as getTransportation. Only the URL the caller passes tells the
	 * two apart.
	 */
	@POST
	fun getTransportationListByStudent(@Url url: String, @Body params: List<TripsApiRequest>): Call<TripsApiResponse>

	/**
	 * Both TurnOnTripAlertZoneParams and TurnOnTripAlertEntity are unqualified, so they resolve to
	 * this package.
	 */
	@POST
	fun turnOnDefaultTripAlertZone(@Url url: String, @Body query: TurnOnTripAlertZoneParams): Call<TurnOnTripAlertEntity>

}
