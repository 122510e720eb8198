/*
 * Wraps the student data source's scan-history lookup as a JobUseCase, so callers pass
 * ScanHistoryParams and get back either a Failure or the list of ScanHistory entries.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.students.service.ScanHistoryParams
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource

import javax.inject.Inject

class GetScanHistoryUseCase @Inject constructor(private val studentDataSource: StudentDataSource): JobUseCase<List<ScanHistory>, ScanHistoryParams>() {
    override suspend fun run(params: ScanHistoryParams): Either<Failure, List<ScanHistory>> {
        // The params are passed through unchanged, and any failure comes straight from the data
        // source.
        return studentDataSource.getScanHistory(params)
    }
}
