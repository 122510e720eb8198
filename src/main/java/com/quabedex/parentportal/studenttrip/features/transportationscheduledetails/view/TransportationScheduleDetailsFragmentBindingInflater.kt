/*
 * Supplies the fragment's view-binding factory as one stateless object whose three-argument invoke
 * matches (inflater, parent, attachToParent) and delegates to the binding's inflate; parent may be
 * null.
 */
package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding

internal object TransportationScheduleDetailsFragmentBindingInflater :
    (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentTransportationScheduleDetailBinding {
    override fun invoke(
        inflater: android.view.LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean
    ): FragmentTransportationScheduleDetailBinding =
        FragmentTransportationScheduleDetailBinding.inflate(inflater, parent, attachToParent)
}
