/*
 * Student record that Gson fills from server JSON through the SerializedName keys, then turned
 * into the domain Student by toStudent. The no-argument constructor lets the field initializers
 * run, so a key that is absent leaves isPlanning false and messages an empty map. The unannotated
 * name and profileImage are set only through the three-argument constructor, which empty() uses.
 */
package com.quabedex.parentportal.tma.data.entity.student

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.tma.models.AdminMessage
import com.quabedex.parentportal.tma.models.Student
import com.google.gson.annotations.SerializedName

class StudentEntity {

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("isPlanning")
    var isPlanning: Boolean = false

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("personId")
    var personId: String? = null

    @SerializedName("sarCode")
    var sarCode: String? = null

    @SerializedName("schoolId")
    var schoolId: String? = null

    @SerializedName("schoolName")
    var schoolName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("statusNotes")
    var statusNotes: String? = null

    @SerializedName("studentDistrictId")
    var studentDistrictId: String? = null

    @SerializedName("studentId")
    var studentId: String? = null

    @SerializedName("tenantId")
    var tenantId: String? = null

    @SerializedName("updateAt")
    var updateAt: String? = null

    /**
     * Declared nullable because a JSON null can overwrite the empty default, so toStudent guards
     * it.
     */
    @SerializedName("messages")
    var messages: HashMap<String, String>? = hashMapOf()

    @SerializedName("id")
    var id: String? = null

    var name: String? = null
    var profileImage: String? = null

    constructor()
    constructor(id: String, name: String, profileImage: String) {
        this.id = id
        this.name = name
        this.profileImage = profileImage
    }

    companion object {
        fun empty() = StudentEntity(String.empty(), String.empty(), String.empty())
    }

    /**
     * Arguments are positional. Parameters with no source field here get null or false constants.
     * A null status is replaced by the text of APPROVE before Student.Status.from. dob is parsed
     * only when it is neither null nor empty. Each message entry becomes AdminMessage(key, value),
     * and a null map yields an empty list.
     */
    fun toStudent(): Student {
        return Student(
            id,
            tenantId,
            firstName,
            lastName,
            null,
            Student.Status.from(status ?: Student.Status.APPROVE.toString()),
            studentId,
            studentDistrictId,
            null,
            null,
            sarCode,
            null,
            if (!dob.isNullOrEmpty()) DatetimeUtil.fromString(dob) else null,
            isPlanning,
            false,
            false,
            false,
            messages?.map { AdminMessage(it.key, it.value) } ?: emptyList())
    }
}
