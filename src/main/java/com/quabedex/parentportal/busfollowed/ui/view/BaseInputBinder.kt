/*
 * Lets layouts bind base_input_text, writing the value into the inner field.
 */
package com.quabedex.parentportal.busfollowed.ui.view

import androidx.databinding.BindingAdapter

@BindingAdapter("base_input_text")
fun setBaseInputText(view: BaseInput, value: String) {
    view.edtInput?.setText(value)
}
