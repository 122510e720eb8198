/*
 * Groups the feature failures the repository returns, so callers can tell a password error from an
 * existing email or a general signup failure.
 */
package com.quabedex.parentportal.studenttrip.features.registration.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class RegistrationFailure {
    class RegistrationFailed: Failure.FeatureFailure()
    class RegistrationEmailExisted: Failure.FeatureFailure()
    class RegistrationPasswordError: Failure.FeatureFailure()
}
