/*
 * Holds a token payload that Gson fills from the SerializedName keys, that moves between Android
 * components as a Parcelable, and that converts into a Credential. The Parcel constructor and
 * writeToParcel must handle the five fields in the same order. toCredential takes the expiry from
 * the access token's own exp claim rather than from expiresIn.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import android.os.Parcel
import android.os.Parcelable

import com.auth0.android.jwt.JWT
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.google.gson.annotations.SerializedName

data class AuthenticationTokenEntity(
    @SerializedName("scope") var scope: String = String.empty(),
    @SerializedName("access_token") var accessToken: String = String.empty(),
    @SerializedName("refresh_token") var refreshToken: String = String.empty(),
    @SerializedName("expires_in") var expiresIn: Long = Long.zero(),
    @SerializedName("refresh_expires_in") var refreshExpiresIn: Long = Long.zero(),
) : Parcelable {
    /**
     * Reads values back in the order writeToParcel writes them: scope, accessToken, refreshToken,
     * expiresIn, then refreshExpiresIn. Changing the order on one side only would shift values
     * into the wrong fields. The !! holds because only non-null Strings are ever written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong()
    )

    /**
     * Builds a Bearer credential from both tokens, and expiresIn and refreshExpiresIn are not used
     * here.
     */
    fun toCredential(): Credential {
        return try {
            val jsonObject = JWT(accessToken)
            // Date.time gives epoch milliseconds. exp is null when the token has no exp claim, and
            // that null is passed into the Credential.
            val exp = jsonObject.expiresAt?.time
            Credential(
                "Bearer",
                "",
                accessToken,
                refreshToken,
                exp,
                ""
            )
        } catch (ex: Exception) {
            // This branch runs when JWT parsing throws, for example on an empty or malformed
            // accessToken, and the expiry then falls back to 0L.
            Credential(
                "Bearer",
                "",
                accessToken,
                refreshToken,
                0L,
                ""
            )
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scope)
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeLong(expiresIn)
        parcel.writeLong(refreshExpiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthenticationTokenEntity> {
            override fun createFromParcel(parcel: Parcel): AuthenticationTokenEntity {
                return AuthenticationTokenEntity(parcel)
            }

            override fun newArray(size: Int): Array<AuthenticationTokenEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
