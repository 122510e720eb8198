/*
 * Models one inbox row that is either a data item carrying a notification's details and read flag,
 * or a header with only a type and titleHeader. writeToParcel and the Parcel constructor must
 * handle the same eleven fields in the same order. The CREATOR companion hands that constructor to
 * Android. The secondary constructors and the companion helpers build rows from DATA defaults and
 * then overwrite chosen fields.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.entity

import android.os.Parcel
import android.os.Parcelable
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType

/**
 * Every call to the primary constructor must supply id and read, because they have no defaults.
 * Sender, receiver and targetApplication are private, so they leave the object only through
 * writeToParcel.
 */
class InboxNotification(
    var type: ItemType? = null,
    var titleHeader: String? =  String.empty(),

    var id: String,

    private var sender: String? = null,

    private var receiver: String? = null,

    var title: String? = null,

    var content: String? = null,

    var messageType: String? = null,

    private var targetApplication: String? = null,

    var createdTime: Long? = null,

    var read: Boolean

) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A missing id string becomes
     * "". A stored type that is not an ItemType becomes null through the safe cast.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(ItemType::class.java.classLoader) as? ItemType,
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean
    )

    /**
     * Gives every field except id the DATA defaults. The body sets id afterwards, replacing the
     * value the delegated call filled in.
     */
    constructor(id: String): this(
            ItemType.DATA,
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            Long.zero(),
            false
    ) {
        this.id = id
    }

    /**
     * The delegated call always passes DATA, and the body then replaces type and titleHeader. For
     * example, isHeader("Trip A") yields a HEADER row titled Trip A.
     */
    constructor(type: ItemType?, titleHeader: String): this(
            ItemType.DATA,
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            String.empty(),
            Long.zero(),
            false
    ) {
        this.type = type
        this.titleHeader = titleHeader
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(titleHeader)
        parcel.writeString(id)
        parcel.writeString(sender)
        parcel.writeString(receiver)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(messageType)
        parcel.writeString(targetApplication)
        // A null createdTime is written as 0, so it comes back from the Parcel as 0, not null.
        parcel.writeLong(createdTime?: 0)
        parcel.writeValue(read)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxNotification> {
        override fun createFromParcel(parcel: Parcel): InboxNotification {
            return InboxNotification(parcel)
        }

        override fun newArray(size: Int): Array<InboxNotification?> {
            return arrayOfNulls(size)
        }

        fun isHeader(title: String) = InboxNotification(ItemType.HEADER, title)

        fun empty() = InboxNotification(
            type = ItemType.DATA,
            titleHeader = String.empty(),
            id =  String.empty(),
            sender = String.empty(),
            receiver = String.empty(),
            title =  String.empty(),
            content = String.empty(),
            messageType =  String.empty(),
            targetApplication = String.empty(),
            createdTime = Long.zero(),
            read = false
        )

    }
}
