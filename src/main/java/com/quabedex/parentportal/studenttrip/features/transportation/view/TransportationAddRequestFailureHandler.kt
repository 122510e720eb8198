/*
 * Wraps a fragment as a function value that forwards each Failure, null included, to its
 * handleFailure method.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

internal class TransportationAddRequestFailureHandler(
    private val receiver: TransportationAddRequestFragment
) : (Failure?) -> Unit {

    override fun invoke(failure: Failure?) {
        receiver.handleFailure(failure)
    }
}
