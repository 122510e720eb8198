/*
 * Watches each response passing through the OkHttp chain and, for any status outside 200..299,
 * records a ServerException to Crashlytics carrying the URL, method, request body, status and
 * response body. The response itself is returned unchanged, so callers still see and handle the
 * error.
 */
package com.quabedex.parentportal.android.shared.http

import android.content.Context
import com.quabedex.parentportal.busfollowed.core.exception.ServerException
import com.quabedex.parentportal.busfollowed.shared.InterceptorUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Response

class ServerErrorLogInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Example: a 401 or a 500 is recorded, while a 204 is not.
        if (!response.isSuccessful) {
            // response.request is the request that produced this response, which can differ from
            // chain.request() after redirects or rewrites further down the chain.
            val request = response.request

            val message = "Server sent an error response with code: ${response.code} ${response.message}"
            val url = request.url.toString()
            val method = request.method
            val requestBody = InterceptorUtils.getRequestBodyString(request.body)
            val code = response.code.toString()
            val responseBody = InterceptorUtils.getResponseBodyString(response.body)

            FirebaseCrashlytics.getInstance().recordException(
                ServerException(
                    message = message,
                    url = url,
                    method = method,
                    request = requestBody,
                    status = code,
                    response = responseBody
                )
            )
        }
        return response
    }

}
