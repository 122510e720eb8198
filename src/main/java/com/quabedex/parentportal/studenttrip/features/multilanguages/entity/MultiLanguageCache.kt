/*
 * Holds one JSON object of translated strings, shared app-wide as a singleton. put replaces the
 * stored reference wholesale, and get reads a key from it as text, falling back to String.empty()
 * when the key is missing.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity

import android.util.Log
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class MultiLanguageCache @Inject constructor() {
    private var mCache = JSONObject()

    fun put(value: JSONObject) {
        mCache = value
    }

    operator fun get(key: String): String {
        return when {
            mCache.has(key) -> mCache.get(key).toString()
            else -> {
                // A single-space key returns String.empty() without logging, while any other
                // missing key is logged and recorded in Crashlytics as a non-fatal exception.
                if (key != " ") {
                    Log.e("MultiLanguageCache", "key $key is not available")
                    FirebaseCrashlytics.getInstance()
                        .recordException(Exception("key $key is not available"))
                }
                return String.empty()
            }
        }
    }

    /**
     * Returns the stored reference itself, so edits through it show up in later get calls.
     */
    fun getJSONObject(): JSONObject {
        return mCache
    }
}
