/*
 * Drives the add-student screen by sending the add request, loading tenant settings and resolving
 * a tenant from an access code, with each result published to observers through its own LiveData.
 * Errors reach observers through the failure LiveData of BaseViewModel, though some handlers post
 * to it only for selected failure types. A successful add triggers an avatar upload when
 * studentProfileFile is set. A successful SAR configuration request chains a second settings
 * request whose values are merged into the first setting before it is published. Each use case is
 * initialised at construction and must be released through dispose.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.toMMDDYYYYFormatString
import com.quabedex.parentportal.busfollowed.core.platform.BaseViewModel
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.AddStudentUseCase
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantFromAccessCodeUseCase
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.GetTenantSettingsUseCase
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageParams
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.StoreAvatarImageUseCase
import com.quabedex.parentportal.studenttrip.features.addstudent.usecase.TurnOnTripAlertZoneDefaultUseCase
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.students.service.AddStudentBody
import com.quabedex.parentportal.studenttrip.features.students.service.TenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.students.service.TurnOnTripAlertZoneParams
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.Student
import java.io.File
import java.util.Date
import javax.inject.Inject

class AddStudentViewModel @Inject constructor(
    private val addStudentUseCase: AddStudentUseCase,
    private val turnOnTripAlertZoneDefaultUseCase: TurnOnTripAlertZoneDefaultUseCase,
    private val storeAvatarImageUseCase: StoreAvatarImageUseCase,
    private val getTenantSettingsUseCase: GetTenantSettingsUseCase,
    private val getTenantFromAccessCodeUseCase: GetTenantFromAccessCodeUseCase,
    private val preference: Preference
) : BaseViewModel() {
    /**
     * Holds the time of construction until the screen replaces it.
     */
    var studentDob: Date? = Date()
    var student = MutableLiveData<Student>()
    var sarConfiguration = MutableLiveData<TenantSetting>()
    var liabilityFeature = MutableLiveData<TenantSetting>()
    var turnOnAlertZone: MutableLiveData<Unit> = MutableLiveData()
    /**
     * This is read only when the add succeeds, so it must be assigned before that result arrives
     * or no avatar is uploaded.
     */
    var studentProfileFile: File? = null
    var tenantInfo = MutableLiveData<TenantInfo?>()
    var studentSelectedSchool: School? = null

    /**
     * All five use cases are initialised here, and dispose releases the same five.
     */
    init {
        addStudentUseCase.init()
        turnOnTripAlertZoneDefaultUseCase.init()
        storeAvatarImageUseCase.init()
        getTenantSettingsUseCase.init()
        getTenantFromAccessCodeUseCase.init()
    }

    public override fun dispose() {
        addStudentUseCase.dispose()
        storeAvatarImageUseCase.dispose()
        turnOnTripAlertZoneDefaultUseCase.dispose()
        getTenantSettingsUseCase.dispose()
        getTenantFromAccessCodeUseCase.dispose()
    }

    fun addStudent(
        studentDistrictId: String?,
        schoolId: String?,
        sarCode: String?,
        firstName: String?,
        lastName: String?,
        dob: Date?,
        qrCodebase64: String? = null,
        qrCodeExpTime: String? = null,
        qrCodeCreatedDate: String? = null,
        qrCreatorUserId: String? = null,
        qrCreatorPersonId: String? = null
    ) {
        // The parent's profileId comes from preference rather than the caller. The date of birth
        // is sent as a MMDDYYYY string. The two QR time strings are parsed with toLong before the
        // use case runs, so non-numeric text throws NumberFormatException here.
        addStudentUseCase(
            AddStudentBody(
                studentDistrictId, schoolId, sarCode, preference.profileId, firstName,
                lastName, dob?.toMMDDYYYYFormatString(), qrCodebase64 = qrCodebase64,
                qrCodeExpTime = qrCodeExpTime?.toLong(), qrCodeCreatedDate = qrCodeCreatedDate?.toLong(),
                qrCreatorUserId = qrCreatorUserId, qrCreatorPersonId = qrCreatorPersonId
            )
        ) {
            // Failures go to the generic handleFailure, and the created Student goes on to
            // handleAddStudentSuccess.
            it.either(::handleFailure, ::handleAddStudentSuccess)
        }
    }

    fun turnOnTripAlertZoneDefaultUseCase(params: TurnOnTripAlertZoneParams) {
        turnOnTripAlertZoneDefaultUseCase(params) {
            it.either(::handleFailure, ::handleTurnOnTripAlertZoneSuccess)
        }
    }

    private fun handleTurnOnTripAlertZoneSuccess(success: Unit) {
        // Unit carries no data and only tells observers that the request completed.
        turnOnAlertZone.value = success
    }

    private fun storeAvatarImage(student: Student, avatarFile: File) {
        storeAvatarImageUseCase.invoke(StoreAvatarImageParams(preference.profileId, student, avatarFile)) {
            it.either(::handleFailure, ::handleStoreAvatarImageSuccess)
        }
    }

    private fun handleStoreAvatarImageSuccess(success: Boolean) {
        // Nothing to do once the avatar has been stored.
    }

    private fun handleAddStudentSuccess(student: Student) {
        this.student.value = student
        // The upload needs the created student, so it waits for this callback. Its outcome is
        // never surfaced, because its success handler does nothing.
        studentProfileFile?.let { storeAvatarImage(student, it) }
    }

    /**
     * This uses the same use case as getSARConfiguration, but its result lands in liabilityFeature
     * instead of sarConfiguration.
     */
    fun getTenantSettings(params: TenantSettingsParams) {
        getTenantSettingsUseCase(params) {
            it.either(::handleFailure, ::handleGetTenantSettingSuccess)
        }
    }

    fun getSARConfiguration(params: TenantSettingsParams) {
        getTenantSettingsUseCase(params) {
            // Failures here bypass handleFailure and go through the SAR-specific handler, so
            // observers of sarConfiguration always get a value.
            it.either(::handleGetSARConfigurationFailure) { tenantSetting ->
                handleGetSARConfigurationSuccess(tenantSetting, params)
            }
        }
    }

    private fun getStudentIdConfiguration(
        tenantSettingsParams: TenantSettingsParams,
        sarConfigurationSetting: TenantSetting
    ) {
        getTenantSettingsUseCase(tenantSettingsParams) {
            it.either({ failure -> handleGetStudentIdConfigurationFailure(failure, sarConfigurationSetting) })
            { setting ->
                handleGetStudentIdConfigurationSuccess(setting, sarConfigurationSetting)
            }
        }
    }

    private fun handleGetTenantSettingSuccess(tenantSetting: TenantSetting) {
        liabilityFeature.value = tenantSetting
    }

    private fun handleGetSARConfigurationSuccess(sarConfigurationSetting: TenantSetting, params: TenantSettingsParams) {
        // The follow-up request keeps the tenant ID and asks for the student ID length setting
        // under this fixed key.
        val newParams = TenantSettingsParams(params.tenantId, "LENGTH_STUDENT_ID_SAR_CONFIGURATION")
        getStudentIdConfiguration(newParams, sarConfigurationSetting)
    }

    private fun handleGetStudentIdConfigurationSuccess(tenantSetting: TenantSetting, sarConfigurationSetting: TenantSetting) {
        // Four fields of the first setting are overwritten in place with the second response, so
        // observers receive one merged object instead of two settings.
        sarConfigurationSetting.let {
            it.length = tenantSetting.length
            it.enabled = tenantSetting.enabled
            it.type = tenantSetting.type
            it.numberOnly = tenantSetting.numberOnly
        }
        sarConfiguration.value = sarConfigurationSetting
    }

    private fun handleGetSARConfigurationFailure(failure: Failure) {
        // Only a network failure is reported, and it is paired with TenantSetting.error(). Any
        // other failure publishes null without reporting.
        if (failure is Failure.NetworkConnection) {
            this.failure.value = failure
            sarConfiguration.value = TenantSetting.error()
        } else {
            sarConfiguration.value = null
        }
    }

    /**
     * If the second request fails, the first setting is still published, just without the student
     * ID fields merged in.
     */
    private fun handleGetStudentIdConfigurationFailure(failure: Failure, sarConfigurationSetting: TenantSetting) {
        if (failure is Failure.NetworkConnection) {
            this.failure.value = failure
        }
        sarConfiguration.value = sarConfigurationSetting
    }

    fun getTenantInfoFromAccessCode(code: String) {
        getTenantFromAccessCodeUseCase(code) {
            it.either(::handleGetTenantInfoFailure, ::handleGetTenantInfoCompleted)
        }
    }

    /**
     * A successful lookup can still carry null, which observers see the same way as a failed
     * lookup.
     */
    private fun handleGetTenantInfoCompleted(tenantInfo: TenantInfo?) {
        this.tenantInfo.value = tenantInfo
    }

    /**
     * A failure other than an unknown code is reported through failure, and observers of
     * tenantInfo receive null either way.
     */
    private fun handleGetTenantInfoFailure(failure: Failure) {
        if (failure !is StudentFailure.GetTenantInfoFailed) {
            this.failure.value = failure
        }
        this.tenantInfo.value = null
    }
}
