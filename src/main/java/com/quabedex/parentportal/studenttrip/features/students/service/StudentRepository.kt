/*
 * Checks network availability through connectivityProvider before each call. When a network is
 * available, the call goes unchanged to StudentNetworkRepository; otherwise a Left is returned
 * without making a request. Both classes implement StudentDataSource, so this one can stand
 * wherever the network one is used, adding only the offline check. The offline Failure is not the
 * same for every method: most return NetworkConnection, while the trip-alert, trips-by-students
 * and tenant-settings calls return a method-specific failure instead.
 */
package com.quabedex.parentportal.studenttrip.features.students.service

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.exception.Failure.NetworkConnection
import com.quabedex.parentportal.busfollowed.core.exception.Failure.TurnOnTripAlertZoneFailed
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.home.service.GetTenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.wheremychild.entity.TripsApiRequest
import com.quabedex.parentportal.studenttrip.features.wheremychild.failure.TripTransportationFailure.GetTripsTransportationFailed
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.data.entity.TenantMultiSettings
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.data.entity.student.StudentEntity
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import javax.inject.Inject

/**
 * Holds no cache or state of its own. Availability is read fresh on every call, and nothing is
 * retried when the network call fails.
 */
class StudentRepository @Inject constructor(
    private val connectivityProvider: ConnectivityProvider,
    private val studentNetworkRepository: StudentNetworkRepository
) : StudentDataSource {

    override fun turnOnDefaultTripAlertZone(params: TurnOnTripAlertZoneParams): Either<Failure, Unit> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.turnOnDefaultTripAlertZone(params)
            // Offline returns Failure.TurnOnTripAlertZoneFailed from the core exception package.
            // This is a different type from the StudentFailure.TurnOnTripAlertZoneFailed that the
            // network repository returns, so code matching on the failure has to handle both.
            false -> Left(TurnOnTripAlertZoneFailed())
        }
    }

    override fun addStudent(body: AddStudentBody): Either<Failure, Student> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.addStudent(body)
            // Offline yields NetworkConnection, distinct from the AddStudentFailed or
            // AddStudentBlockedFailed that come back from the server.
            false -> Left(NetworkConnection())
        }
    }

    override fun deleteStudent(body: DeleteStudentBody): Either<Failure, StudentEntity> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.deleteStudent(body)
            false -> Left(NetworkConnection())
        }
    }

    override fun getStudents(userId: String): Either<Failure, List<StudentEntity>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.getStudents(userId)
            false -> Left(NetworkConnection())
        }
    }

    override fun getStudentDetails(accessRequestId: String): Either<Failure, Student> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.getStudentDetails(accessRequestId)
            false -> Left(NetworkConnection())
        }
    }

    override fun getScanHistory(params: ScanHistoryParams): Either<Failure, List<ScanHistory>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> studentNetworkRepository.getScanHistory(params)
            false -> Left(NetworkConnection())
        }
    }

    /**
     * Offline yields NetworkConnection, unlike getTransportationByStudents, which reports a
     * trip-specific failure for the same condition.
     */
    override fun getTransportation(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                studentNetworkRepository.getTransportation(params)
            }
            false -> Left(NetworkConnection())
        }
    }

    override fun getTransportationByStudents(params: List<TripsApiRequest>): Either<Failure, List<TransportationLookup>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                studentNetworkRepository.getTransportationByStudents(params)
            }
            // Offline yields GetTripsTransportationFailed, the same failure the network side gives
            // for any code outside 500 to 503. A caller therefore cannot tell a missing connection
            // from a failed lookup by failure type alone.
            false -> Left(GetTripsTransportationFailed())
        }
    }

    override fun getTenantSettings(params: TenantSettingsParams): Either<Failure, TenantSetting> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                studentNetworkRepository.getTenantSettings(params)
            }
            false -> {
                // Only the SAR_CONFIGURATION setting type reports NetworkConnection when offline;
                // every other type reports GetTripsTransportationFailed. The comparison is exact
                // and case-sensitive, so any other spelling takes the second branch.
                if (params.settingType == "SAR_CONFIGURATION")
                    Left(NetworkConnection())
                else
                    Left(GetTripsTransportationFailed())
            }
        }
    }

    override fun getMultiTenantSettings(params: GetTenantSettingsParams): Either<Failure, List<TenantMultiSettings>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                studentNetworkRepository.getMultiTenantSettings(params)
            }
            false -> {
                // Offline multi-setting lookups report GetTripsTransportationFailed rather than
                // NetworkConnection, matching the non-SAR branch of getTenantSettings.
                Left(GetTripsTransportationFailed())
            }
        }
    }

    override fun getTenantFromAccessCode(code: String): Either<Failure, TenantInfo> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                studentNetworkRepository.getTenantFromAccessCode(code)
            }
            false -> {
                // Offline yields NetworkConnection, distinct from the GetTenantInfoFailed that the
                // network side returns for 404 and other codes outside 500 to 503.
                Left(NetworkConnection())
            }
        }
    }
}
