package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.quabedex.parentportal.databinding.ViewCustomMarkerBinding
import com.quabedex.parentportal.tma.helpers.Utils

/**
 * Bitmaps for map markers.
 */
object BitmapUtil {

    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap =
        Utils.getBitmapFromVectorDrawable(context, drawableId)

    /**
     * The marker drawable with the picture stored at imagePath in its avatar; the avatar stays
     * empty when there is no such picture.
     */
    fun getMarkerBitmapFromView(context: Context, drawableId: Int, imagePath: String): Bitmap {
        val binding = ViewCustomMarkerBinding.inflate(LayoutInflater.from(context))
        binding.marker.setImageResource(drawableId)
        BitmapFactory.decodeFile(imagePath)?.let { binding.avatar.setImageBitmap(it) }
        val view = binding.root
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
