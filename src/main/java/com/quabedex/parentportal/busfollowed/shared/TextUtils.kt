/*
 * Applies text styling and click handling to a TextView. The first decorateSpannable works on a
 * Spannable supplied by the caller: it colours the last case-insensitive match of a substring and
 * makes that match clickable. The second decorateSpannable looks up two strings from the language
 * cache. createSpannableString then colours, bolds and makes clickable the last case-sensitive
 * match of the second string inside the first. Both overloads install LinkMovementMethod, which
 * clickable spans need to receive taps, and clear the highlight colour. The remaining two helpers
 * switch a TextView between an enabled, clickable state and a disabled, muted state.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.SafeClickableSpan
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.studentdetails.view.UnChangedClickableSpan

class TextUtils {
    companion object {
        fun decorateSpannable(
            textView: TextView,
            spannable: Spannable,
            textToSpan: String,
            textColorSpan: Int,
            onClick: (View) -> Unit
        ) {
            // Only the last match gets spans. For "Tap here, then here" with "here", start is 15
            // and the span covers 15..19.
            val start = spannable.lastIndexOf(textToSpan, ignoreCase = true)
            // When there is no match (-1), no spans are added, but the text and the movement
            // method are still set below.
            if (start >= 0) {
                // textColorSpan is treated here as a colour resource id and resolved through the
                // context. createSpannableString instead expects a colour value that is already
                // resolved.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(textView.context, textColorSpan)),
                    start,
                    start + textToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The trailing lambda adjusts how the span is drawn: no underline and a
                // transparent background, so only the foreground colour marks the clickable text.
                val span = SafeClickableSpan(onClick = onClick) { textPaint: TextPaint ->
                    textPaint.isUnderlineText = false
                    textPaint.bgColor = Color.TRANSPARENT
                }
                spannable.setSpan(
                    span,
                    start,
                    start + textToSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        fun decorateSpannable(
            textView: TextView,
            multiLanguageCache: MultiLanguageCache,
            descriptionStringKey: String,
            statusStringKey: String,
            @ColorRes textColorResourceId: Int,
            onClick: () -> Unit
        ) {
            // textToSpan holds the full displayed text, and spanTextString holds the substring
            // inside it that gets styled.
            val textToSpan =
                Configs.getTextFromLanguageCache(
                    descriptionStringKey,
                    textView.context,
                    multiLanguageCache
                )
            val spanTextString =
                Configs.getTextFromLanguageCache(statusStringKey, textView.context, multiLanguageCache)
            // The colour resource is resolved against the view's theme before it is passed on.
            textView.text = createSpannableString(
                textToSpan,
                spanTextString,
                textView.resources.getColor(textColorResourceId, textView.context.theme),
                onClick
            )
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }

        private fun createSpannableString(
            allString: String,
            spanString: String,
            textColorSpan: Int,
            onClick: () -> Unit
        ): SpannableString {
            val spannable = SpannableString(allString)

            // This search is case-sensitive, unlike the search in the first overload. If there is
            // no match, the plain string is returned without spans.
            val spanStart = allString.lastIndexOf(spanString)
            if (spanStart != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(textColorSpan),
                    spanStart,
                    spanStart + spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spanStart,
                    spanStart + spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannable.setSpan(
                    UnChangedClickableSpan(textColorSpan, onClick),
                    spanStart,
                    spanStart + spanString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            return spannable
        }

        fun setTextActiveAction(
            textView: TextView,
            textStr: String,
            colorResourceId: Int,
            action: () -> Unit
        ) {
            textView.text = textStr
            textView.setTextColor(ContextCompat.getColor(textView.context, colorResourceId))
            textView.setSafeOnClickListener { action() }
            textView.isEnabled = true
        }

        fun setTextDisableAction(textView: TextView, textStr: String) {
            textView.text = textStr
            // The no-op listener replaces any earlier action, so a click does nothing even though
            // the text stays in place.
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.veryLightPink))
            textView.setSafeOnClickListener { }
            textView.isEnabled = false
        }
    }
}
