/*
 * Builds a full-window overlay with a large indeterminate spinner, attaches it to the activity's
 * root view once in the constructor, and starts it hidden. show() and hide() only switch the
 * overlay's visibility.
 */
package com.quabedex.parentportal.busfollowed.shared.progressbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * ProgressBar Helper
 * used to display and hide progressBar
 */
class ProgressBarHelper(val activity: Activity){
    private val relativeLayout: RelativeLayout
    private val mProgressBar: ProgressBar

    init {
        // The root of the content view's hierarchy is used so the overlay spans the whole window
        // rather than only the activity's layout.
        val rootView = activity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        mProgressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        mProgressBar.isIndeterminate = true
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        relativeLayout = RelativeLayout(activity)
        // Being clickable, the overlay consumes touches while visible, so the views underneath
        // can't be tapped during loading.
        relativeLayout.isClickable = true
        relativeLayout.gravity = Gravity.CENTER
        relativeLayout.addView(mProgressBar)
        rootView.addView(relativeLayout, params)
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
        hide()
    }
    fun show() {
        try {
            relativeLayout.visibility = View.VISIBLE
        }
        catch (e: Exception){
            // Exceptions are logged rather than rethrown; a null message is logged as an empty
            // string.
            FirebaseCrashlytics.getInstance().log(e.message ?: "")
        }
    }
    fun hide() {
        try {
            relativeLayout.visibility = View.GONE
        }
        catch (e: Exception){
            FirebaseCrashlytics.getInstance().log(e.message ?: "")
        }
    }
}
