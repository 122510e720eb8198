/*
 * Defines feature-specific failures for the students feature as singleton objects nested in
 * StudentFailure, which acts only as a namespace and holds no state. Each object extends
 * Failure.FeatureFailure, so it can travel wherever a Failure is expected, such as the left side
 * of Either. Callers can tell them apart by identity or by a `when` on their types.
 */
package com.quabedex.parentportal.studenttrip.features.students.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class StudentFailure {
	object DeleteStudentFailed : Failure.FeatureFailure()

	object AddStudentFailed : Failure.FeatureFailure()
	object AddStudentBlockedFailed : Failure.FeatureFailure()
	object GetLinkBusStudentFailed : Failure.FeatureFailure()
	object LinkStudentBusFailed : Failure.FeatureFailure()
    object LinkStudentBusExistingFailed : Failure.FeatureFailure()
	object UnLinkStudentBusFailed : Failure.FeatureFailure()
	object StudentDeleteFailed : Failure.FeatureFailure()

	object GetTenantInfoFailed : Failure.FeatureFailure()
	object GetTenantSettingsFailed : Failure.FeatureFailure()
    object GetAllStudentFailed : Failure.FeatureFailure()
    /**
     * GetAllStudentEmpty and GetScanHistoryEmpty are separate objects from the matching Failed
     * ones, so a `when` can handle an empty result apart from a failed call.
     */
    object GetAllStudentEmpty : Failure.FeatureFailure()
	object GetScanHistoryEmpty : Failure.FeatureFailure()
	object GetScanHistoryFailed : Failure.FeatureFailure()

	object TurnOnTripAlertZoneFailed : Failure.FeatureFailure()
	object TurnOnTripAlertZoneNoTrip : Failure.FeatureFailure()
}
