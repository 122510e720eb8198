package com.quabedex.parentportal.busfollowed.shared

import androidx.compose.ui.unit.sp

/**
 * Typography constants using sp units to scale text properly with user's accessibility settings.
 */
object AppTypography {
    // Font Sizes (sp)
    val FontXSmall = 12.sp
    val FontSmall = 13.sp
    val fontNormal = 14.sp
    val fontMedium = 16.sp
    val FontLarge = 18.sp
    val FontXLarge = 20.sp
    val FontXXLarge = 24.sp

    // Line Heights (sp)
    val LineHeightSmall = 12.sp
    /**
     * Line heights use sp like the font sizes, so both scale together with the user's font
     * setting.
     */
    val lineHeightNormal = 20.sp
    val LineHeightMedium = 24.sp
    val LineHeightLarge = 28.sp

    // Letter Spacing (sp)
    val LetterSpacingNone = 0.sp
    val LetterSpacingSmall = 0.5.sp
    val letterSpacingNormal = 0.88.sp
}
