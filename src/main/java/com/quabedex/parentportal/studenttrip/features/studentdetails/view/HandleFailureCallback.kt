/*
 * Passes each Failure it is invoked with straight to the fragment's handleFailure, so it can be
 * used wherever a (Failure) -> Unit function is expected.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 * Forwards a failure to [StudentDetailsFragment.handleFailure].
 */
internal class HandleFailureCallback(private val fragment : StudentDetailsFragment) : Function1<Failure, Unit> {
  override fun invoke(failure : Failure) {
    fragment.handleFailure(failure)
  }
}
