/*
 * Mutable holder for one language choice, with code, display name and selection flag; @Keep keeps
 * shrinking tools from removing or renaming it.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.service

import androidx.annotation.Keep
import com.quabedex.parentportal.busfollowed.core.extension.empty

@Keep
class MultiLanguage(
        var code: String? = null,
        var nameLanguage: String? = null,
        var isSelected: Boolean = false
) {
    companion object {
        fun empty() = MultiLanguage(String.empty(), String.empty(), false)
    }
}
