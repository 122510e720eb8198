/*
 * Holds one string per language code (en, fr, es, my, ar). empty() passes String.empty() for every
 * field, which matches the constructor defaults.
 */
package com.quabedex.parentportal.tma.data.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class Messages(
        var en:String = String.empty(),
        var fr:String = String.empty(),
        var es:String = String.empty(),
        var my:String = String.empty(),
        var ar:String = String.empty()
){
    companion object {
        fun empty():Messages{
            return Messages(String.empty(),String.empty(),String.empty(),String.empty(),String.empty())
        }
    }
}
