/*
 * Singleton holding one JSON object that get reads as text by key; unlike MultiLanguageCache, a
 * missing key quietly returns String.empty() with no logging or crash report.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

@Singleton
class TenantTimeZoneCache @Inject constructor() {
    private var mCache = JSONObject()

    fun put(value: JSONObject) {
        mCache = value
    }

    operator fun get(key: String): String {
        return when {
            mCache.has(key) -> mCache.get(key).toString()
            else -> String.empty()
        }
    }
}
