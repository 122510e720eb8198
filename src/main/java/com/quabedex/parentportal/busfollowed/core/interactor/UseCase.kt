/*
 * Base for operations that hand either a Failure or a result to a callback.
 */
package com.quabedex.parentportal.busfollowed.core.interactor

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    suspend fun execute(
        params: Params,
        executorType: ExecutorType = ExecutorType.ASYNC,
        onResult: (Either<Failure, Type>) -> Unit = {},
        scope: CoroutineScope
    ) {
        // ASYNC moves run to Dispatchers.IO and awaits it, so onResult still runs on the caller's
        // dispatcher; otherwise run executes in the current context.
        if (executorType == ExecutorType.ASYNC)
            onResult(scope.async(Dispatchers.IO) { run(params) }.await())
        else
            onResult(run(params))
    }

    /**
     * Marker Params for use cases without input.
     */
    class None
}
