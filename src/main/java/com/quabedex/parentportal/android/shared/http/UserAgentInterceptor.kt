/*
 * Adds a User-Agent header to every outgoing request; the value is built once from the app label,
 * package name, Android release and the JVM http.agent property, then cached for the interceptor's
 * lifetime.
 */
package com.quabedex.parentportal.android.shared.http

import android.content.Context
import android.os.Build
import com.quabedex.parentportal.busfollowed.core.extension.empty
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val context: Context) : Interceptor {

    companion object {
        const val HTTP_HEADER_USER_AGENT = "User-Agent"
    }

    /**
     * Empty means the value has not been built yet; getUserAgent fills it on first use.
     */
    private var userAgent: String = String.empty()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // addHeader appends rather than replaces, so a User-Agent already on the request is
            // kept alongside this one.
            addHeader(HTTP_HEADER_USER_AGENT, getUserAgent())
        }.build()
        return chain.proceed(request)
    }

    private fun getUserAgent(): String {
        if (userAgent.isEmpty()) {
            val applicationInfo = context.applicationInfo
            // The result looks like "Label/1.18.4 (com.example.app; build:1190401; Android 14)
            // <http.agent> 4.12.0"; it always contains "/", so it is never empty and is built only
            // once.
            userAgent = applicationInfo.loadLabel(context.packageManager).toString() + "/" +
                    "1.18.4" + " (" + applicationInfo.packageName + "; " +
                    "build:" + "1190401" + "; Android " + Build.VERSION.RELEASE + ") " +
                    System.getProperty("http.agent") + " " + "4.12.0"
        }

        return userAgent
    }
}
