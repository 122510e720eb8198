package com.quabedex.parentportal.studenttrip.features.home.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 * Only groups the failures. Each one is a singleton object, so match by identity or type.
 */
class CommonServiceFailure {
    /** Application Config failure **/
    object GetApplicationConfigFailure : Failure.FeatureFailure()
    /** Get bus list in location failure **/
    object GetBusListLocationFailure : Failure.FeatureFailure()
    object GetTenantSettingsFailure : Failure.FeatureFailure()
}
