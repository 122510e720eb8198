package com.quabedex.parentportal.busfollowed.core.extension

import android.widget.ImageView
import com.quabedex.parentportal.tma.presentation.view.adapters.setImagePath

/**
 * Shows the picture stored at path, or the default avatar when there is none.
 */
fun ImageView.setLocalImage(path: String) = setImagePath(this, path)
