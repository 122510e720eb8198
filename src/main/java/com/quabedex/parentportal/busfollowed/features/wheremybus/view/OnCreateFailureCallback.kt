/*
 * Wraps the fragment's handleFailure as a (Failure?) -> Unit value, which receives a null failure
 * as well.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 *
 * On Get Failure Callback.
 */
internal class OnCreateFailureCallback(private val fragment: WhereMyBusFragment) : (Failure?) -> Unit {

    override fun invoke(failure: Failure?) = fragment.handleFailure(failure)

}
