/*
 * Carries a message text tagged with a language and passes it between Android components as a
 * Parcelable, writing and reading the two strings in the same order.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable

data class AdminMessage(val language: String, val message: String) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(language)
    dest.writeString(message)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AdminMessage> {
      // Reads the strings in write order and throws if either was written as null.
      override fun createFromParcel(source: Parcel) = AdminMessage(source.readString()!!, source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<AdminMessage>(size)
    }
  }
}
