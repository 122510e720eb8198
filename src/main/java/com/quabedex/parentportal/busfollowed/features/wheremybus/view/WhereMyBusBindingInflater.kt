/*
 * Singleton function value that inflates FragmentWhereMyBusBinding, so the binding factory can be
 * passed around as an object. It forwards the inflater, parent and attach flag unchanged.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.databinding.FragmentWhereMyBusBinding

/**
 *
 * WhereMyBus Fragment binding inflater
 *
 * **/
internal object WhereMyBusBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWhereMyBusBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentWhereMyBusBinding {
        return FragmentWhereMyBusBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
