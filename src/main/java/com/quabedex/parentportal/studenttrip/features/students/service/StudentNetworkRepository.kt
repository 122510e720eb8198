/*
 * Calls the student, trip, scan-history and tenant endpoints of the server whose base address
 * comes from preference.appEndpoint, and turns each reply into an Either of a Failure or a result.
 * Every method builds its URL from that base plus a fixed path and hands the matching
 * StudentService call to request or requestWithCheckingResponse. It passes two lambdas: one maps a
 * reply body to the result, in most methods falling back to an empty object or list when the body
 * field is null, and one maps the reply's status code to a Failure. No state is kept between calls
 * beyond the injected preference and service.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.request
import com.quabedex.parentportal.android.shared.http.RequestBuilder.Companion.requestWithCheckingResponse
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.exception.Failure.ServerError
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.AddStudentBlockedFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.AddStudentFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.GetAllStudentFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.GetScanHistoryFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.GetTenantInfoFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.GetTenantSettingsFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.StudentDeleteFailed
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure.TurnOnTripAlertZoneFailed
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure.GetTripTransportationFailed
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure.GetTripsTransportationFailed
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure.NoTripFound
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettings
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.data.entity.accessrequest.AccessRequestResponse
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import javax.inject.Inject

/**
 * The base address is read from preference inside each method rather than stored in this class.
 */
class StudentNetworkRepository @Inject constructor(private val preference: Preference,
                                                   private val studentService: StudentService) : StudentDataSource {

    /**
     * A reply whose student field is null maps to Student.empty() rather than to a Failure.
     */
    override fun addStudent(body: AddStudentBody): Either<Failure, Student> {
        val url = "${preference.appEndpoint}/api/v2/studentAccessRequests"
        return request(
            studentService.addStudent(url, body),
            { res -> res.student?.toStudent() ?: Student.empty() },
            {
                // 403 maps to AddStudentBlockedFailed and only 500 to 503 map to ServerError, so
                // any other code, such as 400 or 504, gives AddStudentFailed.
                when {
                    it.code() == 403 -> AddStudentBlockedFailed
                    it.code() in 500..503 -> ServerError()
                    else -> AddStudentFailed
                }
            }, Student.empty(), AddStudentFailed
        )
    }

    override fun getStudents(userId: String): Either<Failure, List<StudentEntity>> {
        // The status filter asks for approved, rejected, pending and denied requests in one call.
        // The list is then sorted by name, and a null list becomes empty.
        val url = "${preference.appEndpoint}/api/v1/pp/users/$userId/studentAccessRequests?status=approved,rejected,pending,denied"
        return request(
            studentService.getStudentList(url),
            { res -> res.students?.sortedBy { it.name } ?: emptyList() },
            { error ->
                when {
                    // 400 is grouped with 500 to 503 as ServerError, while 404 and every other
                    // code give GetAllStudentFailed. For example, a 400 reply yields ServerError
                    // and a 404 reply yields GetAllStudentFailed.
                    error.code() == 404 -> GetAllStudentFailed
                    error.code() == 400 -> ServerError()
                    error.code() in 500..503 -> ServerError()
                    else -> GetAllStudentFailed
                }
            }, emptyList(), GetAllStudentFailed
        )
    }

    override fun getStudentDetails(accessRequestId: String): Either<Failure, Student> {
        val url = "${preference.appEndpoint}/api/v1/pp/studentAccessRequests/$accessRequestId"
        return request(
            studentService.getStudentDetails(url),
            { res: AccessRequestResponse -> res.result.toStudent() }, {
                // Every error code maps to ServerError here, and unlike the other calls no failure
                // argument follows the Student.empty() default.
                ServerError()
            },
            Student.empty()
        )
    }

    override fun deleteStudent(body: DeleteStudentBody): Either<Failure, StudentEntity> {
        val url = "${preference.appEndpoint}/api/v1/studentAccessRequests/${body.id}"
        // requestWithCheckingResponse is used because the body lambda itself returns an Either. An
        // empty reply list becomes Left(StudentDeleteFailed); otherwise the first entity in the
        // list is the result. The id is sent both in the URL and in the body.
        return requestWithCheckingResponse(
            studentService.deleteStudent(url, body),
            { if (it.isNotEmpty()) Right(it[0]) else Left(StudentDeleteFailed) },
            {
                when (it.code()) {
                    in 500..503 -> ServerError()
                    else -> StudentDeleteFailed
                }
            }, StudentEntity(), StudentDeleteFailed
        )
    }

    override fun getScanHistory(query: ScanHistoryParams): Either<Failure, List<ScanHistory>> {
        val url = "${preference.appEndpoint}/api/v1/scanhistories/search"
        return request(
            studentService.getScanHistory(url, query),
            { res -> res.result!! }, {
                // Only 500 to 503 become ServerError; every other code, including 504, becomes
                // GetScanHistoryFailed.
                when (it.code()) {
                    in 500..503 -> ServerError()
                    else -> GetScanHistoryFailed
                }
            }, emptyList<ScanHistory>(), GetScanHistoryFailed
        )
    }

    override fun getTransportation(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>> {
        val endpoint = "${preference.appEndpoint}/api/v2/students/trips"
        return request(
            studentService.getTransportation(endpoint, params),
            { res ->
                res.transportationLookups ?: emptyList()
            }, {
                when (it.code()) {
                    // 400 and 404 are reported as NoTripFound, separate from the
                    // GetTripTransportationFailed given for any other code outside 500 to 503.
                    400, 404 -> NoTripFound()
                    in 500..503 -> ServerError()
                    else -> GetTripTransportationFailed()
                }
            }, emptyList(), GetTripTransportationFailed()
        )
    }

    /**
     * Hits the same URL as getTransportation but through a different StudentService call. Here 400
     * and 404 give the same GetTripsTransportationFailed as other codes outside 500 to 503.
     */
    override fun getTransportationByStudents(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>> {
        val endpoint = "${preference.appEndpoint}/api/v2/students/trips"
        return request(
            studentService.getTransportationListByStudent(endpoint, params),
            { res ->
                res.transportationLookups ?: emptyList()
            }, {
                when (it.code()) {
                    400, 404 -> GetTripsTransportationFailed()
                    in 500..503 -> ServerError()
                    else -> GetTripsTransportationFailed()
                }
            }, emptyList(), GetTripsTransportationFailed()
        )
    }

    override fun turnOnDefaultTripAlertZone(params: TurnOnTripAlertZoneParams): Either<Failure, Unit> {
        val endpoint = "${preference.appEndpoint}/api/v1/geofences/defaultTripAlertZone"
        return request(
            studentService.turnOnDefaultTripAlertZone(endpoint, params), {
                // The reply body is not read; any success maps to Unit.
                Right(Unit)
            },
            {
                when (it.code()) {
                    in 500..503 -> ServerError()
                    else -> TurnOnTripAlertZoneFailed
                }
            }, Unit, TurnOnTripAlertZoneFailed
        )
    }

    override fun getTenantSettings(params: TenantSettingsParams): Either<Failure, TenantSetting> {
        val endpoint =
            "${preference.appEndpoint}/api/v1.0/tenantsettings/${params.tenantId}?settingTypes=${params.settingType}"
        return request(
            studentService.getTenantSettings(endpoint), {
                // Only the first setting in result is kept, and a null or empty result gives
                // TenantSetting.empty(). Every error code maps to GetTenantSettingsFailed, with no
                // ServerError case.
                if (it.result.isNullOrEmpty()) TenantSetting.empty() else it.result[0]
            }, {
                GetTenantSettingsFailed
            }, TenantSetting.empty()
        )
    }

    override fun getMultiTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantMultiSettings>> {
        val endpoint =
            "${preference.appEndpoint}/api/v1.0/tenantsettings/search"
        return request(
            studentService.getMultiTenantSettings(endpoint, params), {
                // A null or empty result becomes emptyList(), so the mapped value is never null.
                // Every error maps to GetTenantSettingsFailed, the same failure as the
                // single-setting call.
                if (it.result.isNullOrEmpty()) emptyList() else it.result
            }, {
                GetTenantSettingsFailed
            }, emptyList()
        )
    }

    override fun getTenantFromAccessCode(code: String): Either<Failure, TenantInfo> {
        val endpoint =
            "${preference.appEndpoint}/api/v2.0/tenants/accessCode/$code"
        return request(
            studentService.getTenantFromAccessCode(endpoint), {
                it.result ?: TenantInfo()
            }, {
                // 404 and other codes outside 500 to 503 give GetTenantInfoFailed; only 500 to 503
                // give ServerError. A null result yields a blank TenantInfo().
                when (it.code()) {
                    404 -> GetTenantInfoFailed
                    in 500..503 -> ServerError()
                    else -> GetTenantInfoFailed
                }
            }, TenantInfo(), GetTenantInfoFailed
        )
    }
}
