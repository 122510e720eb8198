/*
 * Parcelable record of one identity provider, holding its name, alias, provider id and its login,
 * SSO and logout URLs.
 */
package com.quabedex.parentportal.studenttrip.features.login.entity

import android.os.Parcelable

import com.quabedex.parentportal.busfollowed.core.extension.empty
import kotlinx.parcelize.Parcelize

/**
 * Every property is a var defaulting to String.empty(), so an instance can be built with no
 * arguments and filled in later.
 */
@Parcelize
data class IdentityProvider(
    var name: String = String.empty(),
    var alias: String = String.empty(),
    var loginUrl: String = String.empty(),
    var ssoUrl: String = String.empty(),
    var logoutUrl: String = String.empty(),
    var providerId: String = String.empty()
) : Parcelable
