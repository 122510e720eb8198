/*
 * Fixed ARGB colours shared by the Compose screens. Each is a plain value with no theme variant,
 * so changing one changes it on every screen that uses it.
 */
package com.quabedex.parentportal.busfollowed.shared

import androidx.compose.ui.graphics.Color

/**
 * Colour constants for the Compose screens.
 */
object AppColors {
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val transparent = Color(0x00000000)

    val mediumTurquoise = Color(0xFF48D1CC)
    val lightSeaGreen = Color(0xFF20B2AA)
    val solidTeal = Color(0xFF008080)

    val fireEngineRed = Color(0xFFCE2029)

    val platinumGray = Color(0xFFE5E4E2)
    val darkSlateGray = Color(0xFF2F4F4F)
    val darkGunmetal = Color(0xFF1F262A)
}
