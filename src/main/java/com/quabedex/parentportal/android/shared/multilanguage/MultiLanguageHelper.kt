/*
 * Serves translated UI text from a shared in-memory JSON cache of language strings, falling back
 * to string resources. setLanguage fills the cache from a JSON string. isAvailable reports whether
 * the cache is still empty while a language is recorded in preferences. getTextFromLanguageCache
 * reads one key.
 */
package com.quabedex.parentportal.android.shared.multilanguage

import android.content.Context

import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class MultiLanguageHelper @Inject constructor(
    val context: Context,
    val multiLanguageCache: MultiLanguageCache,
    val preference: Preference,
) {

    /**
     * Returns true only for an empty cache together with a non-empty currentLanguage. For example,
     * no entries and currentLanguage set gives true, while a single cached entry gives false
     * whatever the preference. The return inside also exits the whole function.
     */
    fun isAvailable(): Boolean {
        multiLanguageCache.also {
            if (it.getJSONObject().length() == 0 && !preference.currentLanguage.isNullOrEmpty()) return true
        }
        return false
    }

    /**
     * Null, empty, malformed or {} input leaves the cache untouched. A parse failure is only
     * recorded to Crashlytics and is never thrown to the caller.
     */
    fun setLanguage(getLanguageLocal: String?) {
        if (getLanguageLocal.isNullOrEmpty()) return
        try {
            val jsonObject = JSONObject(getLanguageLocal)
            if (jsonObject.length() > 0)
                multiLanguageCache.put(jsonObject)
        } catch (e: JSONException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * A cached value is used only when it is non-null and non-empty. Otherwise the same key is
     * passed to Configs.getStringResourceByName.
     */
    fun getTextFromLanguageCache(key: String): String {
        return if (multiLanguageCache.get(key)?.isNotEmpty() == true)
            multiLanguageCache.get(key).toString() else
            Configs.getStringResourceByName(key, context)
    }


}
