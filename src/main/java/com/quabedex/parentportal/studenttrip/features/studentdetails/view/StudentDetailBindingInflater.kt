/*
 * Inflates FragmentStudentDetailBinding as a stateless singleton usable wherever a
 * (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected; parent and attachToParent
 * go unchanged to the generated inflate call.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.databinding.FragmentStudentDetailBinding

/**
 * Inflates the view binding of the student details screen.
 */
internal object StudentDetailBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentStudentDetailBinding> {
  override fun invoke(
    inflater : LayoutInflater,
    parent : ViewGroup?,
    attachToParent : Boolean
  ) = FragmentStudentDetailBinding.inflate(inflater, parent, attachToParent)
}
