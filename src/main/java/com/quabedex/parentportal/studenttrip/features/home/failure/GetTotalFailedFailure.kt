/*
 * Wraps GetTotalFailedFailed, a class rather than an object, so each use creates a distinct
 * instance.
 */
package com.quabedex.parentportal.studenttrip.features.home.failure

import com.quabedex.parentportal.busfollowed.core.exception.Failure

class GetTotalFailedFailure {
    /** GetTotalFailed failure **/
    class GetTotalFailedFailed: Failure.FeatureFailure()
}
