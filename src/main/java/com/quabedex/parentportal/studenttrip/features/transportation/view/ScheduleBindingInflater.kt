/*
 * Inflates the schedule form's generated view binding, passing the inflater, the optional parent
 * and the attach flag through unchanged, and returns it to the fragment.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.databinding.FragmentAddScheduleTransportationBinding

internal fun TransportationAddRequestFragment.inflateScheduleBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToRoot: Boolean,
): FragmentAddScheduleTransportationBinding {
    return FragmentAddScheduleTransportationBinding.inflate(
        inflater,
        container,
        attachToRoot
    )
}
