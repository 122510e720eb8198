/*
 * Defines data-binding adapters that layout XML attributes call to set images, text colours,
 * underlines, drawables, text and a custom day-of-week view. The two image loaders fetch through
 * Glide at 200 px. Both fall back to the avatar_1x drawable when the input is empty, and the file
 * loader also does so when the file is missing.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomDayOfWeek
import java.io.File

@BindingAdapter("drawable_res")
fun setDrawableRes(view: ImageView, resource: Int) {
    view.setImageResource(resource)
}

/**
 * The colour is chosen by the Student.Status value itself and resolved against the view's
 * resources.
 */
@BindingAdapter("text_color_with_student_status")
fun setTextColorWithStudentStatus(view: TextView, status: Student.Status) {
    view.setTextColor(status.getColorStatus(view.resources))
}

@BindingAdapter("underlined")
fun setColorUnderlinedText(textView: TextView, underlined: Boolean) {
    // This only adds the underline flag, so false leaves the existing paint flags, including any
    // earlier underline, as they are.
    if (underlined) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter("drawableLeft")
fun setLeftDrawable(textView: TextView, drawableID: Int) {
    // Puts drawableID at the left position at its intrinsic size and clears the other three
    // positions.
    textView.setCompoundDrawablesWithIntrinsicBounds(drawableID, 0, 0, 0)
}

@BindingAdapter("backgroundColor")
fun setBackgroudColor(view: LinearLayout, color: Int) {
    // color is a colour resource id, not an ARGB value, and is resolved through the view's
    // resources.
    view.setBackgroundColor(view.resources.getColor(color))
}

/**
 * With requireAll set, this adapter runs only when a layout sets all three attributes.
 */
@BindingAdapter(value = ["isActivate", "title", "hasRequests"], requireAll = true)
fun setCustomDayOfWeek(view: CustomDayOfWeek, isActivate: Boolean, title: String, hasRequests: Boolean) {
    view.setTitle(title)
    view.setIsActivate(isActivate)
    view.setHasRequest(hasRequests)
}

@BindingAdapter("imgUrl")
fun setImageUrl(view: ImageView, url: String) {
    if (!TextUtils.isEmpty(url)) {
        if (view.drawable == null) {
            ContextCompat.getDrawable(view.context, R.drawable.avatar_1x)
        }
        // Using the current time as the signature gives every bind a new cache key. Glide
        // therefore reloads the URL instead of reusing a cached image, and shows the avatar while
        // it loads.
        val options = RequestOptions()
            .placeholder(R.drawable.avatar_1x)
            .override(200)
            .signature(ObjectKey(System.currentTimeMillis().toString()))
        Glide.with(view.context).load(url).apply(options).into(view)
    } else {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.avatar_1x))
    }
}

@BindingAdapter("filePath")
fun setImagePath(view: ImageView, filePath: String) {
    if (!TextUtils.isEmpty(filePath)) {
        val file = File(filePath)
        if (file.exists()) {
            val options = RequestOptions().placeholder(R.drawable.avatar_1x)
                .override(200)
                .signature(ObjectKey(file.lastModified()))
            Glide.with(view.context).load(file).apply(options).into(view)
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.avatar_1x))
        }
    } else {
        view.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.avatar_1x))
    }
}

@BindingAdapter("textRes")
fun setTextResource(view: TextView, res: Int) {
    // A value of zero or below means no resource, so the existing text is kept.
    if (res > 0) {
        view.setText(res)
    }
}
