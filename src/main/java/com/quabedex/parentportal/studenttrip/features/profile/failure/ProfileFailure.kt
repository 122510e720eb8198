/*
 * Groups the profile feature's failures, each a singleton FeatureFailure subclass of the shared
 * Failure.
 */
package com.quabedex.parentportal.studenttrip.features.profile.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class ProfileFailure {
    object ProfileUpdateUseFailed : Failure.FeatureFailure()
    object GetProfileFailed : Failure.FeatureFailure()
}
