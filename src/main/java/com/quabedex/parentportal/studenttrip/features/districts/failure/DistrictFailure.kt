/*
 * Groups feature-specific failures that the districts repository returns in Either.Left alongside
 * the shared Failure types.
 */
package com.quabedex.parentportal.studenttrip.features.districts.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class DistrictFailure{

    class GetAllDistrictEmpty: Failure.FeatureFailure()
    class GetAllDistrictFailed: Failure.FeatureFailure()
    class SubscribeFailed: Failure.FeatureFailure()
    /**
     * Carries the registration code that the server rejected with HTTP 400.
     */
    class InvalidCode(val code: String): Failure.FeatureFailure()
    class CodeNotFoundWhenUnSubscribe: Failure.FeatureFailure()
    class UnSubscribeFailed: Failure.FeatureFailure()
}
