/*
 * Switches on a student's default trip alert zone by passing TurnOnTripAlertZoneParams to
 * StudentDataSource.turnOnDefaultTripAlertZone. The call's Either, a Failure or Unit, is returned
 * as is.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.usecase

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.interactor.JobUseCase
import com.quabedex.parentportal.studenttrip.features.students.service.StudentDataSource
import com.quabedex.parentportal.studenttrip.features.students.service.TurnOnTripAlertZoneParams
import javax.inject.Inject

class TurnOnTripAlertZoneDefaultUseCase @Inject constructor(
    private val studentDataSource: StudentDataSource
) : JobUseCase<Unit, TurnOnTripAlertZoneParams>() {

    /**
     * Right carries only Unit, so callers learn only whether the call succeeded.
     */
    override suspend fun run(params: TurnOnTripAlertZoneParams): Either<Failure, Unit> =
        studentDataSource.turnOnDefaultTripAlertZone(params)
}
