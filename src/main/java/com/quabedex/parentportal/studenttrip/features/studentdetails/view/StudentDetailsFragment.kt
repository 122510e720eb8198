/*
 * Shows one student's details screen and drives its transportation-request and ride-registration
 * sections. onCreate connects the view model's LiveData streams to render callbacks and reads the
 * student from the hosting activity's intent. onViewCreated then labels the views, wires the
 * clicks and starts the details load with a progress overlay. The render methods and handleFailure
 * each hide that overlay when a result arrives. rideRequestTimed and rideRequestDetails are set
 * while the ride registration is rendered and decide what its button does later. Results from the
 * image picker, the address confirmation and the ride registration detail screens return through
 * onActivityResult and refresh the matching section.
 */
package com.quabedex.parentportal.studenttrip.features.studentdetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.setLocalImage
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toMMDDYYYYFormatString
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.OperatorUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getDisplayName
import com.quabedex.parentportal.busfollowed.shared.extension.getProfileImage
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.busfollowed.shared.firebase.FirebaseConfigs
import com.quabedex.parentportal.databinding.FragmentStudentDetailBinding
import com.quabedex.parentportal.databinding.RideRequestHelpDialogBinding
import com.quabedex.parentportal.studenttrip.features.studentdetails.viewmodel.StudentDetailsViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestDetails
import com.quabedex.parentportal.studenttrip.features.transportation.entity.RideRequestStatus
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.isAvailableToShow
import com.quabedex.parentportal.studenttrip.features.transportation.entity.toRideRequestStatus
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.view.RideRegistrationDetailActivity
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListType
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.RatingHelper
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.enums.TripType
import io.realm.Realm
import java.io.File
import javax.inject.Inject

/**
 * Shows one child: details with the tenant's display flags, photo, feature entries, the latest
 * transportation request and the ride registration, opened with the extra "student".
 */
class StudentDetailsFragment : BaseFragment<FragmentStudentDetailBinding>(StudentDetailBindingInflater) {

    companion object {
        /**
         * Request code of the gallery pick started from the profile image. Its result is copied
         * into the cache and handed to saveStudentImage.
         */
        const val PICK_IMAGE_REQUEST_CODE = 103
        /**
         * Request code of the address confirmation screen. An OK result reloads the ride
         * registration status and re-renders the transportation request section.
         */
        const val CONFIRM_ADDRESS_REQUEST_CODE = 104
    }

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
    lateinit var operatorUtils: OperatorUtils

    /**
     * Created in onCreate, so nothing may touch it earlier in the lifecycle.
     */
    private lateinit var viewModel: StudentDetailsViewModel
    /**
     * Starts as the intent's student and is replaced by the fetched one in renderStudentSuccess.
     * While it is null, the ride registration actions and detail navigation return without doing
     * anything.
     */
    private var student: Student? = null
    /**
     * Kept from the last renderRideRequestDetails. navigateToRideRegistrationDetailScreen stops
     * when it is null.
     */
    private var rideRequestDetails: RideRequestDetails? = null
    /**
     * Written by every showCommonRideRequestView call. It picks the request path in
     * handleRideRegistrationAction and is reused when a failure re-renders the section.
     */
    private var rideRequestTimed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The view model is scoped to this fragment, so it outlives view recreation but not the
        // fragment itself.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[StudentDetailsViewModel::class.java]
        observe(viewModel.student, RenderStudentSuccessCallback(this))
        // A cleared request (none found, or just cancelled) is rendered as an empty one.
        observe(viewModel.transportationRequest) { RenderTransportationRequestCallback(this)(it ?: TransportationRequest.empty()) }
        observe(viewModel.rideRequestDetails) { it?.let(RenderRideRequestDetailsCallback(this)) }
        observe(viewModel.requestRideRegistrationSuccess) { it?.let(RenderRequestRideRegistrationSuccessCallback(this)) }
        // The emitted value is ignored: the image is redrawn from the local path for the current
        // student.
        observe(viewModel.storeAvatarSuccess) { student?.let { renderProfileImage(it) } }
        observeFailure(viewModel.failure, HandleFailureCallback(this))
        // Read after the observers are registered. The result is null when there is no activity or
        // no extra, and then onViewCreated loads nothing.
        student = activity?.intent?.getParcelableExtra(StudentDetailsActivity.EXTRA_STUDENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.setCurrentScreen(activity, FirebaseConfigs.screenStudentDetail)
        setTextForLayout()
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        // Back closes the whole hosting activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.profileImage.setSafeOnClickListener {
            // Lets any app that returns an image answer. The result comes back under
            // PICK_IMAGE_REQUEST_CODE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST_CODE)
        }
        binding.itemRideRegistrationSection.rideRegistrationHelp.setSafeOnClickListener { RideRequestHelpFunction(this)() }
        binding.itemRideRegistrationSection.rideRegistrationHelpLayout.setSafeOnClickListener { SecondRideRequestHelpFunction(this)() }
        binding.transportationRequestSection.transportationRequestHelp.setSafeOnClickListener { TransportationRideRequestHelpFunction(this)() }
        student?.let {
            // The intent's student image is shown at once, before fresh details arrive.
            renderProfileImage(it)
            it.id?.let { id ->
                showProgress()
                // Only a student with an id is loaded. Without one, the progress overlay never
                // shows and the screen keeps only its labels.
                viewModel.getStudentDetails(id)
            }
        }
    }

    override fun onDestroyView() {
        // Disposed on every view teardown, before the base class handles its own teardown.
        viewModel.dispose()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PICK_IMAGE_REQUEST_CODE -> data?.data?.let { uri ->
                val file = File(requireContext().cacheDir, "student_avatar")
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                viewModel.saveStudentImage(file)
            }
            CONFIRM_ADDRESS_REQUEST_CODE -> {
                // Confirming the address can change the registration, so both the status and the
                // transportation section are refreshed.
                getRideRegistrationStatus()
                binding.transportationRequestSection.transportationRequestSection.renderTenantFeature(student?.tenantId.orEmpty())
            }
            // Returning from the detail screen with OK reloads the status, which may have been
            // changed or cancelled there.
            RideRegistrationDetailActivity.OPEN_RIDE_REGISTRATION_DETAIL_REQUEST_CODE -> getRideRegistrationStatus()
        }
    }

    /**
     * Runs once in onViewCreated, so the labels are in place before any data arrives.
     */
    private fun setTextForLayout() {
        binding.apply {
            tvUserNamePre.text = getTextFromLanguageCache("student_detail_information_student")
            tvDistrictIdPre.text = getTextFromLanguageCache("student_detail_information_district_id")
            tvSchoolStudentSDetailPre.text = getTextFromLanguageCache("student_detail_information_school")
            tvUserDobPre.text = getTextFromLanguageCache("student_detail_information_dob")
            tvSarCodeTitle.text = getTextFromLanguageCache("student_detail_information_sar_code")
            rejectText.text = getTextFromLanguageCache("student_detail_rejected_message")
            whereMyBus.text = getTextFromLanguageCache("student_detail_where_is_my_bus")
            whereMyChild.text = getTextFromLanguageCache("student_detail_where_is_my_child")
            scanHistory.text = getTextFromLanguageCache("student_detail_scan_history")
            transportationSchedule.text = getTextFromLanguageCache("student_detail_transportation_schedule")
            transportationRequestSection.transportationRequestTitle.text = getTextFromLanguageCache("student_detail_transportation_request_title")
            transportationRequestSection.transportationRequestHelp.text = getTextFromLanguageCache("student_detail_transportation_request_need_help_action")
            transportationRequestSection.tvPickUp.text = getTextFromLanguageCache("general_pickup")
            transportationRequestSection.tvDropOff.text = getTextFromLanguageCache("general_drop_off")
            // Formats the template with an empty argument and trims the rest. For example, a
            // template "Trip type: %s" becomes "Trip type:".
            transportationRequestSection.tvTripTypeTitle.text = String.format(getTextFromLanguageCache("general_trip_type"), "").trim()
            itemRideRegistrationSection.rideRegistrationTitle.text = getTextFromLanguageCache("student_detail_ride_registration_title")
            itemRideRegistrationSection.rideRegistrationHelp.text = getTextFromLanguageCache("student_detail_ride_registration_need_help_action")
        }
    }

    private fun renderProfileImage(student: Student) {
        // The image path depends on the current preference.profileId as well as the student.
        binding.profileImage.setLocalImage(fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))
    }

    fun renderStudentSuccess(student: Student) {
        hideProgress()
        this.student = student
        // A null tenant id becomes an empty string, which is passed to every renderTenantFeature
        // call below.
        val tenantId = student.tenantId.orEmpty()
        binding.apply {
            firstName.text = student.firstName
            tvUserName.text = student.getDisplayName()
            tvDistrictId.text = student.getDisplayDistrictId()
            tvSchoolStudentSDetail.text = student.schoolName
            tvUserDob.text = student.birthday?.toMMDDYYYYFormatString()
            (if (student.isDisplayDOB) View.VISIBLE else View.GONE).let {
                // The DOB label and value share one visibility, shown only when isDisplayDOB is
                // true.
                tvUserDobPre.visibility = it
                tvUserDob.visibility = it
            }
            tvSarCodeValue.text = student.sarCode
            (if (student.sarCode.isNullOrEmpty()) View.GONE else View.VISIBLE).let {
                // The SAR code title and value hide together when the code is null or empty.
                tvSarCodeTitle.visibility = it
                tvSarCodeValue.visibility = it
            }
            // The rejection message appears only for the REJECTED and DENIED statuses.
            rejectText.visibility = if (student.status == Student.Status.REJECTED || student.status == Student.Status.DENIED) View.VISIBLE else View.GONE
            // Parsed as compact HTML. The frame is hidden when the message is an empty string.
            val notice = student.getHtmlMessage(preference)
            backToSchoolNoticeText.text = Html.fromHtml(notice, Html.FROM_HTML_MODE_COMPACT)
            backToSchoolNoticeFrame.visibility = if (notice.isEmpty()) View.GONE else View.VISIBLE
            renderProfileImage(student)

            // Each feature entry below follows the same pair of steps. First a callback is built
            // from this fragment (plus the student for the four feature rows) and the view. Then
            // renderTenantFeature runs with the tenant id.
            WhereMyBusFeatureCallback(this@StudentDetailsFragment, student, whereMyBus)
            whereMyBus.renderTenantFeature(tenantId)
            WhereMyChildFeatureCallback(this@StudentDetailsFragment, student, whereMyChild)
            whereMyChild.renderTenantFeature(tenantId)
            ScanHistoryFeatureCallback(this@StudentDetailsFragment, student, scanHistory)
            scanHistory.renderTenantFeature(tenantId)
            TransportationScheduleFeatureCallback(this@StudentDetailsFragment, student, transportationSchedule)
            transportationSchedule.renderTenantFeature(tenantId)
            TransportationRequestSectionCallback(this@StudentDetailsFragment, transportationRequestSection.transportationRequestSection)
            transportationRequestSection.transportationRequestSection.renderTenantFeature(tenantId)
            RideRegistrationSectionCallback(this@StudentDetailsFragment, itemRideRegistrationSection.rideRegistrationSection)
            itemRideRegistrationSection.rideRegistrationSection.renderTenantFeature(tenantId)
        }
        // The rating check runs only when rating is enabled, the user has not rated yet, and the
        // student-detail rating is enabled. RatingHelper then decides whether the block runs.
        if (preference.isEnableRating && !preference.isUserRated && preference.isEnableOpenStudentDetailRating) {
            RatingHelper.getInstance().validateRatingForStudentDetail(preference) {
                Utils.showInAppRating(activity as BaseActivity, preference)
                // After the in-app rating is shown, the open counter is reset to zero.
                preference.numberOfTimesStudentDetailOpened = 0
            }
        }
    }

    fun getTransportationRequest() {
        // The overlay is shown through the callback, so it appears only when the view model
        // invokes it.
        viewModel.getTransportationRequest { showProgress() }
    }

    fun getRideRegistrationStatus() {
        // Same pattern as above: progress shows only if the view model calls back.
        viewModel.getRideRegistrationStatus { showProgress() }
    }

    fun renderTransportationRequest(transportationRequest: TransportationRequest) {
        hideProgress()
        binding.transportationRequestSection.apply {
            // A null status becomes "". Lowercasing builds the language key: "Received" becomes
            // "received" and selects "student_detail_transportation_received".
            val status = transportationRequest.status.orEmpty().lowercase()
            transportationRequestStatus.text = getTextFromLanguageCache(
                if (status.isEmpty() || status == "inactive") "student_detail_transportation_empty"
                else "student_detail_transportation_$status"
            )
            // An empty or "inactive" status shows the empty text and hides the address, date and
            // trip-type block.
            layoutAdditionInfo.visibility = if (status.isEmpty() || status == "inactive") View.GONE else View.VISIBLE
            // A request without a start date (null or 0) hides the date, as the request list does.
            transportationRequestDateLayout.visibility = if (transportationRequest.requestScheduleStartDate.orZero() > 0) View.VISIBLE else View.GONE
            // A null start date leaves the text null. A zero date is formatted but stays hidden by
            // the line above.
            transportationRequestDate.text = transportationRequest.requestScheduleStartDate
                ?.let { java.util.Date(it).toMMDDYYYYFormatString() }
            transportationPickUpAddress.text = transportationRequest.addressLine1
            transportationDropOffAddress.text = transportationRequest.addressLine2
            // The drop-off row is shown only when addressLine2 has text.
            transportationDropOffAddressLayout.visibility = if (transportationRequest.addressLine2.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvTripTypeValue.text = transportationRequest.requestType
            // "received" offers a cancel button, and "approved" hides the action while keeping its
            // space. Every other status, including empty and "inactive", offers a new request.
            when (status) {
                "received" -> {
                    transportationAction.visible()
                    transportationAction.text = getTextFromLanguageCache("student_detail_transportation_cancel_button")
                    transportationAction.setSafeOnClickListener { CancelTransportationRequestDialogFunction(this@StudentDetailsFragment)() }
                }
                "approved" -> transportationAction.invisible()
                else -> {
                    transportationAction.visible()
                    transportationAction.text = getTextFromLanguageCache("student_detail_transportation_request_button")
                    transportationAction.setSafeOnClickListener {
                        // Opens the add-request screen marked FROM_STUDENT with the current
                        // student, which may still be null here.
                        navigator.showTransportationAddRequest(requireContext(), student, TransportationListType.FROM_STUDENT)
                    }
                }
            }
        }
    }

    fun showCancelTransportationRequestDialog() {
        activity?.let {
            // Yes starts the cancel through the view model with the activity and closes the
            // dialog. No leaves the request untouched.
            DialogHelper.showConfirmDialog(it, getTextFromLanguageCache("student_detail_transportation_cancel_message"), { dialog ->
                viewModel.cancelTransportationRequest(it) { showProgress() }
                dialog.dismiss()
            }, getTextFromLanguageCache("general_yes"), getTextFromLanguageCache("general_no"))
        }
    }

    fun renderRideRequestDetails(rideRequestDetails: RideRequestDetails) {
        hideProgress()
        this.rideRequestDetails = rideRequestDetails
        // Details from the service are always rendered as untimed, so a received registration can
        // be cancelled right here.
        showCommonRideRequestView(rideRequestDetails.toRideRequestStatus(), false)
        binding.itemRideRegistrationSection.rideRegistrationSectionTimed.apply {
            // The permission callback is assigned before renderTenantFeature runs on the timed
            // section.
            onPermissionCallback = RideRequestDetailsCallback(this@StudentDetailsFragment, rideRequestDetails)
            renderTenantFeature(student?.tenantId.orEmpty())
        }
    }

    /**
     * Fills the ride registration section for a status; timed registration is viewed on its own
     * screen, untimed registration is cancelled here.
     */
    fun showCommonRideRequestView(status: RideRequestStatus, isTimed: Boolean) {
        // Stored first, so a later tap or failure re-render uses the mode of the last render.
        rideRequestTimed = isTimed
        binding.itemRideRegistrationSection.apply {
            // The status icon shows only for statuses that isAvailableToShow accepts.
            icRideRequestStatus.visibility = if (status.isAvailableToShow()) View.VISIBLE else View.GONE
            // Made visible before the branches. Those that hide the action use invisible, so the
            // layout keeps its space.
            rideRegistrationAction.visible()
            when (status) {
                RideRequestStatus.RideRequestNew -> {
                    rideRegistrationSubtitle.text = getTextFromLanguageCache("student_detail_ride_registration_description")
                    rideRegistrationAction.text = getTextFromLanguageCache("student_detail_ride_registration_action_request")
                    rideRegistrationAction.setSafeOnClickListener { HandleRideRegistrationActionFunction(this@StudentDetailsFragment)() }
                }
                RideRequestStatus.RideRequestReceived, RideRequestStatus.RideRequestProcessing -> {
                    rideRegistrationSubtitle.text = getTextFromLanguageCache(
                        if (status == RideRequestStatus.RideRequestReceived) "student_detail_ride_registration_status_received_description"
                        else "student_detail_ride_registration_status_processing_description"
                    )
                    // For example, a timed registration that is received or processing shows View.
                    // An untimed received one shows Cancel, and an untimed processing one hides
                    // the action.
                    if (isTimed) {
                        rideRegistrationAction.text = getTextFromLanguageCache("student_detail_ride_registration_action_view")
                        rideRegistrationAction.setSafeOnClickListener { NavigateToRideRegistrationDetailFunction(this@StudentDetailsFragment)() }
                    } else if (status == RideRequestStatus.RideRequestReceived) {
                        rideRegistrationAction.text = getTextFromLanguageCache("ride_registration_details_cancel")
                        rideRegistrationAction.setSafeOnClickListener { CancelRideRegistrationPopupFunction(this@StudentDetailsFragment)() }
                    } else {
                        rideRegistrationAction.invisible()
                    }
                }
                // Reached from handleFailure when loading the registration fails. The subtitle
                // becomes a generic error with no action.
                RideRequestStatus.RideRequestFailed -> {
                    rideRegistrationSubtitle.text = getTextFromLanguageCache("error_something_went_wrong")
                    rideRegistrationAction.invisible()
                }
            }
        }
    }

    /**
     * Requests a ride registration: timed through the ride request service, untimed through the
     * address confirmation screen when the tenant shows addresses, else directly.
     */
    fun handleRideRegistrationAction() {
        val student = student ?: return
        when {
            // The timed mode takes precedence over the student's address display flag.
            rideRequestTimed -> viewModel.addRideRegistration { showProgress() }
            // Confirming the address happens on another screen. Its OK result returns as
            // CONFIRM_ADDRESS_REQUEST_CODE and reloads the status.
            student.isDisplayAddressRideRegistration ->
                navigator.showTransportationConfirmAddress(this, requireContext(), CONFIRM_ADDRESS_REQUEST_CODE, student)
            else -> {
                // Progress is shown directly here rather than through a view model callback.
                showProgress()
                // Sends a single round-trip request for the student's tenant, with both
                // address-like fields empty and the ride-request submit type.
                viewModel.requestRideRegistration(listOf(TransportationAdd.newRequest(
                    student.tenantId.orEmpty(), student.studentId.orEmpty(), getString(TripType.ROUND.getStringRes()),
                    "", "", TransportationAdd.SUBMIT_TYPE_RIDE_REQUEST
                )))
            }
        }
    }

    fun renderRequestRideRegistrationSuccess(request: TransportationAddRequest) {
        hideProgress()
        // The success is logged before the status reload replaces the section's content.
        analytics.logRideRequest("result_success")
        // The status is fetched again rather than rendered from the returned request.
        getRideRegistrationStatus()
    }

    fun showCancelRideRegistrationPopup() {
        activity?.let {
            DialogHelper.showConfirmDialog(it, getTextFromLanguageCache("ride_registration_details_cancel_confirm"), { dialog ->
                viewModel.cancelRideRegistration { showProgress() }
                dialog.dismiss()
            }, getTextFromLanguageCache("general_yes"), getTextFromLanguageCache("general_no"))
        }
    }

    fun navigateToRideRegistrationDetailScreen() {
        val student = student ?: return
        // Details exist only after renderRideRequestDetails has run, so tapping View before that
        // does nothing.
        val details = rideRequestDetails ?: return
        navigator.showRideRegistrationDetailScreen(
            this, requireContext(), RideRegistrationDetailActivity.OPEN_RIDE_REGISTRATION_DETAIL_REQUEST_CODE,
            student, student.tenantId.orEmpty(), details
        )
    }

    fun showRideRequestHelp() {
        val context = context ?: return
        // Without a context nothing is shown. The dialog is inflated fresh each time.
        val helpBinding = RideRequestHelpDialogBinding.inflate(LayoutInflater.from(context))
        helpBinding.mainTitle.text = getTextFromLanguageCache("student_detail_learn_more_title")
        helpBinding.description.text = getTextFromLanguageCache("student_detail_learn_more_description")
        helpBinding.ok.text = getTextFromLanguageCache("general_ok")
        // The dialog is built and shown first, so the OK click has a dialog to dismiss.
        val dialog = AlertDialog.Builder(context).setView(helpBinding.root).show()
        helpBinding.ok.setOnClickListener { dialog.dismiss() }
    }

    fun handleFailure(failure: Failure) {
        hideProgress()
        // A failed registration load re-renders the section as failed and keeps the current timed
        // mode. Network and server errors go to the base class screens, and every other failure
        // gets a generic alert.
        when (failure) {
            is TransportationFailure.GetRideRegistrationFailed ->
                showCommonRideRequestView(RideRequestStatus.RideRequestFailed, rideRequestTimed)
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderServerError()
            else -> activity?.let {
                DialogHelper.showAlertDialog(it, getTextFromLanguageCache("error_something_went_wrong"), getTextFromLanguageCache("general_ok"))
            }
        }
    }

    private fun showProgress() {
        // Uses binding directly, so it may only be called while the view exists.
        binding.studentDetailsLoading.visible()
    }

    private fun hideProgress() {
        // Uses bindingOrNull, so a result arriving without a view does not touch a missing
        // binding.
        bindingOrNull?.studentDetailsLoading?.visibility = View.GONE
    }
}
