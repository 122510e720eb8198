/*
 * Wraps a receiver as a (Failure?) -> Unit callback. Each call casts it to FullWhereMyBusFragment
 * and forwards the failure to handleFailure.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import com.quabedex.parentportal.busfollowed.core.exception.Failure

internal class HandleFailureReference(private val receiver: Any?) :
    (Failure?) -> Unit {

    override fun invoke(failure: Failure?) {
        (receiver as FullWhereMyBusFragment).handleFailure(failure)
    }
}
