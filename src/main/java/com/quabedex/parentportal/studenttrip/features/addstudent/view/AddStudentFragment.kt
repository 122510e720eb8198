/*
 * A Fragment form that collects a child's school, district student id, SAR code, names, date of
 * birth and an optional scanned QR code, then asks AddStudentViewModel to add the child. onCreate
 * injects dependencies and registers observers on the view model's outputs, handing each handler
 * object this fragment; the public handle methods below update the form. Picking a school requests
 * that school's tenant SAR configuration and liability setting, which decide which inputs show,
 * how submit validates and whether a liability dialog comes first. After a successful add, the
 * default trip alert zone is turned on, and the activity finishes with the student id whether that
 * call succeeds or fails. A Compose dialog laid over the root view looks up a district by access
 * code, sharing mutableStateOf fields with the fragment.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toMMDDYYYYFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.AppColors
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.busfollowed.shared.firebase.FirebaseConfigs
import com.quabedex.parentportal.databinding.FragmentAddStudentBinding
import com.quabedex.parentportal.studenttrip.features.addstudent.viewmodel.AddStudentViewModel
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.students.service.TenantSettingsParams
import com.quabedex.parentportal.studenttrip.features.students.service.TurnOnTripAlertZoneParams
import com.quabedex.parentportal.tma.configs.Configs
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.data.entity.TenantSetting
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.models.Student
import io.realm.Realm
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

/**
 * The add-a-child form: district access code, school, the tenant's SAR fields, date of birth and
 * an optional QR code; returns RESULT_OK with the extra "student" once the request is sent.
 */
class AddStudentFragment : BaseFragment<FragmentAddStudentBinding>(FragmentAddStudentBinding::inflate),
    LiabilityDialogFragment.LiabilityListener {

    /**
     * The two request codes tell results apart in onActivityResult. ACCESS_CODE_LENGTH is both the
     * dialog's input cap and the exact length that starts a lookup.
     */
    companion object {
        const val SEARCH_SCHOOL_REQUEST_CODE = 201
        const val SCAN_QR_CODE_REQUEST_CODE = 202
        const val ACCESS_CODE_LENGTH = 6
    }

    /**
     * Filled by appComponent.inject in onCreate, which must run before the ViewModelProviders call
     * that reads it.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    private lateinit var viewModel: AddStudentViewModel
    /**
     * Starts as TenantSetting.empty(), so submit validates against that default until a school's
     * configuration arrives; a null configuration resets it to the same default.
     */
    private var sarSetting: TenantSetting = TenantSetting.empty()
    /**
     * Null means submit skips the liability dialog; a failed settings request sets it back to
     * null.
     */
    private var liabilitySetting: TenantSetting? = null
    /**
     * Holds the raw scan result, which is shown as the QR title and passed to addStudent as
     * qrCodebase64 unchanged; it is null when nothing was scanned.
     */
    private var qrCode: String? = null

    /**
     * This state is shared between the Compose access code dialog and this fragment's handlers;
     * writing any of these recomposes the dialog.
     */
    private val accessCodeState = TextFieldState()
    private val isAccessCodeTouchSubmit = mutableStateOf(false)
    private val isAccessCodeVerified = mutableStateOf(false)
    private val accessCodeDistrictName = mutableStateOf("")
    private val isAccessCodeLoading = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AddStudentViewModel::class.java]
        observe(viewModel.student, AddStudentSuccessHandler(this))
        observe(viewModel.tenantInfo, TenantInfoHandler(this))
        observe(viewModel.sarConfiguration, SarConfigurationHandler(this))
        observe(viewModel.liabilityFeature, TenantSettingsHandler(this))
        // Any value from turnOnAlertZone ends the screen; the value itself is not read.
        observe(viewModel.turnOnAlertZone) { finishWithStudent() }
        observeFailure(viewModel.failure, FailureHandler(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.setCurrentScreen(activity, FirebaseConfigs.screenAddStudent)
        setTextForLayout()
        binding.apply {
            tvCancel.setSafeOnClickListener { activity?.finish() }
            tvDone.setSafeOnClickListener { submit() }
            // Not focusable, so a tap opens the school search instead of a keyboard.
            schoolEdt.getEdtInput()?.apply {
                isFocusable = false
                setSafeOnClickListener { navigator.showSearchSchoolByText(this@AddStudentFragment, SEARCH_SCHOOL_REQUEST_CODE, viewModel.tenantInfo.value) }
            }
            btnFindSchoolOnMap.setSafeOnClickListener {
                navigator.showSearchSchoolByMap(this@AddStudentFragment, SEARCH_SCHOOL_REQUEST_CODE, viewModel.studentSelectedSchool, viewModel.tenantInfo.value)
            }
            layoutDob.setSafeOnClickListener { showDatePicker() }
            dateCalendar.setSafeOnClickListener { showDatePicker() }
            inputDistrictName.getEdtInput()?.apply {
                isFocusable = false
                setSafeOnClickListener { showDistrictAccessCodePopup() }
            }
            // The QR section shows only when the tenant grants the scan feature; the district
            // group stays hidden until showTenantInfo.
            mainScanQrCode.visibility = if (FeaturePermissionHelper.hasTenantPermissionNotRequireStudent(FeatureType.SCAN_QR_CODE.key)) View.VISIBLE else View.GONE
            tapHereAction.setSafeOnClickListener { navigator.showScanActivity(this@AddStudentFragment, SCAN_QR_CODE_REQUEST_CODE) }
            linearDistrictGroup.visibility = View.GONE
            // Shows any date already held by the view model; a null date leaves the field empty.
            tvDob.text = viewModel.studentDob?.toMMDDYYYYFormatString()
        }
        // With the access code feature enabled, the dialog opens as soon as the view is created.
        if (FeaturePermissionHelper.hasTenantPermissionNotRequireStudent(FeatureType.DISTRICT_ACCESS_CODE.key)) {
            showDistrictAccessCodePopup()
        }
    }

    override fun onDestroyView() {
        viewModel.dispose()
        super.onDestroyView()
    }

    private fun setTextForLayout() {
        binding.apply {
            addStudentTitle.text = getTextFromLanguageCache("student_list_no_child_add_student")
            tvCancel.text = getTextFromLanguageCache("general_cancel")
            tvDone.text = getTextFromLanguageCache("general_done")
            tvDistrict.text = getTextFromLanguageCache("transportation_create_district")
            schoolAddStudentTitle.text = getTextFromLanguageCache("add_student_school")
            btnFindSchoolOnMap.text = getTextFromLanguageCache("add_student_find_school_on_map")
            tvOr.text = getTextFromLanguageCache("add_student_qr_code_or")
            qRCodeOr.text = getTextFromLanguageCache("add_student_qr_code_or")
            titleQRCode.text = getTextFromLanguageCache("add_student_qr_code_title")
            tapHereAction.text = getTextFromLanguageCache("add_student_qr_code_tap_here")
            studentDistrictIdTitle.text = getTextFromLanguageCache("student_detail_student_id_no_param")
            tvSarCodeTitle.text = getTextFromLanguageCache("student_detail_information_sar_code")
            firstNameTitle.text = getTextFromLanguageCache("edit_profile_first_name")
            lastNameTitle.text = getTextFromLanguageCache("edit_profile_last_name")
            dobTitle.text = getTextFromLanguageCache("edit_profile_dob")
            tvRequiresDob.text = getTextFromLanguageCache("message_required_dob")
            tvRequiresSchool.text = getTextFromLanguageCache("message_required_school")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the form as it was, for either request.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            SEARCH_SCHOOL_REQUEST_CODE -> data?.getParcelableExtra<School>("search_school")?.let { school ->
                viewModel.studentSelectedSchool = school
                binding.schoolEdt.setText_2(school.name.orEmpty())
                binding.tvRequiresSchool.visibility = View.GONE
                // A school without a tenantId requests neither setting, so the previous SAR and
                // liability settings stay in force.
                school.tenantId?.let {
                    viewModel.getSARConfiguration(TenantSettingsParams(it, Configs.TENANT_SETTING_SAR_CONFIGURATION))
                    viewModel.getTenantSettings(TenantSettingsParams(it, Configs.TENANT_SETTING_LIABILITY_FEATURE))
                }
            }
            SCAN_QR_CODE_REQUEST_CODE -> {
                // A missing extra sets qrCode to null and blanks the title text.
                qrCode = data?.getStringExtra("value")
                binding.titleQRCode.text = qrCode
            }
        }
    }

    private fun showDatePicker() {
        // The picker opens on the stored date of birth, or on today when none is set.
        val calendar = Calendar.getInstance().apply { viewModel.studentDob?.let { time = it } }
        // Calendar.getInstance() keeps the current time of day, and the picker's month is
        // zero-based like Calendar's: picking 5 March 2015 sets year 2015, month 2, day 5.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.studentDob = Calendar.getInstance().apply { set(year, month, day) }.time
            binding.tvDob.text = viewModel.studentDob?.toMMDDYYYYFormatString()
            binding.tvRequiresDob.visibility = View.GONE
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showDistrictAccessCodePopup() {
        // Each opening starts from an empty code with the submit flag cleared.
        accessCodeState.clearText()
        isAccessCodeTouchSubmit.value = false
        // A new ComposeView is stacked over the whole form on every call, and binding.root must be
        // a ViewGroup for the cast that adds it.
        val composeView = ComposeView(requireContext())
        composeView.setContent { PopupDistrictAccessCodeContent(this, composeView).Content() }
        (binding.root as ViewGroup).addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The access code dialog over a dimmed backdrop: a full code is looked up at once; the first
     * callback runs on submit of a verified code, the second on "no code", the third on back.
     */
    @Composable
    fun DistrictAccessCodeDialog(onSubmit: () -> Unit, onNoCode: () -> Unit, onDismiss: () -> Unit) {
        // Reading the text here makes the dialog recompose on every edit, and the LaunchedEffect
        // key changes with it.
        val code = accessCodeState.text.toString()
        // Restarts on each change of code. Verification and district name are cleared first, and
        // only a code of exactly six characters (e.g. A1B2C3, not A1B2C) starts a lookup and the
        // loading state, which handleGetTenantInfo or handleFailure later clear.
        LaunchedEffect(code) {
            isAccessCodeVerified.value = false
            accessCodeDistrictName.value = ""
            if (code.length == ACCESS_CODE_LENGTH) {
                isAccessCodeLoading.value = true
                viewModel.getTenantInfoFromAccessCode(code)
            }
        }
        BackHandler(onBack = onDismiss)
        Box(
            modifier = Modifier.fillMaxSize().background(AppColors.black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            // The current code is substituted into the localized invalid-code text with
            // String.format, so the message changes as the user types.
            DistrictAccessCodeDialogContent(
                poppinsFontFamily = FontFamily(Font(R.font.poppins_regular), Font(R.font.poppins_medium, FontWeight.Medium), Font(R.font.poppins_semibold, FontWeight.SemiBold)),
                title = getTextFromLanguageCache("add_student_access_code_title"),
                codeState = accessCodeState,
                maxLength = ACCESS_CODE_LENGTH,
                onSubmitCode = onSubmit,
                onNoCode = onNoCode,
                cancel = getTextFromLanguageCache("add_student_access_code_no_code"),
                isTouchSubmit = isAccessCodeTouchSubmit,
                isVerified = isAccessCodeVerified,
                districtName = accessCodeDistrictName,
                hint = getTextFromLanguageCache("add_student_access_code_hint"),
                verified = getTextFromLanguageCache("add_student_access_code_verified"),
                invalidCode = getTextFromLanguageCache("add_student_access_code_invalid"),
                errorMessage = String.format(getTextFromLanguageCache("district_list_error_invalid_code"), code),
                districtResult = getTextFromLanguageCache("add_student_enter_district_result"),
                isLoading = isAccessCodeLoading,
                submit = getTextFromLanguageCache("general_submit")
            ).Content()
        }
    }

    /**
     * Ends loading and marks the code verified. The district name falls back from displayName to
     * name to empty: a blank displayName and a name of North gives North.
     */
    fun handleGetTenantInfo(tenantInfo: TenantInfo?) {
        isAccessCodeLoading.value = false
        isAccessCodeVerified.value = true
        accessCodeDistrictName.value = tenantInfo?.displayName.orEmpty().ifEmpty { tenantInfo?.name.orEmpty() }
    }

    fun showTenantInfo() {
        // Copies the verified district name into the form and reveals the district group that
        // onViewCreated hid.
        binding.inputDistrictName.setText_2(accessCodeDistrictName.value)
        binding.linearDistrictGroup.visibility = View.VISIBLE
    }

    /**
     * Shows the inputs the tenant's SAR configuration enables; no setting keeps the defaults.
     */
    fun handleGetSARConfiguration(setting: TenantSetting?) {
        sarSetting = setting ?: TenantSetting.empty()
        binding.apply {
            // Each enable flag shows or hides its input group, so choosing another school
            // reapplies all six groups.
            linearSchoolGroup.visibility = if (sarSetting.schoolEnable) View.VISIBLE else View.GONE
            linearStudentIdGroup.visibility = if (sarSetting.studentIdEnable) View.VISIBLE else View.GONE
            linearSarGroup.visibility = if (sarSetting.sarCodeEnable) View.VISIBLE else View.GONE
            linearFirstNameGroup.visibility = if (sarSetting.firstNameEnable) View.VISIBLE else View.GONE
            linearLastNameGroup.visibility = if (sarSetting.lastNameEnable) View.VISIBLE else View.GONE
            linearDobGroup.visibility = if (sarSetting.dobEnable) View.VISIBLE else View.GONE
            // Numeric input follows numberOnly. A maximum length applies only for an enabled FIXED
            // type with a positive length; for example, FIXED with 8 caps the id at 8 characters.
            if (sarSetting.numberOnly) studentDistrictId.setInputType(InputType.TYPE_CLASS_NUMBER)
            if (sarSetting.enabled && sarSetting.type == TenantSetting.Companion.StudentIdLengthType.FIXED.name && sarSetting.length > 0) {
                studentDistrictId.setMaxLength(sarSetting.length)
            }
        }
    }

    fun handleGetTenantSettings(setting: TenantSetting?) {
        liabilitySetting = setting
    }

    private fun submit() {
        val studentId = binding.studentDistrictId.text.trim()
        // Checks run in order and the first failing one supplies the message; only the school and
        // date of birth checks also reveal an inline label.
        val message = when {
            viewModel.studentSelectedSchool == null && sarSetting.schoolEnable -> {
                binding.tvRequiresSchool.visibility = View.VISIBLE
                "message_required_school"
            }
            // The length rule applies only when studentIdEnable and enabled are set and length is
            // positive. MIN needs at least length characters and any other type exactly length, so
            // with length 6 an id of 7 digits passes MIN but fails FIXED.
            sarSetting.studentIdEnable && sarSetting.enabled && sarSetting.length > 0 &&
                (if (sarSetting.type == TenantSetting.Companion.StudentIdLengthType.MIN.name) studentId.length < sarSetting.length
                else studentId.length != sarSetting.length) -> "add_student_error_student_id_length"
            sarSetting.firstNameEnable && binding.firstName.text.isBlank() -> "required_first_name"
            sarSetting.lastNameEnable && binding.lastName.text.isBlank() -> "required_last_name"
            sarSetting.dobEnable && viewModel.studentDob == null -> {
                binding.tvRequiresDob.visibility = View.VISIBLE
                "message_required_dob"
            }
            else -> null
        }
        if (message != null) {
            // Every message goes through String.format with sarSetting.length; messages with no
            // placeholder ignore the extra argument.
            renderFailure(String.format(getTextFromLanguageCache(message), sarSetting.length))
        } else if (liabilitySetting?.enabled == true) {
            LiabilityDialogFragment.newInstance(liabilityMessage())
                .show(childFragmentManager, LiabilityDialogFragment::class.java.simpleName)
        } else {
            onSubmit()
        }
    }

    /**
     * Picks the liability text by the current language code, using English for any other code; no
     * setting or no messages gives an empty string.
     */
    private fun liabilityMessage(): String = liabilitySetting?.messages?.let {
        when (preference.currentLanguage) {
            "fr" -> it.fr
            "es" -> it.es
            "my" -> it.my
            "ar" -> it.ar
            else -> it.en
        }
    }.orEmpty()

    override fun onSubmit() {
        // When offline, the request is not sent and the loading overlay is never shown.
        if (connectivityProvider.isNetworkNotAvailable()) {
            renderConnectionFailure()
            return
        }
        // The overlay is hidden again only in handleFailure; on success, the activity finishes
        // instead.
        binding.addStudentLoading.visibility = View.VISIBLE
        // The date of birth is sent only when the SAR configuration enables it, even if one was
        // picked.
        viewModel.addStudent(
            binding.studentDistrictId.text.trim(),
            viewModel.studentSelectedSchool?.id,
            binding.sarCode.text.trim(),
            binding.firstName.text.trim(),
            binding.lastName.text.trim(),
            if (sarSetting.dobEnable) viewModel.studentDob else null,
            qrCodebase64 = qrCode
        )
    }

    /**
     * The child is added; its default trip alert zone is turned on before the screen closes.
     */
    fun addStudentSuccess(student: Student) {
        analytics.logAddStudent("result_success")
        // Turning on the alert zone follows the add; finishWithStudent runs on its result or on
        // TurnOnTripAlertZoneFailed.
        viewModel.turnOnTripAlertZoneDefaultUseCase(
            TurnOnTripAlertZoneParams(student.studentId, TimeZone.getDefault().id, "PP", preference.email)
        )
    }

    private fun finishWithStudent() {
        activity?.run {
            // The extra is the id of the view model's current student value, or null if none is
            // held.
            setResult(Activity.RESULT_OK, Intent().putExtra(AddStudentActivity.EXTRA_STUDENT, viewModel.student.value?.id))
            finish()
        }
    }

    fun handleFailure(failure: Failure) {
        // bindingOrNull lets a failure arrive while no view exists without touching a missing
        // binding.
        bindingOrNull?.addStudentLoading?.visibility = View.GONE
        isAccessCodeLoading.value = false
        // An alert zone failure still finishes with the student, and a settings failure just drops
        // the liability dialog; only blocked and generic failures log a result_failure event.
        when (failure) {
            is StudentFailure.TurnOnTripAlertZoneFailed -> finishWithStudent()
            is StudentFailure.GetTenantSettingsFailed -> liabilitySetting = null
            is StudentFailure.AddStudentBlockedFailed -> {
                analytics.logAddStudent("result_failure")
                renderFailure(getTextFromLanguageCache("add_student_error_blocked"))
            }
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderServerError()
            else -> {
                analytics.logAddStudent("result_failure")
                renderFailure(getTextFromLanguageCache("error_something_went_wrong"))
            }
        }
    }

    private fun renderFailure(message: String) {
        // Without an attached activity, no dialog is shown.
        activity?.let { DialogHelper.showAlertDialog(it, message, getTextFromLanguageCache("general_ok")) }
    }
}
