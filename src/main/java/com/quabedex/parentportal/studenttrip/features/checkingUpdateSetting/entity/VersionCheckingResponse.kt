/*
 * Wraps a service result of any type together with a service code and message.
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class VersionCheckingResponse<T>(val serviceCode: String, val serviceMessage: String, val result: T) {

    /**
     * Lets a result be wrapped on its own, filling the code and message with String.empty().
     */
    constructor(result: T) : this(String.empty(), String.empty(), result)

}
