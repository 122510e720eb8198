/*
 * A singleton whose (LayoutInflater, ViewGroup?, Boolean) signature lets it be passed wherever a
 * binding-factory function is expected.
 */
package com.quabedex.parentportal.studenttrip.features.wheremybus.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.databinding.FragmentMyBusBinding

// Inflates the binding used by FullWhereMyBusFragment.
internal object FullWhereMyBusFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyBusBinding {

    /**
     * When attachToParent is true, the inflated root is added to group. A null group supplies no
     * parent layout params.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMyBusBinding = FragmentMyBusBinding.inflate(inflater, group, attachToParent)
}
