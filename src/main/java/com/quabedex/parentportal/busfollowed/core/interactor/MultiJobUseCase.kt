package com.quabedex.parentportal.busfollowed.core.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Abstract class for a use case that processes each of several inputs in parallel
 * and hands all results to a single callback.
 */
abstract class MultiJobUseCase<in T, out R> : CoroutineScope {

    /**
     * There is no init block here. init() must be called before invoke, or coroutineContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var job: Job

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun init() {
        job = Job()
    }

    fun dispose() {
        job.cancel()
    }

    /**
     * Executes the current use case.
     *
     * @param inputs The collection of values of the input type to process.
     * @param callback Function which will be invoked once the execution
     * has finished with success or error.
     */
    operator fun invoke(inputs: Collection<T>, callback: (List<R>) -> Unit) {
        launch(Dispatchers.Main) {
            // Every input starts at once on IO, and the results keep the order of inputs.
            val deferredResults = inputs.map { input ->
                async(Dispatchers.IO) { run(input) }
            }

            // The callback runs only after every run has finished. If one run throws, the callback
            // is never called. Empty inputs give an empty list.
            callback(deferredResults.map { it.await() })
        }
    }

    /**
     * Override this to set the code to be executed.
     */
    abstract suspend fun run(input: T): R
}
