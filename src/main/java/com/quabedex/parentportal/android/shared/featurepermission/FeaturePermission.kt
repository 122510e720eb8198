/*
 * Holds one feature's permission as a Realm row that Gson can fill from JSON fields. The row is
 * identified by key, and its type is stored as a string but exposed as an enum.
 */
package com.quabedex.parentportal.android.shared.featurepermission

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FeaturePermission(
    @PrimaryKey
    @SerializedName("key")
    open var key: String = String.empty(),
    @SerializedName("name")
    open var name: String = String.empty(),
    @SerializedName("message")
    open var message: String = String.empty(),
    @SerializedName("availability")
    open var availability: Int = Int.zero(),
    @SerializedName("enable")
    open var enable: Boolean = false,
    open var tenantId: String = String.empty(),
    open var typeString: String = "APP",
    open var tenantType: String = "STUDENT"
)  : RealmObject() {

    /**
     * The getter uses valueOf, which throws IllegalArgumentException if typeString names no
     * FeaturePermissionType constant.
     */
    var type: FeaturePermissionType
        get() = FeaturePermissionType.valueOf(typeString)
        set(value) {
            val temp = value
            typeString = temp.name
        }

    /**
     * The values are distinct powers of two, so they can be OR-ed into one Int (visible or
     * enableValue gives 3) and tested with and.
     */
    companion object {
        const val visible = 1
        const val enableValue = 2
        const val overrideTenantValue = 4
    }
}
