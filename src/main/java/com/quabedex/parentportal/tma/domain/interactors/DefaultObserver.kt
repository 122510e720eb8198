package com.quabedex.parentportal.tma.domain.interactors

import io.reactivex.observers.DisposableObserver

/**
 * Default [DisposableObserver] base class to be used whenever you want default error handling.
 */
open class DefaultObserver<T : Any> : DisposableObserver<T>() {

    override fun onNext(t: T) {
        //do nothing
    }

    override fun onComplete() {
        //do nothing
    }

    /**
     * Errors are swallowed here; subclasses must override onError to notice failed requests.
     */
    override fun onError(exception: Throwable) {
        //do nothing
    }
}
