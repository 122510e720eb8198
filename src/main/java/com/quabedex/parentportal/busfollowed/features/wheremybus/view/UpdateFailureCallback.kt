/*
 * Wraps the fragment's handleFailure as a (Failure?) -> Unit value, so update errors follow the
 * same path as load errors.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 *
 * On update Failure Callback.
 */
internal class UpdateFailureCallback(private val fragment: WhereMyBusFragment) : (Failure?) -> Unit {

    override fun invoke(failure: Failure?) = fragment.handleFailure(failure)

}
