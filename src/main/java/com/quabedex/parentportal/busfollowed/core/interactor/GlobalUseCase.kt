package com.quabedex.parentportal.busfollowed.core.interactor

import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Abstract class for a Use Case that uses the GlobalScope (for cases that require
 * app wide lifetime).
 */
abstract class GlobalUseCase<out Type, in Params> : UseCase<Type, Params>() {

    /**
     * Executes the current use case in global scope.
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
        // GlobalScope is never cancelled, so this work outlives any screen and onResult may fire
        // after its caller is gone. The coroutine starts on Main, and execute receives this scope.
        GlobalScope.launch(Dispatchers.Main) {
            execute(params, executorType, onResult, this)
        }
    }
}
