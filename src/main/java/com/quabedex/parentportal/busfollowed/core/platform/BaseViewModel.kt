/*
 * Holds failure LiveData that subclasses fill through handleFailure for observers, and requires
 * each subclass to implement dispose.
 */
package com.quabedex.parentportal.busfollowed.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quabedex.parentportal.busfollowed.core.exception.Failure

abstract class BaseViewModel : ViewModel() {
    var failure: MutableLiveData<Failure> = MutableLiveData()

    protected fun handleFailure(failure: Failure) {
        this.failure.value = failure
    }

    abstract fun dispose()
}
