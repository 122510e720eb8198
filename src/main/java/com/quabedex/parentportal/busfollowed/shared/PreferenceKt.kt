/*
 * Adds typed read and write helpers to SharedPreferences by switching on the reified type to the
 * matching typed getter or putter, plus helpers that remove one or several keys. Every write goes
 * through an editor and is committed with apply(), which updates memory at once and writes to disk
 * in the background.
 */
@file:JvmName("PreferenceKt")

package com.quabedex.parentportal.busfollowed.shared

import android.content.SharedPreferences

inline fun <reified T> SharedPreferences.get(key: String, defaultValue: T): T {
    // T::class picks the getter, so get("count", 0) calls getInt; a Set default reaches the else
    // branch as a string set, any other type simply returns the default, and a key stored with a
    // different type makes the typed getter throw.
    return when (T::class) {
        Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
        Float::class -> getFloat(key, defaultValue as Float) as T
        Int::class -> getInt(key, defaultValue as Int) as T
        Long::class -> getLong(key, defaultValue as Long) as T
        String::class -> getString(key, defaultValue as String) as T
        else -> if (defaultValue is Set<*>) {
            getStringSet(key, defaultValue as MutableSet<String>) as T
        } else {
            defaultValue
        }
    }
}

inline fun <reified T> SharedPreferences.put(key: String, value: T) {
    // A value of an unsupported type matches no branch, so nothing is written even though apply()
    // still runs.
    edit().apply {
        when (T::class) {
            Boolean::class -> putBoolean(key, value as Boolean)
            Float::class -> putFloat(key, value as Float)
            Int::class -> putInt(key, value as Int)
            Long::class -> putLong(key, value as Long)
            String::class -> putString(key, value as String)
            else -> if (value is Set<*>) {
                putStringSet(key, value as MutableSet<String>)
            }
        }
        apply()
    }
}

fun SharedPreferences.remove(key: String) {
    edit().apply {
        remove(key)
        apply()
    }
}

fun SharedPreferences.remove(listKey: List<String>) {
    edit().apply {
        listKey.forEach {
            remove(it)
        }
        apply()
    }
}
