/*
 * Runs a Retrofit Call synchronously and turns its outcome into an Either, a plain value or a
 * default, so callers get a result instead of an exception. Each of the five helpers takes the
 * same path: handle a null call, execute it, branch on isSuccessful (HTTP 200..299), map a
 * non-null body through transform, and fall back to a default when the body is null or something
 * throws. They differ only in what a failed status or a thrown error becomes: a Left Failure, a
 * Right default or a bare default value. No state is shared between calls, and problems are
 * reported to Crashlytics or Logcat along the way.
 */
package com.quabedex.parentportal.android.shared.http

import android.util.Log
import com.quabedex.parentportal.android.shared.functional.Either
import com.quabedex.parentportal.android.shared.functional.Either.Left
import com.quabedex.parentportal.android.shared.functional.Either.Right
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.exception.Failure.IllegalArgumentError
import com.quabedex.parentportal.busfollowed.core.exception.Failure.ServerError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.EOFException
import retrofit2.Call
import retrofit2.Response

class RequestBuilder {

    companion object {

        const val TAG = "RequestBuilder"

        /**
         * A 2xx response with a body becomes Right(transform(body)), a 2xx with a null body
         * becomes Right(defaultValue), and any other status becomes Left(error(response)).
         * Example: a 204 with no body yields Right(defaultValue), while a 404 yields whatever
         * Failure the error lambda builds from it.
         */
        inline fun <T, R> request(
            call: Call<T>?,
            crossinline transform: (T) -> R,
            crossinline error: (Response<T>) -> Failure,
            defaultValue: R,
            defaultFailure: Failure? = null


        ): Either<Failure, R> {

            return when (call) {

                null -> {

                    // A null call is reported first so it shows in Crashlytics; the Left then
                    // carries defaultFailure when one is given, else IllegalArgumentError.
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("call null is throw exception"))

                    Left(defaultFailure ?: IllegalArgumentError())
                }

                else -> try {

                    // execute() blocks until the response arrives, so these helpers should not be
                    // called from the Android main thread.
                    val response = call.execute()

                    when (response.isSuccessful) {

                        true -> {
                            Right(response.body()?.let(transform) ?: defaultValue)

                        }

                        false -> Left(error(response))
                    }
                } catch (exception: Throwable) {

                    // Any Throwable ends up here, including IO errors and exceptions thrown by
                    // transform or error; it is logged, reported with the request description and
                    // becomes defaultFailure or ServerError.
                    Log.e(TAG, "request $exception")

                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("call ${call.request()} is throw exception"))

                    exception.printStackTrace()

                    Left(defaultFailure ?: ServerError())
                }
            }
        }


        /**
         * Never yields a Left: a failed status, a null body and any thrown error all collapse to
         * Right(defaultValue), so the caller cannot tell a failure from a real default. A null
         * call makes call!! throw NullPointerException, which the catch also turns into
         * Right(defaultValue).
         */
        inline fun <T, R> requestThrowDefaultValue(
            call: Call<T>?,
            crossinline transform: (T) -> R,
            defaultValue: R
        ): Either<Failure, R> {
            return try {

                val response = call!!.execute()
                when (response.isSuccessful) {
                    true -> {
                        Right(response.body()?.let(transform) ?: defaultValue)
                    }
                    false -> Right(defaultValue)
                }
            } catch (exception: Throwable) {
                Log.e(TAG, "exception: ${exception.message}")
                Right(defaultValue)
            }
        }


        /**
         * Returns R directly instead of an Either: the error lambda maps a non-2xx response to an
         * R, while a thrown error or a null call returns defaultValue after a Crashlytics report.
         */
        inline fun <T, R> requestNoEither(
            call: Call<T>?,
            crossinline transform: (T) -> R,
            crossinline error: (Response<T>) -> R,
            defaultValue: R
        ): R =
            call?.let {
                try {
                    val response = it.execute()
                    when (response.isSuccessful) {
                        true -> {
                            response.body()?.let(transform) ?: defaultValue
                        }
                        false ->
                            error(response)
                    }
                } catch (exception: Throwable) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("call ${call.request()} is throw exception"))
                    defaultValue
                }
            } ?: let {

                // Handles a null call, so call?.request() renders as null in the report.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("call ${call?.request()} is throw exception"))
                defaultValue
            }


        /**
         * Here transform itself returns an Either, so a 2xx body can still become a Left through
         * the caller's own checks; only a null body falls back to Right(defaultValue). A null call
         * is thrown as IllegalArgumentException so it takes the same catch path as a network error
         * and ends as defaultFailure or ServerError.
         */
        inline fun <T, R> requestWithCheckingResponse(
            call: Call<T>?,
            crossinline transform: (T) -> Either<Failure, R>,
            crossinline error: (Response<T>) -> Failure,
            defaultValue: R,
            defaultFailure: Failure? = null
        ): Either<Failure, R> {
            return try {
                when (call) {
                    null -> throw IllegalArgumentException()
                    else -> {
                        when (val response = call.execute()) {
                            null -> {
                                throw IllegalArgumentException()
                            }
                            else -> {
                                when (response.isSuccessful) {
                                    true -> {
                                        response.body()?.let(transform) ?: Right(defaultValue)
                                    }
                                    false -> Left(error(response))
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                Log.e(TAG, "exception: ${exception.message}")
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("call ${call?.request()} is throw exception"))
                Left(defaultFailure ?: ServerError())
            }
        }

        /**
         * Matches request, except that an EOFException from execute() counts as success, a null
         * call is not reported to Crashlytics, and thrown errors are only logged.
         */
        inline fun <T, R> requestReturnNothing(
            call: Call<T>?,
            crossinline transform: (T) -> R,
            crossinline error: (Response<T>) -> Failure,
            defaultValue: R,
            defaultResponse: T,
            defaultFailure: Failure? = null
        ): Either<Failure, R> {
            return when (call) {

                null -> Left(defaultFailure ?: IllegalArgumentError())

                else -> try {
                    // An EOFException from execute() is treated as a successful default response
                    val response = try {
                        call.execute()
                    } catch (e: EOFException) {
                        // The substituted response is a 2xx with defaultResponse as its body, so
                        // transform(defaultResponse), not defaultValue, becomes the Right value.
                        Response.success(defaultResponse)
                    }

                    when (response.isSuccessful) {

                        true -> {
                            Right(response.body()?.let(transform) ?: defaultValue)
                        }

                        false -> Left(error(response))
                    }
                } catch (exception: Throwable) {
                    Log.e(TAG, "request $exception")
                    exception.printStackTrace()
                    Left(defaultFailure ?: ServerError())
                }
            }
        }
    }
}
