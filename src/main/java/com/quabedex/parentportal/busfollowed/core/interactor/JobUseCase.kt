package com.quabedex.parentportal.busfollowed.core.interactor

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents an execution unit for different use cases (this means any
 * use case in the application should implement this contract).
 *
 * By convention each UseCase implementation will return the result using a {@link Either<[Failure], [Type]>}
 * class that represents a return [Type] as a [Right] return, or an [Failure] in case of error.
 */
abstract class JobUseCase<out Type, in Params> : UseCase<Type, Params>(), CoroutineScope {

    private lateinit var job: Job

    /**
     * Must run at construction because coroutineContext reads job; without it the first launch
     * would throw UninitializedPropertyAccessException.
     */
    init {
        init()
    }

    /**
     * A getter rather than a stored value, so each launch uses the job from the latest init().
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun init() {
        job = Job()
    }

    fun dispose() {
        // Cancels every coroutine launched from this scope, ticker loops included. Later launches
        // are cancelled at once until init() is called again.
        job.cancel()
    }

    /**
     * Executes the current use case.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     * @param onResult Function which will be invoked once the execution
     * has finished with success or error.
     */

    operator fun invoke(
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        launch(Dispatchers.Main) {
            execute(params, executorType, onResult, this)
        }
    }

    /**
     * Executes the current use case for each Unit value emitted from the provided channel
     * until the channel is closed.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     * @param onResult Function which will be invoked once the execution
     * has finished with success or error for each invocation.
     */
    fun tickerExecute(
        tickerChannel: ReceiveChannel<Unit>,
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {}
    ) {
        launch(Dispatchers.Main) {
            // Calls execute once per received tick. The loop ends when the channel closes or the
            // job is cancelled.
            for (tick in tickerChannel) {
                execute(params, executorType, onResult, this)
            }
        }
    }
}
