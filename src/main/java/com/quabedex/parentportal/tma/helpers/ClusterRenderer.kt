package com.quabedex.parentportal.tma.helpers

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.models.School
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView

class ClusterRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<School>
) :
    DefaultClusterRenderer<School>(context, map, clusterManager) {
    private val mClusterIconGenerator: IconGenerator
    private val mDensity: Float
    private var mColoredCircleBackground: ShapeDrawable? = null

    init {
        // This must be set before the two helper calls below, since both scale their sizes by it.
        mDensity = context.resources.displayMetrics.density
        mClusterIconGenerator = IconGenerator(context.applicationContext)
        // IconGenerator finds its text view by the amu_text id, so makeIcon can write the cluster
        // count into it.
        mClusterIconGenerator.setContentView(makeSquareTextView(context))
        mClusterIconGenerator.setBackground(makeClusterBackground())
    }

    /**
     * Rendering a [School] as a marker.
     * This is called before the marker for the item is added to the a map.
     * The marker is drawn with the school icon.
     */
    override fun onBeforeClusterItemRendered(item: School, markerOptions: MarkerOptions) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_school_orga_2x))
    }

    /**
     * Called before the marker for a Cluster is added to the map.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<School>, markerOptions: MarkerOptions) {
        // The colored circle is one drawable shared by every cluster icon, so all clusters get the
        // same color. makeClusterBackground in init makes it non-null.
        mColoredCircleBackground!!.paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        // The icon text is the item count, so a cluster of 7 schools shows "7".
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(cluster.size.toString())))
    }

    /**
     * Get a SquareTextView that we can add to the cluster overlay given a context.
     */
    private fun makeSquareTextView(context: Context): SquareTextView {
        val squareTextView = SquareTextView(context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        squareTextView.layoutParams = layoutParams
        squareTextView.id = com.google.maps.android.R.id.amu_text
        squareTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Padding is 12dp converted to pixels. For example, density 2.0 gives 24px.
        val twelveDpi = (12f * mDensity).toInt()
        squareTextView.setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
        return squareTextView
    }

    /**
     * Get a Drawable that can be set as the background of the cluster icon. This draws a
     * translucent white circle with the colored circle inset on top of it.
     */
    private fun makeClusterBackground(): LayerDrawable {
        mColoredCircleBackground = ShapeDrawable(OvalShape())
        val outline = ShapeDrawable(OvalShape())
        outline.paint.color = -0x7f000001
        val background = LayerDrawable(
            arrayOf<Drawable>(outline, mColoredCircleBackground!!)
        )
        // The colored circle is inset 3dp on each side so the outline shows as a ring. For
        // example, density 2.0 gives a 6px inset.
        val strokeWidth = (mDensity * 3).toInt()
        // Index 1 is the colored circle and index 0 is the outline.
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return background
    }

    protected override fun onClusterRendered(cluster: Cluster<School>, marker: Marker) {
        super.onClusterRendered(cluster, marker)
    }

    override fun onClusterItemRendered(clusterItem: School, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
    }
}
