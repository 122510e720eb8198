/*
 * Stores, for one vehicle, whether notifications are enabled, as a Realm object whose primary key
 * is vehicleId. The same data can be turned into JSON with serialize and read back with create, or
 * sent through a Parcel, where Creator reads the fields in the same order that writeToParcel
 * writes them. empty() builds a blank instance with notifications off, and create returns it when
 * the serialized text is empty.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.google.gson.Gson
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VehicleNotification(
    vehicleId: String = String.empty(),
    username: String = String.empty(),
    busNumber: String = String.empty(),
    isNotification: Boolean = false
) : RealmObject(), Parcelable {

    /**
     * Realm treats vehicleId as the unique key, so two stored records cannot share the same
     * vehicleId.
     */
    @PrimaryKey
    open var vehicleId: String = vehicleId
        set(value) {
            field = value
        }

    open var username: String = username
        set(value) {
            field = value
        }

    open var busNumber: String = busNumber
        set(value) {
            field = value
        }

    open var isNotification: Boolean = isNotification
        set(value) {
            field = value
        }

    /**
     * Gson reads the fields by reflection and writes them as JSON that create can parse back.
     */
    fun serialize(): String {
        return Gson().toJson(this)
    }

    override fun toString() = buildString {
        append("vehicleId = ").append(vehicleId)
        appendLine()
        append("username = ").append(username)
        appendLine()
        append("busNumber = ").append(busNumber)
        appendLine()
        append("isNotification = ").append(isNotification)

    }

    /**
     * The write order is vehicleId, username, busNumber, then the flag as 1 or 0, and
     * createFromParcel must read in exactly that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vehicleId)
        dest.writeString(username)
        dest.writeString(busNumber)
        dest.writeInt(if (isNotification) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * 5 * 60 * 1000 = 300000, which is five minutes counted in milliseconds.
         */
        const val DEFAULT_NOTIFICATION_DELAY = 5 * 60 * 1000 // 5 min

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleNotification> = Creator()

        /**
         * @return VehicleNotification
         */
        fun empty(): VehicleNotification {
            return VehicleNotification(
                String.empty(),
                String.empty(),
                String.empty(),
                false
            )
        }

        /**
         * @return VehicleNotification
         */
        fun create(serializedData: String): VehicleNotification = if (serializedData.isNotEmpty()) {
            Gson().fromJson(
                serializedData,
                VehicleNotification::class.java
            )
        } else {
            empty()
        }
    }

    class Creator : Parcelable.Creator<VehicleNotification> {

        override fun createFromParcel(parcel: Parcel): VehicleNotification {
            // The !! calls throw if a string slot is null. A parcel written by writeToParcel never
            // has one, because all three fields are non-null. Any non-zero int reads as true.
            return VehicleNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VehicleNotification?> {
            return arrayOfNulls(size)
        }
    }
}
