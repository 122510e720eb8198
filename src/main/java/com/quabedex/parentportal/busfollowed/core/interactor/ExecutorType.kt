/*
 * Lists the executor choices that use case invocations pass on to execute; ASYNC is their default.
 */
package com.quabedex.parentportal.busfollowed.core.interactor

enum class ExecutorType {
    ASYNC,
    UI
}
