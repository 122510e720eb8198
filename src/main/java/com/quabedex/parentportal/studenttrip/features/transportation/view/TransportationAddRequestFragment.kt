/*
 * Collects one transportation request for a student and sends it through
 * TransportationAddRequestViewModel. onCreate reads the student, image and entry mode from the
 * host activity's intent, and onViewCreated fills the labels, shows or hides the student card,
 * wires every listener and applies the tenant's permissions. Addresses arrive as text, either from
 * Places autocomplete or from a map screen whose answer comes back as a sticky MapSelectEvent; a
 * replacement student arrives as a sticky StudentSelectEvent. Tapping review validates the form
 * and slides in the review panel, and Done there builds a TransportationAdd from the fields that
 * the last review stored. Events are received only between onStart and onStop, when the fragment
 * is registered on EventBus.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.toFullDayFormatString
import com.quabedex.parentportal.busfollowed.core.extension.toSpanned
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.extension.toBirthdayString
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentAddScheduleTransportationBinding
import com.quabedex.parentportal.studenttrip.features.selectstudent.StudentListType
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.event.MapSelectEvent
import com.quabedex.parentportal.studenttrip.features.transportation.event.StudentSelectEvent
import com.quabedex.parentportal.studenttrip.features.transportation.event.TransportationFinishEvent
import com.quabedex.parentportal.studenttrip.features.transportation.event.TransportationSuccessEvent
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationAddRequestViewModel
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.presentation.view.adapters.setImagePath
import com.quabedex.parentportal.tma.presentation.view.dialogs.DatePickerMinDateDialog
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The layout holds two panels, the form (transportationAddMain) and the review panel
 * (addScheduleTransportationReview). The review and back actions switch between them, so one is
 * shown and the other is GONE.
 */
class TransportationAddRequestFragment : BaseFragment<FragmentAddScheduleTransportationBinding>(FragmentAddScheduleTransportationBinding::inflate) {

    companion object {
        /**
         * Takes no arguments. All input is read from the hosting activity's intent in onCreate, so
         * the host has to put the extras there.
         */
        fun newInstance() = TransportationAddRequestFragment()
        /**
         * Used as the log tag when building the Places autocomplete intent throws.
         */
        const val TAG = "TransportationFragment"
    }

    /**
     * Filled by appComponent.inject in onCreate, which has to run before the factory is used on
     * the following lines.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created in onCreate and disposed in onDestroy.
     */
    private lateinit var transportationAddRequestViewModel: TransportationAddRequestViewModel

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds the repeat-day characters built by selectRepeatDay. Only validateFrequency assigns it,
     * and only when the tenant has the frequency permission, so otherwise it keeps its last value
     * (initially empty). onSubmitRequest reads it without rebuilding it.
     */
    private var selectDayStr = ""
    /**
     * Chosen from the three radio buttons in onReviewActionTap, and null when none is checked.
     * onSubmitRequest sends nothing while it is null.
     */
    private var tripType: TripType? = null
    /**
     * Comes from the intent extra or from a StudentSelectEvent. Its tenantId is the key for every
     * permission check in this class; a null student checks with an empty tenant id.
     */
    private var mStudent: Student? = null
    /**
     * When non-null, the map screen is opened at this location instead of with the address text
     * only.
     */
    var pickUpLocation: Location? = null
    var dropOffLocation: Location? = null
    /**
     * Copied from the address text views by validateAddress and by the map buttons. Submission
     * reads these fields, not the views, so it sends what the last review validated.
     */
    var pickUpAddress: String = String.empty()
    var dropOffAddress: String = String.empty()
    /**
     * Tells onMapSelectEvent which field receives the map result. Each map button sets it before
     * opening the map, and it defaults to pick-up.
     */
    private var isUpdatePickUpLocation = true
    /**
     * Set by the date picker dialogs. They are sent as epoch milliseconds, or as null when unset.
     */
    var selectStartDate: Date? = null
    var selectEndDate: Date? = null
    /**
     * Image path from the intent, copied onto mStudent.profileImage.
     */
    private var mImageStudent: String? = String.empty()

    //// Select Place
    private var placePickUpAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Both launchers are registered in initPlaceAutocompleteActivityResultLauncher. The address
     * click handlers launch them with ?.launch, so nothing opens while they are still null.
     */
    private var placeDropOffAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Defaults to FROM_TAB and is overwritten from the intent. It selects the branch in
     * initializeView and the tag of the success event.
     */
    private var mTypeTransportationRequest = TransportationListType.FROM_TAB


    /**
     * Injects dependencies, builds the view model, subscribes to its results and reads the intent
     * extras. Intent extras are read only when the fragment is attached to an activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        // The view model is scoped to this fragment and built with the injected factory.
        transportationAddRequestViewModel = ViewModelProviders.of(this, viewModelFactory)[TransportationAddRequestViewModel::class.java]
        transportationAddRequestViewModel.run {
            // A successful add goes to renderTransportationAddRequestSuccess, and any failure goes
            // to handleFailure. Both of them hide the loading indicator.
            observe(addTransportationRequestSuccess, ::renderTransportationAddRequestSuccess)
            observeFailure(failure, ::handleFailure)
        }

        activity?.let {
            mImageStudent = it.intent.getStringExtra("transportation_add_Img")
            // The "transportation_type" extra picks the entry mode that initializeView and
            // renderTransportationAddRequestSuccess branch on.
            mTypeTransportationRequest = it.intent.getSerializableExtra("transportation_type") as TransportationListType
            mStudent = it.intent.getParcelableExtra("student_date_transportation")
            // Replaces the parcelled student's profileImage with the separate image extra. The
            // value is null when that extra is absent.
            mStudent?.run {
                profileImage = mImageStudent
            }
        }
    }

    /**
     * The order matters: labels first, then initializeView, which overwrites the title for each
     * entry mode, then listeners, result launchers and the permission-driven visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextForLayout()
        initializeView()
        actionAllView()
        initPlaceAutocompleteActivityResultLauncher()
        renderFeaturePermission()
        // Reports this form as the current analytics screen. onReviewActionTap switches it to the
        // review screen name.
        Analytics.setCurrentScreen(activity, "screen_create_transportation_request")
    }

    /**
     * Sets every form label from the language cache by key. The review panel's labels are filled
     * separately on each review tap.
     */
    private fun setTextForLayout() {
        // ADD TRIP >
        binding.addScheduleTitle.text = getTextFromLanguageCache("add_schedule_title")
        binding.addScheduleTvReview.text = getTextFromLanguageCache("add_schedule_review")
        // STUDENT INFO
        binding.addScheduleTvStudentTitle.text = getTextFromLanguageCache("add_schedule_student_title")
        binding.addScheduleSelectStudent.text = getTextFromLanguageCache("select_student_title")
        binding.addScheduleStudentRequired.text = getTextFromLanguageCache("required_student")
        binding.addScheduleBack.text = getTextFromLanguageCache("general_cancel")
        binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_pickup_dropoff")
        binding.dropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_dropoff_address")
        binding.addScheduleTvTripType.text = getTextFromLanguageCache("add_schedule_trip_type")
        binding.addScheduleRadioBtnRoundTrip.text = getTextFromLanguageCache("add_schedule_radio_button_round_trip")
        binding.addScheduleRadioBtnToSchool.text = getTextFromLanguageCache("add_schedule_radio_button_to_school")
        binding.addScheduleRadioBtnFromSchool.text = getTextFromLanguageCache("add_schedule_radio_button_from_school")
        binding.addScheduleRadioBtnRequired.text = getTextFromLanguageCache("required_trip_type")
        binding.pickUpAndDropOffAddressScheduleValue.hint = getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")
        binding.dropOffAddressScheduleValue.hint = getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")
        // This initial label also works as state. The round-trip and toggle listeners compare the
        // label with the "add_dropoff_address" text to decide whether a separate drop-off address
        // is in use.
        binding.addDropOffAddress.text = getTextFromLanguageCache("add_dropoff_address")
        binding.scheduleStartDate.hint = getTextFromLanguageCache("add_schedule_tv_select_date")
        binding.scheduleEndDate.hint = getTextFromLanguageCache("add_schedule_tv_select_date")
        binding.pickUpAndDropOffAddressRequired.text = getTextFromLanguageCache("required_address")
        binding.dropOffAddressRequired.text = getTextFromLanguageCache("required_address")
        // SCHEDULE TYPE
        binding.addScheduleTvScheduleType.text = getTextFromLanguageCache("add_schedule_schedule_type")
        binding.addScheduleStartDateLabel.text = getTextFromLanguageCache("add_schedule_apply_from_schedule_address")
        binding.addScheduleEndDateLabel.text = getTextFromLanguageCache("add_schedule_apply_to_schedule_address")
        binding.addScheduleStartDateRequired.text = getTextFromLanguageCache("required_selected_start_date")
        binding.addScheduleEndDateRequired.text = getTextFromLanguageCache("required_selected_end_date")
        // SCHEDULE TYPE REPEAT
        binding.addScheduleTvRepeat.text = getTextFromLanguageCache("add_schedule_schedule_type_repeat")
        binding.addScheduleRepeatCheckBoxMon.text = getTextFromLanguageCache("every_mon")
        binding.addScheduleRepeatCheckBoxTue.text = getTextFromLanguageCache("every_tue")
        binding.addScheduleRepeatCheckBoxWeb.text = getTextFromLanguageCache("every_wed")
        binding.addScheduleRepeatCheckBoxThur.text = getTextFromLanguageCache("every_thur")
        binding.addScheduleRepeatCheckBoxFri.text = getTextFromLanguageCache("every_fri")
        binding.addScheduleRepeatCheckBoxSat.text = getTextFromLanguageCache("every_sat")
        binding.addScheduleRepeatCheckBoxSun.text = getTextFromLanguageCache("every_sun")
        binding.addScheduleSelectRepeatDateRequired.text = getTextFromLanguageCache("required_selected_repeat_day")
    }

    /**
     * FROM_STUDENT shows the student and hides the selector, because the student is fixed.
     * FROM_STUDENT_SELECTION shows the student but keeps the selector. Any other mode (FROM_TAB by
     * default) hides the student card and formats the title with the generic "general_student"
     * text. In the first two modes a null student leaves the layout's defaults as they are.
     */
    fun initializeView() {
        when (mTypeTransportationRequest) {
            TransportationListType.FROM_STUDENT -> {
                mStudent?.let {
                    renderStudent(it)

                    activity?.let {
                        binding.addScheduleSelectStudent.visibility = View.GONE
                    }
                }
            }
            TransportationListType.FROM_STUDENT_SELECTION -> {
                mStudent?.let {
                    renderStudent(it)
                }
            }
            else -> {
                val addScheduleTitle = getTextFromLanguageCache("transportation_create_title")
                binding.addScheduleSelectStudent.visibility = View.VISIBLE
                binding.addScheduleStudentInfo.visibility = View.GONE
                // The cached title is a format string; its placeholder receives the localized word
                // for student, and the result is rendered as spanned markup.
                binding.addScheduleTvCreateNameTitle.text = String.format(addScheduleTitle, getTextFromLanguageCache("general_student")).toSpanned()
            }
        }
    }

    /**
     * Wires every click on the form and on the review panel. The handlers only change visibility
     * and text or start other screens; validation runs later, on the review tap.
     */
    private fun actionAllView() {
        // Any click on a repeat checkbox, including an uncheck, hides the repeat-day error. The
        // error is evaluated again only on the next review.
        binding.addScheduleRepeatCheckBoxMon.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxTue.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxWeb.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxThur.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxFri.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxSat.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        binding.addScheduleRepeatCheckBoxSun.setOnClickListener {
            binding.addScheduleSelectRepeatDateRequired.visibility = View.GONE
        }
        // Action for all radio button
        binding.addScheduleRadioBtnRoundTrip.setOnClickListener {
            binding.addScheduleRadioBtnRequired.visibility = View.GONE
            binding.addDropOffAddress.visibility = View.VISIBLE
            if (binding.addDropOffAddress.text == getTextFromLanguageCache("add_dropoff_address")) {
                binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_pickup_dropoff")
                binding.dropOffAddressGroup.visibility = View.GONE
            } else {
                binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_pickup_address")
                binding.dropOffAddressGroup.visibility = View.VISIBLE
            }
        }

        // One-way trips hide the drop-off group and the toggle but keep the toggle label, so its
        // state returns when round trip is picked again.
        binding.addScheduleRadioBtnToSchool.setOnClickListener {
            binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("add_schedule_schedule_to_school_trip_address")
            binding.addScheduleRadioBtnRequired.visibility = View.GONE
            binding.dropOffAddressGroup.visibility = View.GONE
            binding.addDropOffAddress.visibility = View.GONE
        }

        binding.addScheduleRadioBtnFromSchool.setOnClickListener {
            binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("add_schedule_schedule_from_school_trip_address")
            binding.addScheduleRadioBtnRequired.visibility = View.GONE
            binding.dropOffAddressGroup.visibility = View.GONE
            binding.addDropOffAddress.visibility = View.GONE
        }

        // Flips between one combined pick-up/drop-off address and two separate addresses. The
        // visibility of dropOffAddressGroup set here is what validateAddress and onSubmitRequest
        // check to decide whether a drop-off address is required and sent.
        binding.addDropOffAddress.setOnClickListener {
            if (binding.addDropOffAddress.text == getTextFromLanguageCache("add_dropoff_address")) {
                binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_pickup_address")
                binding.addDropOffAddress.text = getTextFromLanguageCache("remove_dropoff_address")
                binding.dropOffAddressGroup.visibility = View.VISIBLE
            } else {
                binding.pickUpAndDropOffAddressScheduleTitle.text = getTextFromLanguageCache("desired_pickup_dropoff")
                binding.addDropOffAddress.text = getTextFromLanguageCache("add_dropoff_address")
                binding.dropOffAddressGroup.visibility = View.GONE
            }
        }

        // Cancel Request
        binding.addScheduleBack.setOnClickListener {
            // Cancelling leaves without sending anything, through the same path as a successful
            // submit.
            finishRequest()
        }
        // SCHEDULE TYPE
        binding.layoutScheduleStartDay.setOnClickListener {
            // The dialog opens at the date already in the field, parsed with "MMM dd, yyyy", or
            // one second before now when the field is empty. The parse pattern and the
            // toFullDayFormatString output written on the date-set callback have to stay
            // compatible for this round trip. Nothing happens when the fragment has no
            // fragmentManager.
            fragmentManager?.let { fm ->
                val today = Calendar.getInstance()
                today.timeInMillis = System.currentTimeMillis() - 1000
                val dateChecking = binding.scheduleStartDate.text.toString()
                selectStartDate = if (dateChecking.isNotEmpty()) {
                    DatetimeUtil.fromString(dateChecking, "MMM dd, yyyy")
                } else {
                    today.time
                }
                val datePicker = DatePickerMinDateDialog.newInstance(selectStartDate, object : DatePickerMinDateDialog.OnDateSetListener {
                    override fun onDateSet(date: Date) {
                        selectStartDate = date
                        binding.scheduleStartDate.text = date.toFullDayFormatString()
                    }
                })
                datePicker.show(fm, "datePicker")
            }
        }
        // End Date
        binding.layoutScheduleEndDay.setOnClickListener {
            // Mirrors the start-date picker for the end date. The order of the two dates is
            // checked only in validateEndDay.
            fragmentManager?.let { fm ->
                val today = Calendar.getInstance()
                today.timeInMillis = System.currentTimeMillis() - 1000
                val dateChecking = binding.scheduleEndDate.text.toString()
                selectEndDate = if (dateChecking.isNotEmpty()) {
                    DatetimeUtil.fromString(dateChecking, "MMM dd, yyyy")
                } else {
                    today.time
                }
                val datePicker = DatePickerMinDateDialog.newInstance(selectEndDate, object : DatePickerMinDateDialog.OnDateSetListener {
                    override fun onDateSet(date: Date) {
                        selectEndDate = date
                        binding.scheduleEndDate.text = date.toFullDayFormatString()
                    }
                })
                datePicker.show(fm, "datePicker")
            }
        }

        // Opens Places autocomplete with the trimmed current text as the initial query, and the
        // result returns through the pick-up launcher. Play services exceptions are only logged
        // under TAG, and no screen opens.
        binding.pickUpAndDropOffAddressScheduleValue.setOnClickListener {
            // Search Address
            try {
                activity?.let {
                    val intent = PlaceAutocomplete
                            .IntentBuilder()
                            .setInitialQuery(binding.pickUpAndDropOffAddressScheduleValue.text.trim().toString())
                            .build(it)

                    placePickUpAutocompleteActivityResultLauncher?.launch(intent)
                }
            } catch (e: GooglePlayServicesRepairableException) {
                Log.d(TAG, e.message.orEmpty())
            } catch (e: GooglePlayServicesNotAvailableException) {
                Log.d(TAG, e.message.orEmpty())
            }
        }

        // Stores the current text as pickUpAddress and marks pick-up as the target, so that the
        // MapSelectEvent that comes back fills the pick-up field.
        binding.pickUpAndDropOffScheduleAddressMap.setOnClickListener {
            activity?.let {
                pickUpAddress = binding.pickUpAndDropOffAddressScheduleValue.text.toString()
                isUpdatePickUpLocation = true
                val location = pickUpLocation
                if (location != null) {
                    navigator.showAddTransportationMap(it, pickUpAddress, location)
                } else {
                    navigator.showAddTransportationMap(it, pickUpAddress)
                }
            }
        }

        // Same as the pick-up search, but the result is delivered to the drop-off launcher.
        binding.dropOffAddressScheduleValue.setOnClickListener {
            // Search Address
            try {
                activity?.let {
                    val intent = PlaceAutocomplete
                            .IntentBuilder()
                            .setInitialQuery(binding.dropOffAddressScheduleValue.text.trim().toString())
                            .build(it)

                    placeDropOffAutocompleteActivityResultLauncher?.launch(intent)
                }
            } catch (e: GooglePlayServicesRepairableException) {
                Log.d(TAG, e.message.orEmpty())
            } catch (e: GooglePlayServicesNotAvailableException) {
                Log.d(TAG, e.message.orEmpty())
            }
        }

        // Marks drop-off as the target for the next MapSelectEvent.
        binding.dropOffScheduleAddressMap.setOnClickListener {
            activity?.let {
                dropOffAddress = binding.dropOffAddressScheduleValue.text.toString()
                isUpdatePickUpLocation = false
                val location = dropOffLocation
                if (location != null) {
                    navigator.showAddTransportationMap(it, dropOffAddress, location)
                } else {
                    navigator.showAddTransportationMap(it, dropOffAddress)
                }
            }
        }

        // Review Action
        binding.addScheduleTvReview.setOnClickListener {
            onReviewActionTap()
        }

        // Select Student Action
        binding.addScheduleSelectStudent.setOnClickListener {
            activity?.let { activity ->
                navigator.showAddStudentList(activity, StudentListType.FROM_SAR)
            }
        }

        // submit Action
        binding.addScheduleTransportationReview.addScheduleTvDone.setOnClickListener {
            // Done on the review panel performs the actual submit.
            onSubmitRequest()
        }
        //Back action
        binding.addScheduleTransportationReview.transportationReviewBack.setOnClickListener {
            // Reverses the slide used when opening the review: the form is pushed in from the left
            // edge and the review panel is pushed out to the right, then hidden.
            activity?.let { context ->
                binding.transportationAddMain.visibility = View.VISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.push_right_in)
                binding.transportationAddMain.startAnimation(animation)
                val actionView: Animation = AnimationUtils.loadAnimation(context, R.anim.push_right_out)
                binding.addScheduleTransportationReview.transportationReviewMain.startAnimation(actionView)
                binding.addScheduleTransportationReview.transportationReviewMain.visibility = View.GONE
            }
        }
    }

    /**
     * Rechecks the values stored by the last review without showing any errors, and sends nothing
     * if a check fails. A date or frequency counts as missing only when the tenant has that
     * permission. Example: with the frequency permission and an empty selectDayStr, isFrequency is
     * false; without that permission it is true whatever the string holds.
     */
    private fun onSubmitRequest() {
        val isFrequency = if (FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_FREQUENCY.key, mStudent?.tenantId.orEmpty()) && selectDayStr.isEmpty()) false else true
        val isStartDate = if (FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_START_DAY.key, mStudent?.tenantId.orEmpty()) && (selectStartDate == null)) false else true
        val isEndDate = if (FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_END_DAY.key, mStudent?.tenantId.orEmpty()) && (selectEndDate == null)) false else true
        var isValid = pickUpAddress.isNotEmpty()
        // The drop-off address is required only while the drop-off group is visible, which matches
        // validateAddress.
        if (binding.dropOffAddressGroup.visibility == View.VISIBLE) isValid = isValid && dropOffAddress.isNotEmpty()
        if (mStudent != null && tripType != null && isStartDate && isEndDate && isValid && isFrequency) {
            // The trip type is sent as its Android string resource text, the dates as epoch
            // milliseconds or null, and the drop-off address as empty when the group is hidden.
            // The remaining positional arguments are fixed values.
            val tripTypeSelect = TransportationAdd(
                    mStudent?.tenantId.orEmpty(),
                    mStudent?.studentId,
                    getString(tripType?.getStringRes()!!),
                    if (selectStartDate != null) selectStartDate?.time else null,
                    if (selectEndDate != null) selectEndDate?.time else null,
                    selectDayStr,
                    pickUpAddress,
                    if (binding.dropOffAddressGroup.visibility == View.VISIBLE) dropOffAddress else String.empty(),
                    String.empty(),
                    String.empty(),
                    String.empty(),
                    String.empty(),
                    String.empty(),
                    "TRANSPORTATION_REQUEST")

            //// Open Loading
            binding.addScheduleTransportationReview.transportationCreateLoading.visible()
            //// Start request add trip

            transportationAddRequestViewModel.addTransportationRequest(listOf(tripTypeSelect))
            // Logged as soon as the request is dispatched, before any reply; handleFailure logs
            // "result_failure" for a failed add.
            analytics.logTransportationRequest("result_success")
        }
    }

    /**
     * Localizes the review labels, reads the trip type, runs the validators and, when they pass,
     * fills and slides in the review panel. The trip type only toggles its own required label here
     * and is not part of isValidated; onSubmitRequest requires it before sending anything.
     */
    private fun onReviewActionTap() {
        binding.addScheduleTransportationReview.run {
            transportationReviewStudentName.text = getTextFromLanguageCache("transportation_schedule_add_review_title")
            transportationReviewStartDateTitle.text = getTextFromLanguageCache("add_schedule_apply_from_schedule_address")
            transportationReviewEndDateTitle.text = getTextFromLanguageCache("add_schedule_apply_to_schedule_address")
            transportationReviewStudentTitle.text = getTextFromLanguageCache("add_schedule_student_title")
            transportationReviewSchoolTitle.text = getTextFromLanguageCache("add_student_school")
            transportationDetailFrequencyTitle.text = getTextFromLanguageCache("add_schedule_frequency_schedule_address")
            pickUpAddressTitle.text = getTextFromLanguageCache("add_schedule_desired_schedule_address")
            dropOffAddressTitle.text = getTextFromLanguageCache("desired_dropoff_address")
            addScheduleTvDone.text = getTextFromLanguageCache("transportation_schedule_add_button")
        }
        activity?.let { context ->
            // Trip Type select
            tripType = when {
                binding.addScheduleRadioBtnRoundTrip.isChecked -> TripType.ROUND
                binding.addScheduleRadioBtnToSchool.isChecked -> TripType.TO_SCHOOL
                binding.addScheduleRadioBtnFromSchool.isChecked -> TripType.FROM_SCHOOL
                else -> null
            }

            // Check trip type select
            if (tripType != null) binding.addScheduleRadioBtnRequired.visibility = View.GONE
            else binding.addScheduleRadioBtnRequired.visibility = View.VISIBLE

            // All five validators run before isValidated combines them, because Kotlin evaluates
            // arguments eagerly, so every error label is updated on each tap. Each failing
            // validator calls scrollToView, which cancels the scroll posted before it, so the last
            // failure in this argument order wins. Example: with no start date and no student, the
            // view scrolls to the student error.
            if (isValidated(validateStartDay(), validateEndDay(), validateAddress(), validateFrequency(), validateStudent())) {
                binding.addScheduleTransportationReview.transportationReviewMain.visibility = View.VISIBLE
                val reviewView: Animation = AnimationUtils.loadAnimation(context, R.anim.push_left_in)
                binding.addScheduleTransportationReview.transportationReviewMain.startAnimation(reviewView)
                val actionView: Animation = AnimationUtils.loadAnimation(context, R.anim.push_left_out)
                binding.transportationAddMain.startAnimation(actionView)
                binding.transportationAddMain.visibility = View.GONE

                // Title
                binding.addScheduleTransportationReview.transportationReviewStudentNameValue.text = "${mStudent?.name}".trim()
                tripType?.let {
                    // Builds the heading as the student's name upper-cased with Locale.ROOT,
                    // followed by the trip type's full localized name.
                    binding.addScheduleTransportationReview.transportationReviewTypeTrip.text = "${mStudent?.name?.uppercase(Locale.ROOT)?.trim()}\'s ${tripType?.toFullString(binding.addScheduleTransportationReview.transportationReviewTypeTrip.context, multiLanguageCache)}"
                }
                // When the date permissions are off the dates can be null, and these views then
                // get null text.
                binding.addScheduleTransportationReview.transportationReviewStartDate.text = (selectStartDate)?.toFullDayFormatString()
                binding.addScheduleTransportationReview.transportationReviewEndDate.text = (selectEndDate)?.toFullDayFormatString()
                binding.addScheduleTransportationReview.transportationReviewSchoolValue.text = "${mStudent?.schoolName}".trim()
                binding.addScheduleTransportationReview.pickUpAddressValue.text = pickUpAddress.trim()

                if (binding.dropOffAddressGroup.visibility == View.VISIBLE) {
                    binding.addScheduleTransportationReview.pickUpAddressTitle.text = getTextFromLanguageCache("desired_pickup_address")
                    binding.addScheduleTransportationReview.dropOffAddressReviewGroup.visibility = View.VISIBLE
                    binding.addScheduleTransportationReview.dropOffAddressValue.text = dropOffAddress.trim()
                } else {
                    binding.addScheduleTransportationReview.dropOffAddressReviewGroup.visibility = View.GONE
                }

                // The short day names each end in a space, and trim removes the last one.
                binding.addScheduleTransportationReview.transportationDetailFrequencyValue.text = selectRepeatDayShort().trim()
                Analytics.setCurrentScreen(activity, "screen_review_transportation_request")
            } else {
                // Keeps the form on screen and the review panel hidden when any validation fails.
                binding.transportationAddMain.visibility = View.VISIBLE
                binding.addScheduleTransportationReview.transportationReviewMain.visibility = View.GONE
            }
        }
    }

    /**
     * Passing null to removeCallbacksAndMessages clears everything pending on the scroll view's
     * handler, so only the latest request runs, 500 ms later. isBottom scrolls to the end of the
     * content; otherwise the scroll goes to the view's bottom coordinate within its parent.
     * Exceptions are printed and recorded in Crashlytics.
     */
    private fun scrollToView(view: View, isBottom: Boolean = false) {
        binding.mainScrollView.handler.removeCallbacksAndMessages(null)
        @Suppress("MagicNumber")
        binding.mainScrollView.handler.postDelayed({
            try {
                if (isBottom) {
                    binding.mainScrollView.fullScroll(View.FOCUS_DOWN)
                } else {
                    binding.mainScrollView.scrollTo(0, view.bottom)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }, 500L)
    }

    /**
     * Passes without touching the label when the tenant lacks the start-day permission. Otherwise
     * it needs a selected start date. invisible keeps the label's space in the layout.
     */
    private fun validateStartDay(): Boolean {
        if (!FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_START_DAY.key, mStudent?.tenantId.orEmpty())) {
            return true
        } else {
            (selectStartDate).let {
                return if (it != null) {
                    binding.addScheduleStartDateRequired.invisible()
                    true
                } else {
                    binding.addScheduleStartDateRequired.visible()
                    scrollToView(binding.addScheduleStartDateRequired)
                    false
                }
            }
        }
    }

    /**
     * The same label holds two messages, so its text is set again on each failure. The end date
     * fails only when it is strictly before the start date. Example: start 10 March and end 9
     * March fails; both on 10 March passes. With no start date, any end date passes.
     */
    private fun validateEndDay(): Boolean {
        if (!FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_END_DAY.key, mStudent?.tenantId.orEmpty())) {
            return true
        } else {
            (selectEndDate).let {
                return if (it == null) {
                    binding.addScheduleEndDateRequired.text = getTextFromLanguageCache("required_selected_end_date")
                    binding.addScheduleEndDateRequired.visible()
                    scrollToView(binding.addScheduleEndDateRequired)
                    false
                } else if (selectStartDate != null) {
                    if (it.time.orZero() < selectStartDate?.time.orZero()) {
                        binding.addScheduleEndDateRequired.text = getTextFromLanguageCache("required_selected_end_date_must_after_start_date")
                        binding.addScheduleEndDateRequired.visible()
                        scrollToView(binding.addScheduleEndDateRequired)
                        false
                    } else {
                        binding.addScheduleEndDateRequired.invisible()
                        true
                    }
                } else {
                    binding.addScheduleEndDateRequired.invisible()
                    true
                }
            }
        }
    }

    /**
     * Copies both address texts into pickUpAddress and dropOffAddress, which the review panel and
     * onSubmitRequest read later. Both labels are updated, and a missing drop-off posts its scroll
     * after the pick-up one, so it wins.
     */
    private fun validateAddress(): Boolean {
        pickUpAddress = binding.pickUpAndDropOffAddressScheduleValue.text.toString()
        dropOffAddress = binding.dropOffAddressScheduleValue.text.toString()

        if (pickUpAddress.isEmpty()) {
            binding.pickUpAndDropOffAddressRequired.visible()
            scrollToView(binding.pickUpAndDropOffAddressRequired)
        } else {
            binding.pickUpAndDropOffAddressRequired.invisible()
        }
        if (binding.dropOffAddressGroup.visibility == View.VISIBLE && dropOffAddress.isEmpty()) {
            binding.dropOffAddressRequired.visible()
            scrollToView(binding.dropOffAddressRequired)
        } else {
            binding.dropOffAddressRequired.invisible()
        }
        return if (binding.dropOffAddressGroup.visibility == View.VISIBLE) {
            pickUpAddress.isNotEmpty() && dropOffAddress.isNotEmpty()
        } else {
            pickUpAddress.isNotEmpty()
        }
    }

    /**
     * Rebuilds selectDayStr only when the tenant has the frequency permission. An empty selection
     * shows the error and scrolls to the bottom, where the repeat days are.
     */
    private fun validateFrequency(): Boolean {
        if (FeaturePermissionHelper.hasTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_FREQUENCY.key, mStudent?.tenantId.orEmpty())) {
            selectDayStr = selectRepeatDay()
            when {
                selectDayStr.isNotEmpty() -> {
                    binding.addScheduleSelectRepeatDateRequired.invisible()
                    return true
                }
                else -> {
                    binding.addScheduleSelectRepeatDateRequired.visible()
                    scrollToView(binding.addScheduleSelectRepeatDateRequired, true)
                    return false
                }
            }
        } else {
            return true
        }
    }

    /**
     * Passes when mStudent is set; otherwise it shows the student error and scrolls to it.
     */
    private fun validateStudent(): Boolean {
        mStudent?.let {
            binding.addScheduleStudentRequired.invisible()
            return true
        } ?: run {
            binding.addScheduleStudentRequired.visible()
            scrollToView(binding.addScheduleStudentRequired, false)
            return false
        }
    }

    /**
     * Uses the tenant of mStudent at view creation and again when onStudentSelectEvent sets a
     * student. A null student queries with an empty tenant id. The schedule-type heading is hidden
     * first and shown if any of the three permissions grants its section.
     */
    private fun renderFeaturePermission() {
        binding.addScheduleTvScheduleType.invisible()
        // The last two callbacks here are identical, so whichever of them the helper calls, the
        // frequency row and its review lines are hidden. Each grant callback in this method also
        // shows the shared schedule-type heading.
        FeaturePermissionHelper.renderTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_FREQUENCY.key, mStudent?.tenantId.orEmpty(), {
            binding.layoutFrequency.visible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyTitle.visible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyValue.visible()
            binding.addScheduleTvScheduleType.visible()
        }, {
            binding.layoutFrequency.invisible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyTitle.invisible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyValue.invisible()
        }, {
            binding.layoutFrequency.invisible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyTitle.invisible()
            binding.addScheduleTransportationReview.transportationDetailFrequencyValue.invisible()
        })
        // Governs the start-date row, its label and the matching review lines, together with
        // validateStartDay and the isStartDate check in onSubmitRequest.
        FeaturePermissionHelper.renderTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_START_DAY.key, mStudent?.tenantId.orEmpty(), {
            binding.layoutScheduleStartDay.visible()
            binding.addScheduleStartDateLabel.visible()
            binding.addScheduleTransportationReview.transportationReviewStartDateTitle.visible()
            binding.addScheduleTransportationReview.transportationReviewStartDate.visible()
            binding.addScheduleTvScheduleType.visible()
        }, {
            binding.layoutScheduleStartDay.invisible()
            binding.addScheduleStartDateLabel.invisible()
            binding.addScheduleTransportationReview.transportationReviewStartDateTitle.invisible()
            binding.addScheduleTransportationReview.transportationReviewStartDate.invisible()
        }, {
            binding.layoutScheduleStartDay.invisible()
            binding.addScheduleStartDateLabel.invisible()
            binding.addScheduleTransportationReview.transportationReviewStartDateTitle.invisible()
            binding.addScheduleTransportationReview.transportationReviewStartDate.invisible()
        })

        // Governs the end-date row in the same way; validateEndDay and onSubmitRequest read the
        // same permission.
        FeaturePermissionHelper.renderTenantPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_END_DAY.key, mStudent?.tenantId.orEmpty(), {
            binding.layoutScheduleEndDay.visible()
            binding.addScheduleEndDateLabel.visible()
            binding.addScheduleTransportationReview.transportationReviewEndDateTitle.visible()
            binding.addScheduleTransportationReview.transportationReviewEndDate.visible()
            binding.addScheduleTvScheduleType.visible()
        }, {
            binding.layoutScheduleEndDay.invisible()
            binding.addScheduleEndDateLabel.invisible()
            binding.addScheduleTransportationReview.transportationReviewEndDateTitle.invisible()
            binding.addScheduleTransportationReview.transportationReviewEndDate.invisible()
        }, {
            binding.layoutScheduleEndDay.invisible()
            binding.addScheduleEndDateLabel.invisible()
            binding.addScheduleTransportationReview.transportationReviewEndDateTitle.invisible()
            binding.addScheduleTransportationReview.transportationReviewEndDate.invisible()
        })

    }

    /**
     * Appends one character per checked day, always in the order Monday to Sunday, using
     * DayOfWeek.toCharacter. Example: Monday and Wednesday checked gives MONDAY's character
     * followed by WEDNESDAY's. With no day checked the result is empty, which validateFrequency
     * treats as missing.
     */
    private fun selectRepeatDay(): String {
        val selectDay = StringBuilder()

        if (binding.addScheduleRepeatCheckBoxMon.isChecked) selectDay.append(DayOfWeek.MONDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxTue.isChecked) selectDay.append(DayOfWeek.TUESDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxWeb.isChecked) selectDay.append(DayOfWeek.WEDNESDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxThur.isChecked) selectDay.append(DayOfWeek.THURSDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxFri.isChecked) selectDay.append(DayOfWeek.FRIDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxSat.isChecked) selectDay.append(DayOfWeek.SATURDAY.toCharacter())
        if (binding.addScheduleRepeatCheckBoxSun.isChecked) selectDay.append(DayOfWeek.SUNDAY.toCharacter())

        return selectDay.toString()
    }

    /**
     * Builds the review text from localized short day names, each followed by a space, in the
     * order Monday to Sunday. The result is empty when the fragment has no activity.
     */
    private fun selectRepeatDayShort(): String {
        val selectDayShorts = StringBuilder()

        activity?.let {
            if (binding.addScheduleRepeatCheckBoxMon.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.MONDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxTue.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.TUESDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxWeb.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.WEDNESDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxThur.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.THURSDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxFri.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.FRIDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxSat.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.SATURDAY.shortsStringRes, it, multiLanguageCache) + " ")
            if (binding.addScheduleRepeatCheckBoxSun.isChecked) selectDayShorts.append(Configs.getTextFromLanguageCache(DayOfWeek.SUNDAY.shortsStringRes, it, multiLanguageCache) + " ")
        }

        return selectDayShorts.toString()
    }

    // InitPlacePicker place search
    private fun initPlaceAutocompleteActivityResultLauncher() {
        // On RESULT_OK the prediction is passed, together with a new Places client, to
        // fetchPickUpPlace. This runs in a GlobalScope coroutine on the default dispatcher, not on
        // the main thread. A missing intent or prediction does nothing.
        placePickUpAutocompleteActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                PlaceAutocompleteActivity.RESULT_OK -> {
                    result.data?.let { intent ->
                        intent.let {
                            val place: AutocompletePrediction? = PlaceAutocomplete.getPredictionFromIntent(it)
                            val placesClient = Places.createClient(requireContext())
                            place?.let {
                                GlobalScope.launch {
                                    fetchPickUpPlace(placesClient, it)
                                }
                            }
                        }
                    }
                }

                // A Places error only shows the pick-up required label; the address text stays as
                // it was.
                PlaceAutocompleteActivity.RESULT_ERROR -> {
                    binding.pickUpAndDropOffAddressRequired.visibility = View.VISIBLE
                }

                PlaceAutocompleteActivity.RESULT_CANCELED -> {

                }
            }

            // Runs for every result code, including cancel, on the main dispatcher.
            GlobalScope.launch(Dispatchers.Main) {
                hideKeyboardAfterDelay()
            }

        }

        // Mirror of the pick-up launcher; results go to fetchDropOffPlace and errors to the
        // drop-off required label.
        placeDropOffAutocompleteActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                PlaceAutocompleteActivity.RESULT_OK -> {
                    result.data?.let { intent ->
                        intent.let {
                            val place: AutocompletePrediction? = PlaceAutocomplete.getPredictionFromIntent(it)
                            val placesClient = Places.createClient(requireContext())
                            place?.let {
                                GlobalScope.launch {
                                    fetchDropOffPlace(placesClient, it)
                                }
                            }
                        }
                    }
                }

                PlaceAutocompleteActivity.RESULT_ERROR -> {
                    binding.dropOffAddressRequired.visibility = View.VISIBLE
                }

                PlaceAutocompleteActivity.RESULT_CANCELED -> {

                }
            }

            GlobalScope.launch(Dispatchers.Main) {
                hideKeyboardAfterDelay()
            }

        }
    }
    /*** Handle response REQUEST ***/
    // Render
    fun renderTransportationAddRequestSuccess(transportationAddRequest: TransportationAddRequest?) {
        // The loading indicator is hidden for any reply. A null reply or an empty result leaves
        // the review panel open with no message.
        binding.addScheduleTransportationReview.transportationCreateLoading.visibility = View.GONE
        if (transportationAddRequest != null && transportationAddRequest.result?.isNotEmpty() == true) {
            if (mTypeTransportationRequest === TransportationListType.FROM_STUDENT) {
                // The sticky post outlives this fragment, so a subscriber that registers later
                // still receives it. Its tag follows the entry mode: FROM_STUDENT posts
                // "toStudent" and every other mode posts "toTab".
                EventBus.getDefault().postSticky(TransportationSuccessEvent(1034, "toStudent"))
            } else {
                EventBus.getDefault().postSticky(TransportationSuccessEvent(1034, "toTab"))

            }
            finishRequest()
        }
    }

    // Receiver Select Student EVENT
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStudentSelectEvent(event: StudentSelectEvent) {
        // Only status 1080 applies the event. The permissions are rendered again because the new
        // student can belong to another tenant. A null student in the event only shows the student
        // error.
        if (event.status == 1080) {
            mStudent = event.student
            mStudent?.let {
                renderStudent(it)
                renderFeaturePermission()
            } ?: run {
                binding.addScheduleStudentRequired.visibility = View.VISIBLE
            }
        }
        // Removes this event and any other sticky StudentSelectEvent left behind, so the next
        // onStart registration does not deliver it again.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(StudentSelectEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    // Receiver Map Select EVENT
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMapSelectEvent(event: MapSelectEvent) {
        // Only status 1090 with a non-empty address is applied, and isUpdatePickUpLocation picks
        // the field. Only the text view changes; the address fields are copied from it at the next
        // review.
        if (event.status == 1090 && event.address.isNotEmpty()) {
            if (isUpdatePickUpLocation) {
                binding.pickUpAndDropOffAddressScheduleValue.text = event.address.trim()
                binding.pickUpAndDropOffAddressRequired.visibility = View.GONE
            } else {
                binding.dropOffAddressScheduleValue.text = event.address.trim()
                binding.dropOffAddressRequired.visibility = View.GONE
            }
        }

        // Clears the sticky map result so it is not applied again after the next onStart.
        EventBus.getDefault().removeStickyEvent(event)

        EventBus.getDefault().getStickyEvent(MapSelectEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    /**
     * Fills the student card and the title with the name, district id, birthday, school and image,
     * and hides the student error. Nothing is rendered when the fragment has no activity.
     */
    private fun renderStudent(student: Student) {
        activity?.let {
            val dateOfBirthUpperCase = getTextFromLanguageCache("student_detail_dob")
            val districtUpperCase = getTextFromLanguageCache("transportation_create_district")
            val schoolUpperCase = getTextFromLanguageCache("transportation_create_school_name")
            val addScheduleTitle = getTextFromLanguageCache("transportation_create_title")
            binding.addScheduleStudentInfo.visibility = View.VISIBLE
            binding.addScheduleStudentRequired.visibility = View.GONE
            binding.addScheduleStudentName.text = student.name
            binding.addScheduleDistrictId.text = "$districtUpperCase${student.studentDistrictId}"
            binding.addScheduleDob.text = student.toBirthdayString(dateOfBirthUpperCase)
            binding.addScheduleSchoolName.text = "$schoolUpperCase${student.schoolName}"
            // The title takes first and last name upper-cased in the default locale through the
            // cached format string.
            binding.addScheduleTvCreateNameTitle.text = String.format(addScheduleTitle, "${student.firstName?.uppercase(Locale.getDefault())} ${student.lastName?.uppercase(Locale.getDefault())}").toSpanned()

            // The image is loaded only when the student has a profileImage.
            student.profileImage?.let { urlPath ->
                setImagePath(binding.addScheduleStudentImage, urlPath)
            }
        }

    }

    /*** LifeCircle ***/
    public override fun onStart() {
        super.onStart()

        // Registering delivers any sticky StudentSelectEvent or MapSelectEvent posted while
        // another screen covered this one.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()

        // Events posted while stopped are missed unless they are sticky, which both subscribed
        // events are.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // The view model is disposed before the base class tears the fragment down.
        transportationAddRequestViewModel.dispose()
        super.onDestroy()
    }

    /*** FAILURE HANDLE ***/
    fun handleFailure(failure: Failure?) {
        // Close Loading
        binding.addScheduleTransportationReview.transportationCreateLoading.visibility = View.GONE

        // ServerError and a failed add both show the server-error toast, and only the failed add
        // logs "result_failure". A network failure goes to renderConnectionFailure. Any other
        // failure only hides the loading indicator.
        when (failure) {
            is Failure.ServerError -> renderFailure()
            is TransportationFailure.AddTransportationRequestFailed -> {
                renderFailure()
                analytics.logTransportationRequest("result_failure")
            }
            is Failure.NetworkConnection -> renderConnectionFailure()
            else -> {}
        }
    }

    private fun renderFailure() {
        // Shows a long toast with the localized server-error text.
        Toast.makeText(activity, getTextFromLanguageCache("error_server_error"), Toast.LENGTH_LONG).show()
    }

    private fun finishRequest() {
        // Runs only while the fragment is attached. It calls backToActivity and then posts a
        // sticky TransportationFinishEvent with status 0. Both the cancel button and a successful
        // submit end here.
        activity?.let {
            backToActivity()
            EventBus.getDefault().postSticky(TransportationFinishEvent(0))
        }
    }

    private fun isValidated(validateStartDate: Boolean,
                            validateEndDate: Boolean,
                            validateAddress: Boolean,
                            validateFrequency: Boolean,
                            validateStudent: Boolean): Boolean {
        // Plain AND of results that the caller has already computed, so this function adds no
        // short-circuiting over the validators' side effects.
        return validateStartDate && validateEndDate && validateAddress && validateFrequency && validateStudent
    }

}
