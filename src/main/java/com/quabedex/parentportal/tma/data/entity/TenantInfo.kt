package com.quabedex.parentportal.tma.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tenant (district) as the access-code lookup returns it.
 */
@Parcelize
data class TenantInfo(
    val id: String? = null,
    val name: String? = null,
    val displayName: String? = null
) : Parcelable
