/*
 * Holds a user's profile, credentials and tokens as nullable strings, and lets the object be sent
 * through a Parcel or copied with clone. writeToParcel writes the ten fields in constructor order.
 * CREATOR reads them back in that same order into the primary constructor, so the two lists must
 * change together. The two secondary constructors fill only some of the fields and leave the rest
 * null.
 */
package com.quabedex.parentportal.tma.models

import android.os.Parcel
import android.os.Parcelable

class User(
  var lastName: String? = null,
  var firstName: String? = null,
  var email: String? = null,
  var dob: String? = null,
  var gender: String? = null,
  var id: String? = null,
  var password: String? = null,
  var idCodeChangePassword: String? = null,
  var accessToken: String? = null,
  var refreshToken: String? = null
) : RawResponse(), Parcelable, Cloneable {

  /**
   * Joins first and last name with one space; a null part shows up as the text null, because
   * string templates render null that way.
   */
  val fullName
    get() = "$firstName $lastName"

  /**
   * Object.clone makes a shallow field copy; since every field is an immutable String reference,
   * reassigning a field on the copy leaves the original unchanged.
   */
  @Throws(CloneNotSupportedException::class)
  public override fun clone(): User
  {
    return super.clone() as User
  }

  constructor(
    lastName: String,
    firstName: String,
    email: String,
    dob: String,
    gender: String
  ) : this() {
    this.lastName = lastName
    this.firstName = firstName
    this.email = email
    this.dob = dob
    this.gender = gender
  }

  constructor(
    lastName: String,
    firstName: String,
    fullName: String,
    email: String,
    dob: String,
    gender: String,
    id: String,
    password: String,
    idCodeChangePassword: String
  ) : this() {
    this.lastName = lastName
    this.firstName = firstName
    this.email = email
    this.dob = dob
    this.gender = gender
    this.id = id
    this.password = password
    this.idCodeChangePassword = idCodeChangePassword
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(lastName)
    dest.writeString(firstName)
    dest.writeString(email)
    dest.writeString(dob)
    dest.writeString(gender)
    dest.writeString(id)
    dest.writeString(password)
    dest.writeString(idCodeChangePassword)
    dest.writeString(accessToken)
    dest.writeString(refreshToken)
  }

  companion object CREATOR : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      return User(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<User?> {
      return arrayOfNulls(size)
    }
  }
}
