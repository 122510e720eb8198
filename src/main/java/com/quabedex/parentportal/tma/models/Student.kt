/*
 * Models a student as read from responses and passed between screens as a Parcelable, along with
 * display helpers. Status strings from the server become the Status enum through from, which then
 * chooses both the label resource and the text color. The district id is shown in full or masked
 * depending on a flag. Admin messages are picked by the app's current language.
 */
package com.quabedex.parentportal.tma.models

import android.content.res.Resources
import android.os.Parcelable
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Preference
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.Locale

@Parcelize
open class Student(
        open var id: String? = null,
        open var tenantId: String? = null,
        open var firstName: String? = null,
        open var lastName: String? = null,
        open var name: String? = null,
        open var status: Status = Status.DEFAULT,
        open var studentId: String? = null,
        open var studentDistrictId: String? = null,
        open var schoolId: String? = null,
        open var schoolName: String? = null,
        open var sarCode: String? = null,
        open var profileImage: String? = null,
        open var birthday: Date? = null,
        open var isPlanning: Boolean = false,
        var isDisplayFullStudentId: Boolean = true,
        var isDisplayDOB: Boolean = false,
        var isDisplayAddressRideRegistration: Boolean = false,
        open var adminMessagesList: List<AdminMessage> = emptyList()

) : Parcelable {

    /**
     * Declared in the body, not the primary constructor, so Parcelize does not write it to the
     * parcel; it is null again after unparceling. Transient, so Gson leaves these views out of
     * the student it reads from a response.
     */
    @Transient
    var transition: Transition? = null

    /**
     * Builds a student from a name pair and one id, which fills both id and studentId; name is the
     * two parts joined by a space, so "Ana" and "Lee" give "Ana Lee".
     */
    constructor(firstName: String, lastName: String, id: String, tenantId: String)
            : this(
            firstName = firstName,
            lastName = lastName,
            name = "$firstName $lastName",
            studentId = id,
            id = id,
            tenantId = tenantId
    )

    /**
     * Zero, since the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Returns the message in the current language, falling back to English, and an empty string
     * when the list is empty or neither language has an entry.
     */
    fun getHtmlMessage(preference: Preference): String {
        if (adminMessagesList.isNotEmpty()) {
            val message = adminMessagesList.find { it.language == preference.currentLanguage }
                    ?: adminMessagesList.find { it.language == "en" }
            return message?.message ?: String.empty()
        }
        return String.empty()
    }

    fun getDisplayDistrictId(): String {
        return if (isDisplayFullStudentId) {
            studentDistrictId.orEmpty()
        } else {
            // Mask all but the last characters of the district id
            studentDistrictId?.run {
                // Keeps the last three characters, or only the last one when the id has three or
                // fewer, so "123456" gives "xxxxxx456", "12" gives "xxxxxx2" and an empty id gives
                // "xxxxxx"; a null id yields an empty string.
                val suffix = this.substring(if (this.lastIndex < 0) 0
                else if (this.length <= 3) this.lastIndex
                else this.length - 3, this.length)
                "x".repeat(6) + suffix
            } ?: String.empty()
        }
    }

    /**
     * Same masking as getDisplayDistrictId, but the caller's flag takes the place of
     * isDisplayFullStudentId.
     */
    fun getDisplayDistrictIdByInput(displayFullStudentId: Boolean): String {
        return if (displayFullStudentId) {
            studentDistrictId.orEmpty()
        } else {
            studentDistrictId?.run {
                val suffix = this.substring(if (this.lastIndex < 0) 0
                else if (this.length <= 3) this.lastIndex
                else this.length - 3, this.length)
                "x".repeat(6) + suffix
            } ?: String.empty()
        }
    }

    /**
     * INACTIVE and DEFAULT both fall through to the default label.
     */
    fun getStringStatus(): Int {
        return when (status) {
            Status.APPROVE -> R.string.student_list_approved
            Status.REJECTED -> R.string.student_list_rejected
            Status.PENDING -> R.string.student_list_pending
            Status.ACTIVE -> R.string.student_list_active
            Status.DENIED -> R.string.student_list_denied
            else -> R.string.student_list_default
        }
    }

    enum class Status {
        APPROVE, PENDING, REJECTED, DEFAULT, INACTIVE, ACTIVE, DENIED;

        companion object {
            /**
             * Matching ignores case, so "Approved" gives APPROVE; any string not listed gives
             * DEFAULT.
             */
            fun from(status: String): Status {
                return when (status.lowercase(Locale.getDefault())) {
                    "approved" -> APPROVE
                    "pending" -> PENDING
                    "rejected" -> REJECTED
                    "active" -> ACTIVE
                    "inactive" -> INACTIVE
                    "denied" -> DENIED
                    else -> DEFAULT
                }
            }
        }

        /**
         * ACTIVE shares the approved color, while DENIED, INACTIVE and DEFAULT all use the
         * rejected color.
         */
        fun getColorStatus(resources: Resources) =
                when (this) {
                    APPROVE -> resources.getColor(R.color.approve_text)
                    REJECTED -> resources.getColor(R.color.reject_text)
                    PENDING -> resources.getColor(R.color.pending_text)
                    ACTIVE -> resources.getColor(R.color.approve_text)
                    DENIED -> resources.getColor(R.color.reject_text)
                    else -> resources.getColor(R.color.reject_text)
                }
    }

    companion object {
        /**
         * A student with every constructor default: null ids and names, DEFAULT status, no admin
         * messages.
         */
        fun empty() = Student()
    }
}
