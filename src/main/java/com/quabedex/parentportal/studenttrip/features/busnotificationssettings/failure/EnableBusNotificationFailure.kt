/*
 * Groups the failure type reported when enabling a bus notification does not succeed.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class EnableBusNotificationFailure {
  class EnableNotificationFailure : Failure.FeatureFailure()
}
