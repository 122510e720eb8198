/*
 * Models one tenant setting record: identifiers, status, timestamps, Messages, flags for which
 * student fields are enabled, and a student ID length rule described by length, type and
 * numberOnly. The companion supplies two preset instances, empty() and error(), which callers can
 * tell apart by their empty-string versus null identifiers. createdAt, updateAt and messages have
 * no defaults, so every direct construction must pass them.
 */
package com.quabedex.parentportal.tma.data.entity

import com.quabedex.parentportal.busfollowed.core.extension.empty

class TenantSetting(
    var id: String? = String.empty(),
    var tenantId: String? = String.empty(),
    var settingType: String? = String.empty(),
    var status: String? = String.empty(),
    var createdAt: Long?,
    var updateAt: Long?,
    var enabled: Boolean = false,
    var messages: Messages?,
    var displayStudentDOB: Boolean = false,
    var schoolEnable: Boolean = true,
    var studentIdEnable: Boolean = false,
    var sarCodeEnable: Boolean = false,
    var firstNameEnable: Boolean = false,
    var lastNameEnable: Boolean = false,
    var dobEnable: Boolean = false,
    var length: Int = 0,
    var type: String = String.empty(),
    var numberOnly: Boolean = false
) {
    companion object {
        /**
         * Names two kinds of student ID length rule, FIXED and MIN.
         */
        enum class StudentIdLengthType {
            FIXED,
            MIN
        }

        /**
         * Blank preset: identifiers are empty strings, timestamps are -1L, and the student ID,
         * first name, last name and date of birth flags are true, unlike the constructor defaults,
         * which leave them false.
         */
        fun empty() = TenantSetting(
            id = String.empty(),
            tenantId = String.empty(),
            settingType = String.empty(),
            status = String.empty(),
            createdAt = -1L,
            updateAt = -1L,
            enabled = false,
            messages = Messages.empty(),
            displayStudentDOB = false,
            schoolEnable = true,
            studentIdEnable = true,
            sarCodeEnable = false,
            firstNameEnable = true,
            lastNameEnable = true,
            dobEnable = true,
            length = 0,
            type = String.empty(),
            numberOnly = false
        )

        /**
         * Failure preset: identifiers are null, timestamps are -1L, and all field flags except
         * schoolEnable are false.
         */
        fun error() = TenantSetting(
            id = null,
            tenantId = null,
            settingType = null,
            status = null,
            createdAt = -1L,
            updateAt = -1L,
            enabled = false,
            messages = Messages.empty(),
            displayStudentDOB = false,
            schoolEnable = true,
            studentIdEnable = false,
            sarCodeEnable = false,
            firstNameEnable = false,
            lastNameEnable = false,
            dobEnable = false,
            length = 0,
            type = String.empty(),
            numberOnly = false
        )
    }
}
