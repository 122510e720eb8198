/*
 * Collects a pickup address, an optional drop-off address and a trip type for one student, then
 * submits them as a ride request through the view model, closing the activity with RESULT_OK on
 * success. The pickup field can be filled in four ways: prefilled from the student's most recent
 * trip in the transportation lookup, prefilled from the device location turned into an address by
 * Geocoder, chosen through Places autocomplete, or chosen on a map screen that replies with a
 * sticky EventBus MapSelectEvent. The flag addedPreferredAddress is shared by all these paths: the
 * first non-empty pickup address sets it, and after that the automatic prefill no longer writes to
 * the field. Similarly, isUpdatePickUpLocation is set when the map opens and read when its event
 * arrives, so the event fills the field that opened the map. onCreate must run first, because it
 * injects dependencies, reads the student and creates the view model that the later steps use.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentConfirmAddressTransportationBinding
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAdd
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationAddRequest
import com.quabedex.parentportal.studenttrip.features.transportation.event.MapSelectEvent
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationConfirmAddressViewModel
import com.quabedex.parentportal.tma.helpers.LocationHelper
import com.quabedex.parentportal.tma.models.Location
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.models.jsons.TransportationLookup
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view binding is inflated by the base class through the inflate reference, and every method
 * below that touches binding assumes the view exists.
 */
class TransportationConfirmAddressFragment : BaseFragment<FragmentConfirmAddressTransportationBinding>(FragmentConfirmAddressTransportationBinding::inflate) {

    /**
     * Used only to open the map screen for choosing a pickup or drop-off point.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Records whether a ride request succeeded or failed on the network.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Created in onCreate. The location callback reads its lookup LiveData, so the view model must
     * exist before any location result arrives.
     */
    private lateinit var viewModel: TransportationConfirmAddressViewModel
    /**
     * Created in onViewCreated and released in onDestroy. It is nullable so that onDestroy is
     * still safe if no view was ever created.
     */
    private var locationHelper: LocationHelper? = null

    /**
     * Holds the first address line reverse-geocoded from the latest device location. It stays
     * empty until a location result with a geocodable address comes in.
     */
    private var preferredAddressByLocation: String = String.empty()
    /**
     * Coordinates that go with preferredAddressByLocation. They remain a default Location() until
     * the first geocoded result.
     */
    private var preferredLocationByLocation: Location = Location()
    /**
     * Read from the hosting activity's intent. A missing extra leaves it null, which makes every
     * submit attempt fail validation.
     */
    private var student: Student? = null
    /**
     * Coordinates of the current pickup choice, passed to the map screen as its starting point.
     * The submitted request carries only the address text.
     */
    private var pickUpLocation: Location? = null
    private var dropOffLocation: Location? = null
    /**
     * Launcher that receives the autocomplete result for the pickup field.
     */
    private var placePickUpAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? =
        null
    /**
     * Launcher that receives the autocomplete result for the drop-off field.
     */
    private var placeDropOffAutocompleteActivityResultLauncher: ActivityResultLauncher<Intent>? =
        null
    /**
     * Tells onMapSelectEvent which field the returning map result belongs to.
     * openChoosingAddressMap sets it just before the map opens.
     */
    private var isUpdatePickUpLocation: Boolean = true

    /**
     * Becomes true when a non-empty pickup address is first set, from any source. From then on
     * chooseAddressBySource does nothing, so a late lookup or location result cannot overwrite
     * what the user chose.
     */
    private var addedPreferredAddress: Boolean = false
    /**
     * Becomes true once the lookup has been delivered. Until then, a location result arriving with
     * no trips does not prefill the field, because the recent-trip address should win.
     */
    private var getTransportationLookup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModelFactory, navigator or analytics is used.
        appComponent.inject(this)
        // The student must be read before onViewCreated passes it to getPreferredAddress.
        getMandatoryData()

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(TransportationConfirmAddressViewModel::class.java)
        // Observers are attached in onCreate, so results that arrive before the view exists are
        // delivered once the lifecycle allows.
        observe(viewModel.addTransportationRequestSuccess, ::renderTransportationAddRequestSuccess)
        observe(viewModel.firstTransportationLookUp, ::renderTransportationLookUp)

        // Failures from either the lookup or the submission come through this single handler.
        observeFailure(viewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the location flow as early as possible, so a geocoded address may be ready when
        // the lookup arrives.
        checkLocationPermission()
        setUpView()
        setTextForLayout()
        setUpAction()
        // Both autocomplete launchers are registered here, before any click can launch them.
        initPlaceAutocompleteActivityResultLauncher()
        // Starts the lookup request. Its result reaches renderTransportationLookUp through the
        // observer set in onCreate.
        getPreferredAddress()

        Analytics.setCurrentScreen(activity, "screen_ride_request_submit")
    }

    /**
     * Registers the callback before the permission check, so any location result the helper
     * delivers afterwards reaches locationCallback.
     */
    private fun checkLocationPermission() {
        locationHelper = LocationHelper(this)
        locationHelper!!.register(locationCallback)
        locationHelper!!.checkPermissions()
    }

    override fun onDestroy() {
        // Safe call, because the helper exists only if onViewCreated ran.
        locationHelper?.unregister()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Registration is kept between onStart and onStop. Because the subscriber is sticky, a
        // MapSelectEvent posted while the map screen was in front is delivered when this
        // registration runs again.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The pickup and drop-off launchers follow the same flow. They differ only in which field,
     * location and required-address message they update, and only the pickup path sets
     * addedPreferredAddress.
     */
    private fun initPlaceAutocompleteActivityResultLauncher() {
        placePickUpAutocompleteActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // On success, the prediction carried in the intent gives a placeId. A fetch is
                // then needed to get the formatted address and the coordinates.
                PlaceAutocompleteActivity.RESULT_OK -> {
                    result.data?.let {
                        val prediction = PlaceAutocomplete.getPredictionFromIntent(it)
                        // A new Places client is created for each result, with the fragment's
                        // context. requireContext throws if the fragment is detached at this
                        // moment.
                        val placesClient = Places.createClient(requireContext())
                        prediction?.run {
                            // The network fetch runs off the main thread. Every view change is
                            // sent back to the main thread through lifecycleScope.
                            GlobalScope.launch {
                                val placeFields: List<Place.Field> = listOf(
                                    Place.Field.ID,
                                    Place.Field.DISPLAY_NAME,
                                    Place.Field.FORMATTED_ADDRESS,
                                    Place.Field.LOCATION
                                )
                                // Any exception from the fetch shows the required-address message
                                // and ends the coroutine, leaving the field as it was.
                                val response = try {
                                    placesClient.awaitFetchPlace(placeId, placeFields)
                                } catch (e: Exception) {
                                    Log.d("SearchPlace", e.message ?: "")
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        showRequiredPickUpMessage()
                                    }
                                    return@launch
                                }
                                lifecycleScope.launch(Dispatchers.Main) {
                                    Log.d(
                                        "SearchPlace",
                                        "formattedAddress: ${response.place.formattedAddress}, location: ${response.place.location}"
                                    )
                                    // The required hint is cleared before the field is written, so
                                    // a successful pick removes an earlier validation error.
                                    hideRequiredPickUpMessage()
                                    // The trimmed address and its coordinates go through
                                    // setPreferredPickUpAddress, which also sets
                                    // addedPreferredAddress, so later automatic prefill leaves
                                    // this choice alone.
                                    safeLet(
                                        response.place.formattedAddress,
                                        response.place.location
                                    ) { address, location ->
                                        setPreferredPickUpAddress(
                                            address.trim(),
                                            location = Location(
                                                location.latitude,
                                                location.longitude
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The autocomplete screen reported an error, so the required-address hint is shown
                // in place of a value.
                PlaceAutocompleteActivity.RESULT_ERROR -> {
                    showRequiredPickUpMessage()
                }

                // When the user backs out, the field and its stored location are left unchanged.
                PlaceAutocompleteActivity.RESULT_CANCELED -> {
                }
            }
            // Hide the keyboard shortly after returning from the autocomplete screen
            GlobalScope.launch(Dispatchers.Main) {
                delay(150)
                hideSoftInputKeyboard()
            }
        }

        // Drop-off version of the same flow. It writes dropOffLocation and the drop-off field, and
        // it never changes addedPreferredAddress.
        placeDropOffAutocompleteActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                PlaceAutocompleteActivity.RESULT_OK -> {
                    Log.d("SearchPlace", "result: ${result.data}")
                    result.data?.let {
                        val prediction = PlaceAutocomplete.getPredictionFromIntent(it)
                        val placesClient = Places.createClient(requireContext())
                        prediction?.run {
                            GlobalScope.launch {
                                val placeFields: List<Place.Field> = listOf(
                                    Place.Field.ID,
                                    Place.Field.DISPLAY_NAME,
                                    Place.Field.FORMATTED_ADDRESS,
                                    Place.Field.LOCATION
                                )
                                Log.d("SearchPlace", "placeId: $placeId")
                                val response = try {
                                    // The same four fields are requested as for pickup, so the
                                    // response has a formatted address and coordinates whenever
                                    // the place provides them.
                                    placesClient.awaitFetchPlace(placeId, placeFields)
                                } catch (e: Exception) {
                                    Log.d("SearchPlace", e.message ?: "")
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        // If the drop-off fetch fails, only the drop-off hint is
                                        // shown. The pickup hint is not touched.
                                        showRequiredDropOffMessage()
                                    }
                                    return@launch
                                }
                                lifecycleScope.launch(Dispatchers.Main) {
                                    Log.d(
                                        "SearchPlace",
                                        "adrFormatAddress: ${response.place.formattedAddress}, location: ${response.place.location}"
                                    )
                                    // Clears an earlier drop-off validation error before the new
                                    // value is written.
                                    hideRequiredDropOffMessage()
                                    safeLet(
                                        response.place.formattedAddress,
                                        response.place.location
                                    ) { address, location ->
                                        setPreferredDropOffAddress(
                                            address.trim(),
                                            location = Location(
                                                location.latitude,
                                                location.longitude
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                PlaceAutocompleteActivity.RESULT_ERROR -> {
                    // Shows the drop-off hint because the autocomplete screen reported an error.
                    showRequiredDropOffMessage()
                }

                PlaceAutocompleteActivity.RESULT_CANCELED -> {
                }
            }
            // This runs for every result code, cancel included, so the keyboard is hidden
            // whichever way the user returns.
            GlobalScope.launch(Dispatchers.Main) {
                delay(150)
                hideSoftInputKeyboard()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code used by LocationHelper is handled. Other permission results are
        // ignored here.
        if (requestCode == LocationHelper.ACCESS_FINE_LOCATION_INTENT_ID) {
            // Location updates are requested when either fine or coarse location is granted.
            // Otherwise the pickup field can still be filled from the lookup or by hand.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Starts location updates, whose results come back through locationCallback.
                locationHelper?.requestUpdateLocation()
            }
        }
    }

    /**
     * Every label comes from the language cache by key. The add-drop-off button's text is compared
     * later against the same cached strings to find its toggle state, so those keys must stay in
     * step with setUpAction.
     */
    private fun setTextForLayout() {
        binding.tvAppBar.text =
            getTextFromLanguageCache("student_detail_transportation_request_title")
        binding.pickUpAndDropOffAddressScheduleTitle.text =
            getTextFromLanguageCache("desired_pickup_dropoff")
        binding.pickUpAddressScheduleTitle.text =
            getTextFromLanguageCache("desired_pickup_address")
        binding.dropOffAddressScheduleTitle.text =
            getTextFromLanguageCache("desired_dropoff_address")
        binding.addScheduleTvTripType.text =
            getTextFromLanguageCache("add_schedule_trip_type")
        binding.addScheduleRadioBtnRoundTrip.text =
            getTextFromLanguageCache("add_schedule_radio_button_round_trip")
        binding.addScheduleRadioBtnToSchool.text =
            getTextFromLanguageCache("add_schedule_radio_button_to_school")
        binding.addScheduleRadioBtnFromSchool.text =
            getTextFromLanguageCache("add_schedule_radio_button_from_school")
        binding.pickUpAndDropOffAddressScheduleValue.hint =
            getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")
        binding.dropOffAddressScheduleValue.hint =
            getTextFromLanguageCache("add_schedule_schedule_hint_enter_address")
        binding.addDropOffAddress.text =
            getTextFromLanguageCache("add_dropoff_address")
        binding.pickUpAndDropOffAddressRequired.text =
            getTextFromLanguageCache("required_address")
        binding.dropOffAddressRequired.text =
            getTextFromLanguageCache("required_address")
        binding.request.text =
            getTextFromLanguageCache("student_detail_transportation_request_button")
    }

    /**
     * The toolbar becomes the activity's action bar, and pressing its back icon finishes the whole
     * activity instead of popping the fragment.
     */
    private fun setUpView() {
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        (activity as BaseActivity).supportActionBar?.run {
            // An empty title is set, so only the toolbar's own text view shows the screen title.
            setTitle(String.empty())
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setUpAction() {
        // Tapping the pickup field opens autocomplete, seeded with the field's current text.
        binding.pickUpAndDropOffAddressScheduleValue.setSafeOnClickListener {
            openAutoCompletePickUpAddress()
        }

        // false marks the map request as a pickup, so the returned event fills the pickup field.
        binding.pickUpAndDropOffScheduleAddressMap.setSafeOnClickListener {
            openChoosingAddressMap(false)
        }

        binding.dropOffAddressScheduleValue.setSafeOnClickListener {
            openAutoCompleteDropOffAddress()
        }

        binding.dropOffScheduleAddressMap.setSafeOnClickListener {
            // true marks the map request as a drop-off.
            openChoosingAddressMap(true)
        }

        // Tapping request runs local validation before anything is sent.
        binding.request.setSafeOnClickListener {
            requestRideRegistration()
        }

        // For a round trip the add-drop-off toggle becomes visible again. Its current label shows
        // whether the drop-off section was open before, so that state is restored rather than
        // reset.
        binding.addScheduleRadioBtnRoundTrip.setOnClickListener {
            binding.pickUpAndDropOffAddressScheduleTitle.text =
                getTextFromLanguageCache("desired_pickup_dropoff")
            binding.addDropOffAddress.visibility = View.VISIBLE
            // While the button still reads the "add" label the drop-off section is closed. Any
            // other label means it was opened earlier.
            if (binding.addDropOffAddress.text
                    .equals(getTextFromLanguageCache("add_dropoff_address"))
            ) {
                binding.pickUpAddressScheduleTitle.visibility = View.GONE
                binding.dropOffAddressGroup.visibility = View.GONE
            } else {
                binding.pickUpAddressScheduleTitle.visibility = View.VISIBLE
                binding.dropOffAddressGroup.visibility = View.VISIBLE
            }
        }

        // One-way trips hide the whole drop-off section. requestRideRegistration then treats the
        // drop-off as valid and sends it empty.
        binding.addScheduleRadioBtnToSchool.setOnClickListener {
            binding.pickUpAndDropOffAddressScheduleTitle.text =
                getTextFromLanguageCache("add_schedule_schedule_to_school_trip_address")
            binding.pickUpAddressScheduleTitle.visibility = View.GONE
            binding.dropOffAddressGroup.visibility = View.GONE
            binding.addDropOffAddress.visibility = View.GONE
        }

        binding.addScheduleRadioBtnFromSchool.setOnClickListener {
            binding.pickUpAndDropOffAddressScheduleTitle.text =
                getTextFromLanguageCache("add_schedule_schedule_from_school_trip_address")
            binding.pickUpAddressScheduleTitle.visibility = View.GONE
            binding.dropOffAddressGroup.visibility = View.GONE
            binding.addDropOffAddress.visibility = View.GONE
        }

        // The label switches between the add and remove strings, and the drop-off group and pickup
        // title are shown or hidden along with it. The label itself is the only record of the
        // toggle state.
        binding.addDropOffAddress.setOnClickListener {
            if (binding.addDropOffAddress.text
                    .equals(getTextFromLanguageCache("add_dropoff_address"))
            ) {
                binding.addDropOffAddress.text =
                    getTextFromLanguageCache("remove_dropoff_address")
                binding.dropOffAddressGroup.visibility = View.VISIBLE
                binding.pickUpAddressScheduleTitle.visibility = View.VISIBLE
            } else {
                binding.addDropOffAddress.text =
                    getTextFromLanguageCache("add_dropoff_address")
                binding.dropOffAddressGroup.visibility = View.GONE
                binding.pickUpAddressScheduleTitle.visibility = View.GONE
            }
        }
    }

    /**
     * With no key_student_extra extra, student stays null, so studentId falls back to empty and
     * validation rejects every submit.
     */
    private fun getMandatoryData() {
        student = activity?.intent?.getParcelableExtra("key_student_extra")
    }

    private fun renderTransportationLookUp(transportationLookup: TransportationLookup?) {
        // The flag is set before choosing, so the device-address fallback in chooseAddressBySource
        // is now allowed.
        getTransportationLookup = true
        chooseAddressBySource(transportationLookup, preferredAddressByLocation)
    }

    // Prefers the stop of the most recent trip, falling back to the device location address
    private fun chooseAddressBySource(
        transportationLookup: TransportationLookup?,
        preferredAddressByLocation: String
    ) {
        // Once any pickup address has been set, whether automatically or by the user, nothing here
        // writes again.
        if (!addedPreferredAddress) {
            // Only the first trip in the lookup list is used.
            val lastRecentTrip = transportationLookup?.trips?.firstOrNull()
            lastRecentTrip?.let {
                // When the trip type matches FROM_SCHOOL's short string, the drop-off stop is used
                // as the pickup address. Every other trip type uses the pickup stop.
                if (it.type == TripType.FROM_SCHOOL.toShortString()) {
                    val stopLocationLastRecentTrip = it.dropOff?.convertToStop()
                    if (!stopLocationLastRecentTrip?.address.isNullOrEmpty()) {
                        setPreferredPickUpAddress(
                            stopLocationLastRecentTrip?.address,
                            location = stopLocationLastRecentTrip?.location
                        )
                    } else {
                        // The trip's stop has no address, so the device-derived address is tried.
                        // If that is still empty, setPreferredPickUpAddress ignores it and a later
                        // location result can try again.
                        setPreferredPickUpAddress(
                            preferredAddressByLocation,
                            preferredLocationByLocation
                        )
                    }
                } else {
                    // For a round trip or to-school trip, the trip's own pickup stop is used.
                    val stopLocationLastRecentTrip = it.pickUp?.convertToStop()
                    if (!stopLocationLastRecentTrip?.address.isNullOrEmpty()) {
                        setPreferredPickUpAddress(
                            stopLocationLastRecentTrip?.address,
                            location = stopLocationLastRecentTrip?.location
                        )
                    } else {
                        setPreferredPickUpAddress(
                            preferredAddressByLocation,
                            preferredLocationByLocation
                        )
                    }
                }
            } ?: kotlin.run {
                // With no trips, the device address is used only after the lookup has arrived. For
                // example, if a location result comes in first, this check fails; when the lookup
                // later arrives with an empty list, renderTransportationLookUp calls here again
                // and the stored address is applied.
                if (preferredAddressByLocation.isNotEmpty() && getTransportationLookup) {
                    setPreferredPickUpAddress(
                        preferredAddressByLocation,
                        preferredLocationByLocation
                    )
                }
            }
        }
    }

    private fun requestRideRegistration() {
        // The trip type is the string resource of the checked radio button, or empty if none is
        // checked.
        val tripType = when {
            binding.addScheduleRadioBtnRoundTrip.isChecked -> {
                getString(TripType.ROUND.getStringRes())
            }

            binding.addScheduleRadioBtnToSchool.isChecked -> {
                getString(TripType.TO_SCHOOL.getStringRes())
            }

            binding.addScheduleRadioBtnFromSchool.isChecked -> {
                getString(TripType.FROM_SCHOOL.getStringRes())
            }

            else -> String.empty()
        }

        // Only the visible text is submitted. pickUpLocation and dropOffLocation are not part of
        // the request.
        val pickUpAddress = binding.pickUpAndDropOffAddressScheduleValue.text.trim().toString()
        var hasValidDropOff = false
        var dropOffAddress = String.empty()
        // A drop-off value is needed only while its section is visible. When hidden, it counts as
        // valid and an empty drop-off address is sent.
        if (binding.dropOffAddressGroup.visibility == View.VISIBLE) {
            dropOffAddress = binding.dropOffAddressScheduleValue.text.trim().toString()
            hasValidDropOff = dropOffAddress.isNotEmpty()
        } else {
            hasValidDropOff = true
        }
        // For example, with a valid student and pickup "12 Main St" but a visible, blank drop-off
        // field, hasValidDropOff is false, so only the drop-off hint appears. The pickup hint is
        // shown only when the drop-off passes but the student id or the pickup is empty.
        if (validateValue(student?.studentId ?: "", pickUpAddress) && hasValidDropOff) {
            val tenantId = student?.tenantId ?: ""
            val studentId = student?.studentId ?: ""
            val transportationAddRequest = TransportationAdd.newRequest(
                tenantId, studentId,
                tripType, pickUpAddress, dropOffAddress,
                "RIDE_REQUEST"
            )
            // Both hints are cleared and the loading view is shown before the call. The loading
            // view is hidden again in the success or failure handler.
            hideRequiredPickUpMessage()
            hideRequiredDropOffMessage()
            showRequestLoading()
            // A single request is sent, wrapped in a one-element list.
            viewModel.requestSimpleTransportation(listOf(transportationAddRequest))
        } else {
            if (!hasValidDropOff) {
                showRequiredDropOffMessage()
            } else {
                showRequiredPickUpMessage()
            }
        }
    }

    private fun renderTransportationAddRequestSuccess(transportationAddRequest: TransportationAddRequest) {
        // The loading view is hidden first; then the activity is closed with RESULT_OK, and the
        // success is logged.
        hideRequestLoading()
        activity?.run {
            setResult(Activity.RESULT_OK)
            finish()
            analytics.logRideRequest("result_success")
        }
    }

    /**
     * Both values must be non-empty. Whitespace has already been trimmed by the caller.
     */
    private fun validateValue(studentId: String, address: String): Boolean {
        return studentId.isNotEmpty() && address.isNotEmpty()
    }

    private fun openAutoCompletePickUpAddress() {
        try {
            // The autocomplete intent is seeded with the field's trimmed text. When the fragment
            // has no activity, nothing is launched.
            val intent = activity?.run {
                PlaceAutocomplete.IntentBuilder()
                    .setInitialQuery(binding.pickUpAndDropOffAddressScheduleValue.text.trim().toString())
                    .build(this)
            }
            intent?.run {
                placePickUpAutocompleteActivityResultLauncher?.launch(intent)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d("TransportationFragment", e.message ?: "")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d("TransportationFragment", e.message ?: "")
        }
    }

    private fun openAutoCompleteDropOffAddress() {
        try {
            // Same as the pickup launcher, but seeded from and returning to the drop-off field.
            val intent = activity?.run {
                PlaceAutocomplete.IntentBuilder()
                    .setInitialQuery(binding.dropOffAddressScheduleValue.text.trim().toString())
                    .build(this)
            }
            intent?.run {
                placeDropOffAutocompleteActivityResultLauncher?.launch(intent)
            }
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d("TransportationFragment", e.message ?: "")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d("TransportationFragment", e.message ?: "")
        }
    }

    private fun openChoosingAddressMap(isDropOff: Boolean) {
        activity?.let {
            // The target is recorded before navigating, because onMapSelectEvent reads it when the
            // result comes back.
            isUpdatePickUpLocation = !isDropOff
            if (isDropOff) {
                val dropOffAddress = binding.dropOffAddressScheduleValue.text.trim().toString()
                // When coordinates are already known, they are passed so the map can open at them.
                // Otherwise only the address text is given.
                dropOffLocation?.run {
                    navigator.showAddTransportationMap(it, dropOffAddress, this)
                } ?: kotlin.run {
                    navigator.showAddTransportationMap(it, dropOffAddress)
                }
            } else {
                val pickUpAddress =
                    binding.pickUpAndDropOffAddressScheduleValue.text.trim().toString()
                // Pickup version, using pickUpLocation from autocomplete, the map or a prefill.
                pickUpLocation?.run {
                    navigator.showAddTransportationMap(it, pickUpAddress, this)
                } ?: kotlin.run {
                    navigator.showAddTransportationMap(it, pickUpAddress)
                }
            }
        }
    }

    /**
     * The required-address hints are shown by validation and by failed autocomplete, and hidden
     * when a value arrives.
     */
    private fun showRequiredPickUpMessage() {
        binding.pickUpAndDropOffAddressRequired.visibility = View.VISIBLE
    }

    private fun hideRequiredPickUpMessage() {
        binding.pickUpAndDropOffAddressRequired.visibility = View.GONE
    }

    private fun showRequiredDropOffMessage() {
        binding.dropOffAddressRequired.visibility = View.VISIBLE
    }

    private fun hideRequiredDropOffMessage() {
        binding.dropOffAddressRequired.visibility = View.GONE
    }

    /**
     * The loading view stays up from submission until the success or failure handler hides it.
     */
    private fun showRequestLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideRequestLoading() {
        binding.loading.visibility = View.GONE
    }

    /**
     * Each location update is reverse-geocoded to one address. The address and coordinates are
     * stored, and then the prefill choice is retried.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Log.d(
                TransportationConfirmAddressActivity.TAG,
                "callback::onLocationResult = ${locationResult.lastLocation}"
            )
            locationResult.lastLocation?.let {
                try {
                    // At most one address is requested. getFromLocation can throw IOException when
                    // the geocoding service cannot be reached; that is caught below, and the
                    // stored address stays as it was.
                    Geocoder(requireContext(), Locale.getDefault())
                        .getFromLocation(it.latitude, it.longitude, 1)
                        ?.let { address ->
                            address.firstOrNull()
                                ?.let { geocodedAddress ->
                                    preferredAddressByLocation =
                                        geocodedAddress.getAddressLine(0)?.trim() ?: ""
                                    preferredLocationByLocation =
                                        Location(it.latitude, it.longitude)
                                    // The lookup value may still be null at this point. In that
                                    // case chooseAddressBySource waits until
                                    // getTransportationLookup is true.
                                    chooseAddressBySource(
                                        viewModel.firstTransportationLookUp.value,
                                        preferredAddressByLocation
                                    )
                                }
                        }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // Changes in location availability are only logged.
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            Log.d(
                TransportationConfirmAddressActivity.TAG,
                "callback::onLocationAvailability = $locationAvailability"
            )
        }
    }

    /**
     * A null or empty address is ignored completely: the field, pickUpLocation and
     * addedPreferredAddress all stay unchanged.
     */
    private fun setPreferredPickUpAddress(address: String?, location: Location?) {
        if (!address.isNullOrEmpty()) {
            binding.pickUpAndDropOffAddressScheduleValue.setText(address)
            pickUpLocation = location
            // Setting this stops any further automatic prefill.
            addedPreferredAddress = true
        }
    }

    /**
     * Unlike the pickup setter, this one leaves addedPreferredAddress unchanged, so a drop-off
     * choice does not block pickup prefill.
     */
    private fun setPreferredDropOffAddress(address: String?, location: Location?) {
        if (!address.isNullOrEmpty()) {
            binding.dropOffAddressScheduleValue.setText(address)
            dropOffLocation = location
        }
    }

    private fun getPreferredAddress() {
        // The student may be null here if the intent lacked the extra. How that is handled is up
        // to the view model.
        viewModel.getPreferredAddressByStudentTrip(student)
    }

    /**
     * Delivered on the main thread, and also delivered on registration in onStart if an event was
     * posted while this fragment was stopped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMapSelectEvent(event: MapSelectEvent) {
        // The event is applied only when its status equals 1090 and its address is non-empty. The
        // target field comes from isUpdatePickUpLocation.
        if (event.status == 1090 && event.address.isNotEmpty()) {
            if (isUpdatePickUpLocation) {
                setPreferredPickUpAddress(event.address.trim(), event.location)
                hideRequiredPickUpMessage()
            } else {
                setPreferredDropOffAddress(event.address.trim(), event.location)
                hideRequiredDropOffMessage()
            }
        }
        // The handled event is removed from the sticky store so it is not replayed at the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(event)
        // Any other MapSelectEvent still held as sticky is removed as well, so no older selection
        // is delivered later.
        val stickEvent = EventBus.getDefault().getStickyEvent(MapSelectEvent::class.java)
        if (stickEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickEvent)
        }
    }

    /**
     * Every failure hides the loading view. Network failures show the connection error and log a
     * failed request; server or add-request failures show the server error; any other failure only
     * hides the loading view.
     */
    private fun handleFailure(failure: Failure) {
        hideRequestLoading()
        when (failure) {
            is Failure.NetworkConnection -> {
                renderConnectionFailure()
                analytics.logRideRequest("result_failure")
            }
            is Failure.ServerError, is TransportationFailure.AddTransportationRequestFailed -> {
                renderServerError()
            }
            else -> {}
        }
    }
}
