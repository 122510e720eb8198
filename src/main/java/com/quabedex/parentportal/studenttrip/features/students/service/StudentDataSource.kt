/*
 * Declares the data-access contract for the students feature. Every method returns Either,
 * carrying a Failure on one side and the result on the other, so callers branch on the value
 * instead of catching errors.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettings
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup

interface StudentDataSource {
	fun getStudents(userId: String): Either<Failure, List<StudentEntity>>
	/**
	 * Returns one StudentEntity, whereas StudentAPI.deleteStudent replies with a list of them.
	 */
	fun deleteStudent(body: DeleteStudentBody): Either<Failure, StudentEntity>
	fun addStudent(body: AddStudentBody): Either<Failure, Student>
	fun getStudentDetails(accessRequestId: String): Either<Failure, Student>
	fun getTenantFromAccessCode(code: String): Either<Failure, TenantInfo>
	/**
	 * Takes TenantSettingsParams from this package, while getMultiTenantSettings takes
	 * GetTenantSettingsParams from the home feature.
	 */
	fun getTenantSettings(params: TenantSettingsParams): Either<Failure, TenantSetting>
	fun getMultiTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantMultiSettings>>
	fun getScanHistory(query: ScanHistoryParams): Either<Failure, List<ScanHistory>>
	/**
	 * Takes the same request list as StudentAPI.getTransportation but yields TransportationLookup
	 * items instead of a TripsApiResponse.
	 */
	fun getTransportation(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>>
	fun getTransportationByStudents(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>>
	/**
	 * Yields Unit on success, so the caller learns only whether the call worked.
	 */
	fun turnOnDefaultTripAlertZone(params: TurnOnTripAlertZoneParams): Either<Failure, Unit>

}
