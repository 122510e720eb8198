/*
 * Null and zero helpers. The zero() extensions on the numeric companions give a typed zero. orZero
 * and orFalse replace null with that zero or with false. safeLet runs a block only when all of its
 * two to four arguments are non-null.
 */
package com.quabedex.parentportal.busfollowed.core.extension

/**
 * Called as Int.zero(); WhereMyBusFragment passes it into a DslQueryRequest.
 */
fun Int.Companion.zero() = 0

fun Long.Companion.zero() = 0L

fun Float.Companion.zero() = 0f

fun Double.Companion.zero() = 0.0

fun Int?.orZero() = this ?: 0

fun Long?.orZero() = this ?: 0L

fun Float?.orZero() = this ?: 0f

fun Double?.orZero() = this ?: 0.0

fun Boolean?.orFalse() = this ?: false

/**
 * Runs block only when every argument is non-null; otherwise returns null.
 */
inline fun <T1 : Any, T2 : Any, R> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
    if (p1 != null && p2 != null) block(p1, p2) else null

/**
 * The block may itself return null, so a null result does not prove that an argument was null.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, R> safeLet(p1: T1?, p2: T2?, p3: T3?, block: (T1, T2, T3) -> R?): R? =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R> safeLet(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?
): R? = if (p1 != null && p2 != null && p3 != null && p4 != null) block(p1, p2, p3, p4) else null
