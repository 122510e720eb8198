/*
 * Turns OkHttp request and response bodies into text. The charset comes from the body's content
 * type, or UTF-8 when none is given, and a null body yields String.empty().
 */
package com.quabedex.parentportal.busfollowed.shared

import com.quabedex.parentportal.busfollowed.core.extension.empty
import java.nio.charset.Charset
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer

class InterceptorUtils {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        fun getRequestBodyString(requestBody: RequestBody?): String {
            return if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                // A charset in the content type is used first; a missing content type or a missing
                // charset falls back to UTF-8.
                val charset: Charset = requestBody.contentType()?.charset(UTF8) ?: UTF8
                buffer.readString(charset)
            } else {
                String.empty()
            }
        }

        fun getResponseBodyString(responseBody: ResponseBody?): String {
            return if (responseBody != null) {
                val source = responseBody.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                val buffer = source.buffer
                val charset: Charset = responseBody.contentType()?.charset(UTF8) ?: UTF8
                // Reading from a clone leaves the buffered bytes in the source, so the response
                // body can still be consumed after this call.
                buffer.clone().readString(charset)
            } else {
                String.empty()
            }
        }
    }
}
