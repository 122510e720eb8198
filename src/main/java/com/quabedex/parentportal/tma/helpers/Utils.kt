/*
 * Collects stateless helpers for drawing drawables into bitmaps, converting dp to pixels, clearing
 * WebView cookies and gating the rating prompts. App-usage rating is handed to the RatingHelper
 * singleton. showInAppRating runs the Play in-app review API in two steps: it requests a
 * ReviewInfo and marks the user as rated in Preference, then launches the review flow with that
 * ReviewInfo.
 */
package com.quabedex.parentportal.tma.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.util.Log
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

object Utils {
    /**
     * Draws the drawable onto a new ARGB_8888 bitmap at its intrinsic size. The !! throws
     * NullPointerException if the id resolves to no drawable.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)

        var bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable!!.intrinsicHeight, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        drawable!!.setBounds(0, 0, canvas.width, canvas.height)
        drawable!!.draw(canvas)

        return bitmap
    }

    /**
     * Works like getBitmapFromVectorDrawable but makes the bitmap 1.3 times larger, truncated to
     * whole pixels: a 24 x 24 drawable gives a 31 x 31 bitmap, and setBounds stretches the drawing
     * to fill it.
     */
    fun getBigSizeBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        val increase = 1.3
        var bitmap = Bitmap.createBitmap((drawable!!.intrinsicWidth * increase).toInt(), (drawable!!.intrinsicHeight * increase).toInt(), Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        drawable!!.setBounds(0, 0, canvas.width, canvas.height)
        drawable!!.draw(canvas)

        return bitmap
    }

    /**
     * Scales by densityDpi over DENSITY_DEFAULT (160): at 480 dpi the factor is 3, so 10 dp
     * becomes 30 px.
     */
    fun convertDpToPixel(valDp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        return valDp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Removal runs asynchronously with no callback; flush writes the cookie store to persistent
     * storage.
     */
    fun clearCookies(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    fun cancelCheckAppUsageRating(){
        RatingHelper.getInstance().cancelCountAppUsageSection()
    }

    /**
     * Starts the usage counter only when rating is enabled, both in general and for app usage, and
     * the user has not rated yet.
     */
    fun startCheckAppUsageRating(preference: Preference, callback: () -> Unit){
        if (preference.isEnableRating && !preference.isUserRated && preference.isEnableAppUsageRating) {
            Log.d("", "Rating count usage section")
            RatingHelper.getInstance().startCountAppUsageSection(preference) {
                callback()
            }
        }
    }

    fun showInAppRating(
        activity: Activity,
        preference: Preference
    ) {
        if (preference.isUserRated){
            return
        }
        // Posting to the UI thread lets callers use this from a background thread, such as a
        // RatingHelper callback.
        activity.runOnUiThread {
            val reviewManager = ReviewManagerFactory.create(activity)

            val requestReviewFlow = reviewManager.requestReviewFlow()

            requestReviewFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // From here the user counts as rated, even before the review flow is launched
                    // or its outcome is known.
                    Log.d("", "Rating request review flow successful. Start launch review")

                    // mark user was rated
                    preference.isUserRated = true
                    preference.dateRated = DatetimeUtil.getCurrentDateString()

                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                    // These listeners only log the outcome; Preference is not changed by it.
                    flow.addOnCompleteListener { _ ->
                        val isSuccess = flow.isSuccessful
                        val isCanceled = flow.isCanceled
                        val exception = flow.exception
                        val isComplete = flow.isComplete
                        Log.d("", "Rating launch review successful. isSuccess: $isSuccess, isCanceled: $isCanceled, exception: $exception, isComplete: $isComplete")
                    }
                    flow.addOnCanceledListener { Log.d("", "Rating launch review canceled") }
                    flow.addOnFailureListener { ex -> Log.d("", "Rating launch review exception ${ex.stackTrace}") }
                    flow.addOnSuccessListener { Log.d("", "Rating launch review success") }
                } else {
                    // There was some problem, continue regardless of the result.
                    val reviewException = request.exception as ReviewException
                    // The error is only logged; isUserRated stays false, so a later call asks
                    // again.
                    val reviewErrorCode = reviewException.errorCode
                    Log.d("", "Rating request review flow failure. reviewErrorCode: $reviewErrorCode")
                }
            }
            requestReviewFlow.addOnFailureListener { ex -> Log.d("", "Rating request review exception ${ex.stackTrace}") }
            requestReviewFlow.addOnCanceledListener { Log.d("", "Rating request review canceled") }
            requestReviewFlow.addOnSuccessListener { Log.d("", "Rating request review success") }
        }
    }
}
