package com.quabedex.parentportal.busfollowed.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quabedex.parentportal.busfollowed.core.exception.Failure

/**
 * Calls body with each new value while this owner is at least started.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
    liveData.observe(this, Observer(body))

fun <L : LiveData<Failure>> LifecycleOwner.observeFailure(liveData: L, body: (Failure) -> Unit) =
    liveData.observe(this, Observer(body))
