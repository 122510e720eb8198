/*
 * Holds a store version and a status as mutable strings, with empty() giving a placeholder where
 * both are String.empty().
 */
package com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

data class VersionCheckingEntity(var status: String, var storeVersion: String) {

    /**
     * Builds a new instance from the same two fields, so reassigning a field on the result leaves
     * this one unchanged.
     */
    fun toVersion(): VersionCheckingEntity {
        return VersionCheckingEntity(status, storeVersion)
    }

    companion object {
        fun empty(): VersionCheckingEntity {
            return VersionCheckingEntity(status = String.empty(), storeVersion = String.empty())
        }
    }
}
