package com.quabedex.parentportal.busfollowed.shared

import androidx.compose.ui.unit.dp

/**
 * Size constants for the Compose screens, in dp.
 */
object AppDimens {
    // Card width as a fraction of the available width
    const val cardWidth = 0.9f

    // Corners
    val cornerSmall = 8.dp
    val cornerMedium = 16.dp

    // Borders
    val borderThin = 1.dp
    val borderThick = 3.dp

    // Components
    val cardPadding = 24.dp
    val inputHeight = 56.dp
    val buttonHeight = 48.dp

    // Spacing
    val spaceXSmall = 4.dp
    val spaceSmall = 8.dp
    val spaceNormal = 16.dp
    val spaceLarge = 24.dp
    val spaceXLarge = 32.dp
}
