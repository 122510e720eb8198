/*
 * Builds and immediately shows MaterialDialog popups for alerts and yes/no confirmations. Each
 * call creates a fresh dialog from the given context, then sets the title, message, buttons and
 * cancelability before calling show(), so no state is shared between calls. Confirmation variants
 * default to non-cancelable, while the titled alert defaults to cancelable. The school-selection
 * dialog colours parts of its message and then hands it to the spannable confirmation method,
 * which shows it.
 */
package com.quabedex.parentportal.tma.helpers

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.afollestad.materialdialogs.MaterialDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.models.School

object DialogHelper {
    /**
     * No click handler is attached to the button. The shown dialog is returned so the caller can
     * keep a reference to it, for example to dismiss it later.
     */
    fun showAlertDialog(context: Context, message: String, okButton: String): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.message(text = message)
        dialog.positiveButton(text = okButton)
        dialog.show()

        return dialog
    }

    /**
     * Unlike the confirmation dialogs, cancelable defaults to true here, so back or outside taps
     * can close the dialog without positiveEvent running.
     */
    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        positiveEvent: (dialog: MaterialDialog) -> Unit,
        cancelable: Boolean = true
    ) {
        val dialog = MaterialDialog(context)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(text = positiveButton, click = positiveEvent)
        dialog.cancelable(cancelable)
        dialog.show()
    }

    fun showAlertDialogWithoutTitle(
        context: Context,
        message: String,
        positiveButton: String,
        positiveEvent: (dialog: MaterialDialog) -> Unit
    ) {
        val dialog = MaterialDialog(context)
        dialog.message(text = message)
        dialog.positiveButton(text = positiveButton, click = positiveEvent)
        dialog.show()
    }

    /**
     * Only the positive button runs a callback; the negative button is given no handler.
     */
    fun showConfirmDialog(
        context: Context,
        message: String,
        event: (dialog: MaterialDialog) -> Unit,
        yes: String,
        no: String,
        cancelable: Boolean = false
    ) {
        val dialog = MaterialDialog(context)
        dialog.message(text = message)
        dialog.positiveButton(text = yes, click = event)
        dialog.negativeButton(text = no)
        dialog.cancelable(cancelable)
        dialog.show()
    }

    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveEvent: (dialog: MaterialDialog) -> Unit,
        negativeEvent: (dialog: MaterialDialog) -> Unit,
        yes: String,
        no: String,
        cancelable: Boolean = false
    ) {
        val dialog = MaterialDialog(context)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(text = yes, click = positiveEvent)
        dialog.negativeButton(text = no, click = negativeEvent)
        dialog.cancelable(cancelable)
        dialog.show()
    }

    /**
     * Among the confirmation methods, only this one returns the dialog it showed.
     */
    fun showConfirmDialogWithoutTitle(
        context: Context,
        message: String,
        positiveEvent: (dialog: MaterialDialog) -> Unit,
        negativeEvent: (dialog: MaterialDialog) -> Unit,
        yes: String,
        no: String,
        cancelable: Boolean = false
    ): MaterialDialog {
        val dialog = MaterialDialog(context)
        dialog.message(text = message)
        dialog.positiveButton(text = yes, click = positiveEvent)
        dialog.negativeButton(text = no, click = negativeEvent)
        dialog.cancelable(cancelable)
        dialog.show()

        return dialog
    }

    /**
     * The message is taken as a Spannable so that colour spans set by the caller, such as
     * showConfirmationSelectSchool, are kept when the message is shown.
     */
    fun showAlertDialogConfirmWithSpannableMessage(
        context: Context,
        title: String,
        message: Spannable,
        positiveEvent: (dialog: MaterialDialog) -> Unit,
        negativeEvent: (dialog: MaterialDialog) -> Unit,
        yes: String,
        no: String,
        cancelable: Boolean = false
    ) {
        val dialog = MaterialDialog(context)
        dialog.title(text = title)
        dialog.message(text = message)
        dialog.positiveButton(text = yes, click = positiveEvent)
        dialog.negativeButton(text = no, click = negativeEvent)
        dialog.cancelable(cancelable)
        dialog.show()
    }

    /**
     * Colours both the school name and the displayed tenant name in the message, then shows it as
     * a non-cancelable confirmation.
     */
    fun showConfirmationSelectSchool(
        activity: Activity,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String,
        school: School,
        positiveEvent: (dialog: MaterialDialog) -> Unit
    ) {
        val spannable = SpannableString(message)
        // Change color of the school name

        if (school.name != null) {
            // lastIndexOf colours only the final occurrence; with message "A joins A" and name
            // "A", only the second "A" is coloured. The !! re-reads the property already checked
            // for null.
            val schoolNameIndex = message.lastIndexOf(school.name!!)
            // A name that does not appear in the message returns -1, and no span is added.
            if (schoolNameIndex != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.tv_blue_app)),
                    schoolNameIndex,
                    schoolNameIndex + school.name!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // Change color text Authority
        val staffIdTextIndex = message.lastIndexOf(school.displayedTenantName)
        // displayedTenantName is used without a null check. If its range overlaps the school
        // name's range, both spans apply.
        if (staffIdTextIndex != -1) {
            spannable.setSpan(
                ForegroundColorSpan(activity.getColor(R.color.tv_blue_app)),
                staffIdTextIndex,
                staffIdTextIndex + school.displayedTenantName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The negative handler is an empty lambda, and cancelable is fixed to false, so back or
        // outside taps cannot cancel the dialog.
        showAlertDialogConfirmWithSpannableMessage(
            activity,
            title,
            spannable,
            positiveEvent,
            {

            },
            positiveButton,
            negativeButton, false
        )
    }
}
