package com.quabedex.parentportal.tma.domain.interactors

import com.quabedex.parentportal.tma.domain.executor.PostExecutionThread
import com.quabedex.parentportal.tma.domain.executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interfaces represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * By convention each UseCase implementation will return the result (using a
 * [DisposableObserver] for the execution.
 *
 */
abstract class UseCase<T, Params>(
    protected val threadExecutor: ThreadExecutor,
    protected val postExecutionThread: PostExecutionThread
) {

    val disposables = CompositeDisposable()

    var lastDisposable: Disposable? = null

    /**
     * Builds an [Observable] which will be used when executing the current [UseCase].
     */
    abstract fun buildUseCaseObservable(params: Params?): Observable<T>

    /**
     * Executes the current use case.
     *
     * @param observer [DisposableObserver] which will be listening to the observable build
     * by [.buildUseCaseObservable] ()} method.
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun execute(observer: DisposableObserver<T>, params: Params?) {
        // The work runs on threadExecutor and results arrive on postExecutionThread. subscribeWith
        // returns the observer, which is the handle that gets tracked.
        val observable = buildUseCaseObservable(params)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribeWith(observer)

        addDisposable(observable)
    }

    /**
     * Dispose from current [CompositeDisposable].
     */
    fun dispose() {
        // Once disposed, the composite disposes anything added later, so execute() after dispose()
        // never delivers results.
        if (!disposables.isDisposed)
            disposables.dispose()
    }

    /**
     * Dispose/unsubscribe the most latest added [Disposable]
     */
    fun unsubscribe(){

        // Only the most recent execution is cancelled; earlier ones stay in disposables until
        // dispose(). lastDisposable is not cleared.
        lastDisposable?.let {
            disposables.remove(it)
            lastDisposable!!.dispose()
        }
    }

    /**
     * Adds [disposable] to the current [CompositeDisposable] and keeps it as the latest one.
     */
    protected fun addDisposable(disposable: Disposable) {
        requireNotNull(disposables).add(disposable)
        // Each execute() overwrites this, so unsubscribe() only ever reaches the latest call.
        lastDisposable = disposable
    }
}
