package com.quabedex.parentportal.busfollowed.core.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Locale

fun String.Companion.empty() = ""

fun String.Companion.space() = " "

/**
 * Placeholder shown where a value is missing.
 */
fun String.Companion.twoDash() = "--"

fun String.Companion.fourDash() = "----"

/**
 * Reads the string as HTML, so tags such as <b> in translated texts are rendered.
 */
fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Oldest date first; every element must match the format.
 */
fun List<String>.sortByDateString(format: String): List<String> {
    val dateFormat = SimpleDateFormat(format, Locale.US)
    return sortedBy { dateFormat.parse(it) }
}
