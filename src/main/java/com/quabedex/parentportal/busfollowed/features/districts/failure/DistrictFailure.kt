/*
 * Groups the district feature's failure types as nested subclasses of Failure.FeatureFailure, so a
 * caller that receives a Failure can match on a specific district outcome. InvalidCode and
 * CodeHasBeenAlreadySubscribed also carry the code that caused them.
 */
package com.quabedex.parentportal.busfollowed.features.districts.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class DistrictFailure {
    class GetAllDistrictFailed : Failure.FeatureFailure()
    class GetAllDistrictEmpty : Failure.FeatureFailure()
    class InvalidCode(val code: String) : Failure.FeatureFailure()
    class CodeHasBeenAlreadySubscribed(val code: String) : Failure.FeatureFailure()
    class AlreadySubcribleCodeInTenant : Failure.FeatureFailure()
    class SubscribleFailed : Failure.FeatureFailure()
    class UnSubscribleFailed : Failure.FeatureFailure()
    class GetDetailsCodeFailed : Failure.FeatureFailure()
}
