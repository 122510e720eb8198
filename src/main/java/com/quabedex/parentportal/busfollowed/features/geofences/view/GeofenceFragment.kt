/*
 * Edits a geofence held by GeofenceViewModel, which is seeded from the hosting activity's intent.
 * Each input (map camera, radius seek bar, name field, time picker, place search) writes into the
 * view model and redraws the circle where needed. The map arrives asynchronously. Each camera stop
 * moves the geofence to the centre, then reverse-geocodes it in a coroutine unless the one-shot
 * flag says to keep the current address. Saving checks the name and address and asks the view
 * model to save for vehicleId. On success it posts a sticky GeofenceEvent and finishes the
 * activity with RESULT_OK.
 */
package com.quabedex.parentportal.busfollowed.features.geofences.view

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.safeLet
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.geofences.eventbus.GeofenceEvent
import com.quabedex.parentportal.busfollowed.features.geofences.viewmodel.GeofenceViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.GeofenceType
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.databinding.FragmentGeofenceDetailsBinding
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.GoogleMapUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.kotlin.awaitFetchPlace
import com.google.android.libraries.places.widget.PlaceAutocomplete
import com.google.android.libraries.places.widget.PlaceAutocompleteActivity
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope
import org.greenrobot.eventbus.EventBus

/**
 * Geofence editor: the geofence's centre is the middle of the map, its address comes from the
 * geocoder or the place search, and its name, radius and time range from the editor below.
 */
class GeofenceFragment : BaseFragment<FragmentGeofenceDetailsBinding>(FragmentGeofenceDetailsBinding::inflate),
    OnMapReadyCallback, GoogleMap.OnCameraIdleListener, TimePickerDialog.OnTimeSetListener,
    SeekBar.OnSeekBarChangeListener, TextWatcher, View.OnClickListener {

    companion object {
        /**
         * Used both when the map first opens and when a picked place moves the camera.
         */
        const val DEFAULT_ZOOM_LEVEL = 14F
    }

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate, before any view or map callback reads it.
     */
    private lateinit var geofenceViewModel: GeofenceViewModel
    /**
     * Null until onMapReady; before then renderGeofenceCircle removes the old circle but draws no
     * new one.
     */
    private var googleMap: GoogleMap? = null
    /**
     * At most one circle is on the map, because each redraw removes this one first.
     */
    private var geofenceCircle: Circle? = null
    /**
     * Empty when the intent carries no vehicle id; it is passed to saveGeofence as it is.
     */
    private var vehicleId: String = ""
    /**
     * The reverse-geocode in progress. It is cancelled at the next camera stop so a stale lookup
     * does not overwrite a newer address.
     */
    private var geocodeJob: Job? = null

    /**
     * When false, the next camera stop keeps the address (the one saved, or picked in the place
     * search) instead of asking the geocoder; it is true again after that stop.
     */
    private var isAllowToUpdateAddressFromLatLng: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view-model lookup, which needs viewModelFactory.
        appComponent.inject(this)
        geofenceViewModel = ViewModelProviders.of(this, viewModelFactory).get(GeofenceViewModel::class.java)
        // Observers use the fragment as owner, not the view, so they are registered once and
        // survive view recreation.
        observe(geofenceViewModel.saveResult, ::handleSaveGeofenceSuccess)
        observeFailure(geofenceViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = geofenceViewModel
        // Lets the layout's LiveData bindings refresh while the view is shown.
        binding.lifecycleOwner = this
        initializeView()
        setTextForLayout()
        initializeMapView()
    }

    private fun initializeView() {
        val intent = activity?.intent
        // Hands the whole intent, possibly null, to the view model before any text or map setup
        // asks it whether this is an update.
        geofenceViewModel.initGeofence(intent)
        vehicleId = intent?.getStringExtra(GeofenceActivity.KEY_VEHICLE_ID) ?: ""
        // Defaults to true, so the first camera stop geocodes unless the caller explicitly passes
        // false. onMapReady's initial camera move ends in that stop.
        isAllowToUpdateAddressFromLatLng =
            intent?.getBooleanExtra(GeofenceActivity.KEY_ALLOW_TO_UPDATE_ADDRESS_FROM_LAT_LNG, true) ?: true

        // Tenths of a mile, from 0.1 (0 is kept as 0.1) to 2.
        binding.editor.expandedGeofenceDetailsRadiusSeekbar.max = 20
        // This fragment is the single listener for the seek bar, name field and clicks; onClick
        // tells the clicked views apart.
        binding.editor.expandedGeofenceDetailsRadiusSeekbar.setOnSeekBarChangeListener(this)
        binding.editor.expandedGeofenceDetailsNameValue.edtInput?.addTextChangedListener(this)
        binding.editor.expandedGeofenceDetailsTimeValue.setOnClickListener(this)
        binding.editor.expandedGeofenceDetailsAddressValue.setOnClickListener(this)
        binding.editor.expandedGeofenceEditorSave.setOnClickListener(this)
        binding.backWhereMyBusToolbar.setOnClickListener(this)
    }

    private fun setTextForLayout() {
        binding.geofenceEditorToolbarTitle.text = getTextFromLanguageCache(
            if (geofenceViewModel.isUpdateGeofence()) "geofence_editor_toolbar_edit_title"
            else "geofence_editor_toolbar_add_title"
        )
        binding.editor.expandedGeofenceDetailsAddressTitle.text = getTextFromLanguageCache("geofence_editor_address_label")
        binding.editor.expandedGeofenceDetailsAddressValue.hint = getTextFromLanguageCache("geofence_editor_hint_geofence_address")
        binding.editor.expandedGeofenceDetailsNameTitle.text = getTextFromLanguageCache("geofence_editor_hint_geofence_name")
        binding.editor.expandedGeofenceDetailsNameValue.setHintText(getTextFromLanguageCache("geofence_editor_hint_geofence_name"))
        binding.editor.expandedGeofenceDetailsTimeTitle.text = getTextFromLanguageCache("transportation_schedule_detail_setting_alert_time")
        binding.editor.expandedGeofenceDetailsRadiusTitle.text = getTextFromLanguageCache("transportation_schedule_detail_setting")
        binding.editor.expandedGeofenceEditorSave.text = getTextFromLanguageCache("general_save")
    }

    private fun initializeMapView() {
        // Null if the layout has no such map fragment, and then no map callback ever runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.geofenceDetailsMap) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Set before the first camera move, so the initial animation also ends in onCameraIdle,
        // which stores the location and address.
        map.setOnCameraIdleListener(this)
        // An edited geofence is shown where it is; a new one starts at the last known position.
        val start: LatLng? = if (geofenceViewModel.isUpdateGeofence()) {
            geofenceViewModel.getGeofenceLocation()
        } else if (preference.lastLatitude.isNotEmpty() && preference.lastLongitude.isNotEmpty()) {
            LatLng(preference.lastLatitude.toDouble(), preference.lastLongitude.toDouble())
        } else null
        // With no start point, no circle is drawn and the camera is not moved here.
        start?.let {
            renderGeofenceCircle(it)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM_LEVEL))
        }
    }

    /**
     * The geofence follows the middle of the map.
     */
    override fun onCameraIdle() {
        // target is the camera centre; the null check only guards a map that is not set.
        val center = googleMap?.cameraPosition?.target ?: return
        // The location is stored first, so the circle and address use the same centre.
        geofenceViewModel.setGeofenceLocation(center.latitude, center.longitude)
        renderGeofenceCircle(center)
        renderGeofenceAddress(center)
    }

    private fun renderGeofenceCircle(location: LatLng) {
        // Without a radius it returns before removing anything, so the old circle stays where it
        // was.
        val radius = geofenceViewModel.getGeofenceRadius() ?: return
        geofenceCircle?.remove()
        geofenceCircle = googleMap?.let { GoogleMapUtils.drawNotificationCircle(it, location, radius) }
    }

    private fun renderGeofenceAddress(location: LatLng) {
        // Cancelled first, even when this stop keeps the address, so a lookup started at an
        // earlier stop cannot overwrite a picked place.
        geocodeJob?.cancel()
        if (!isAllowToUpdateAddressFromLatLng) {
            isAllowToUpdateAddressFromLatLng = true
            return
        }
        // location is never null here; only a detached fragment, with a null activity, stops the
        // lookup.
        safeLet(activity, location) { activity, latLng ->
            if (connectivityProvider.isNetworkAvailable()) {
                // The application context is taken, so the lookup does not hold the activity.
                val context = activity.applicationContext
                // lifecycleScope cancels the lookup when the fragment is destroyed.
                geocodeJob = lifecycleScope.launch {
                    try {
                        val addresses = withContext(Dispatchers.IO) {
                            // getFromLocation blocks while it does I/O, hence the IO dispatcher.
                            // At most one result is asked for.
                            Geocoder(context, Locale.getDefault())
                                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                        }
                        // No match leaves the previous address in place.
                        if (!addresses.isNullOrEmpty()) {
                            // Takes the first address line, trimmed. A null line becomes an empty
                            // address, which saveGeofence then rejects.
                            geofenceViewModel.setGeofenceAddress(addresses[0].getAddressLine(0).orEmpty().trim())
                        }
                    } catch (exception: IOException) {
                        // An I/O failure is only logged, and the address is left unchanged.
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Matched by equality against the binding's views; any other view does nothing.
        when (view) {
            binding.backWhereMyBusToolbar -> backToActivity()
            binding.editor.expandedGeofenceDetailsTimeValue -> showTimeRangePicker()
            binding.editor.expandedGeofenceDetailsAddressValue -> showPlaceSearch()
            binding.editor.expandedGeofenceEditorSave -> saveGeofence()
        }
    }

    private fun saveGeofence() {
        // There is nothing to save until the view model holds a geofence.
        val geofence = geofenceViewModel.geofence.value ?: return
        // Whitespace-only values count as empty, for example a name of three spaces.
        if (geofence.name.trim().isNotEmpty() && geofence.address.trim().isNotEmpty()) {
            geofenceViewModel.saveGeofence(vehicleId)
        } else {
            activity?.let {
                // The message names the first missing field, with name checked before address; the
                // hint key doubles as the message text.
                DialogHelper.showAlertDialog(
                    it,
                    getTextFromLanguageCache(
                        if (geofence.name.trim().isEmpty()) "geofence_editor_hint_geofence_name"
                        else "geofence_editor_hint_geofence_address"
                    ),
                    getTextFromLanguageCache("general_ok")
                )
            }
        }
    }

    /**
     * Tells the screens that list geofences (the home cards) and the caller that it was saved.
     */
    private fun handleSaveGeofenceSuccess(isSuccess: Boolean?) {
        // Both null and false are ignored here; failures arrive through handleFailure instead.
        if (isSuccess == true) {
            val geofenceType = if (geofenceViewModel.isUpdateGeofence()) GeofenceType.UPDATE else GeofenceType.SAVE
            // Sticky, so a screen that subscribes after this activity has finished still receives
            // the event.
            EventBus.getDefault().postSticky(GeofenceEvent(GeofenceEvent.EDITOR_GEOFENCE_ADDING, true, geofenceType))
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun handleFailure(failure: Failure?) {
        // Any other failure type shows nothing.
        when (failure) {
            is Failure.NetworkConnection -> renderConnectionFailure()
            is Failure.ServerError -> renderServerError()
            else -> {}
        }
    }

    private fun showTimeRangePicker() {
        val geofence = geofenceViewModel.geofence.value ?: return
        // Opens on the stored start time in 12-hour mode, since the last argument is false.
        val timePickerDialog = TimePickerDialog.newInstance(this, geofence.fromTimeHour, geofence.fromTimeMinute, false)
        timePickerDialog.setStartTime(geofence.fromTimeHour, geofence.fromTimeMinute)
        timePickerDialog.setEndTime(geofence.toTimeHour, geofence.toTimeMinute)
        timePickerDialog.setTabIndicators(
            getTextFromLanguageCache("geofence_editor_start_time"),
            getTextFromLanguageCache("geofence_editor_end_time")
        )
        timePickerDialog.show(activity?.fragmentManager, getString(R.string.geofence_editor_time_picker_dialog))
    }

    /**
     * The end must come after the start on the same day.
     */
    override fun onTimeSet(view: RadialPickerLayout?, hourOfDay: Int, minute: Int, hourOfDayEnd: Int, minuteEnd: Int) {
        // Compared as minutes since midnight. For 9:30 to 9:30, 570 <= 570 is rejected; for 9:30
        // to 10:00, 600 > 570 is accepted. A range crossing midnight, such as 22:00 to 1:00, is
        // rejected.
        if (hourOfDayEnd * 60 + minuteEnd <= hourOfDay * 60 + minute) {
            activity?.let {
                DialogHelper.showAlertDialog(
                    it,
                    getTextFromLanguageCache("geofence_editor_error_invalid_time_range"),
                    getTextFromLanguageCache("general_ok")
                )
            }
        } else {
            // Only a valid range reaches the view model; a rejected one leaves the old range as it
            // was.
            geofenceViewModel.setGeofenceTimeRange(hourOfDay, minute, hourOfDayEnd, minuteEnd)
        }
    }

    private fun showPlaceSearch() {
        activity?.let {
            val intent = PlaceAutocomplete.IntentBuilder()
                .setInitialQuery(binding.editor.expandedGeofenceDetailsAddressValue.text.trim().toString())
                .build(it)
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, GeofenceActivity.PLACE_AUTOCOMPLETE_REQUEST_CODE)
        }
    }

    /**
     * A picked place moves the map there; its address is kept rather than geocoded again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Another request code, a cancelled search or missing data all stop here.
        if (requestCode != GeofenceActivity.PLACE_AUTOCOMPLETE_REQUEST_CODE ||
            resultCode != PlaceAutocompleteActivity.RESULT_OK || data == null
        ) return
        // The result carries only a prediction. Its place id is fetched below to get the address
        // and coordinates.
        val prediction = PlaceAutocomplete.getPredictionFromIntent(data) ?: return
        val placesClient = Places.createClient(requireContext())
        lifecycleScope.launch {
            // Any fetch error is logged and the pick is dropped, leaving the map and address
            // unchanged.
            val response = try {
                placesClient.awaitFetchPlace(
                    prediction.placeId,
                    listOf(Place.Field.ID, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
                return@launch
            }
            // A place without coordinates is ignored entirely, including its address.
            response.place.location?.let { location ->
                geofenceViewModel.setGeofenceAddress(response.place.formattedAddress?.trim() ?: "")
                // Set before the camera moves, so the stop that ends this animation keeps the
                // picked address instead of geocoding the centre.
                isAllowToUpdateAddressFromLatLng = false
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, DEFAULT_ZOOM_LEVEL))
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes not made by the user are skipped, so they are not written back to the view
        // model.
        if (!fromUser) return
        // Progress counts tenths: 5 gives 0.5 and 20 gives 2.0.
        geofenceViewModel.setGeofenceRadius(progress.toDouble() / 10)
        // Redrawn at the stored location, not the camera centre. Without a location, nothing is
        // drawn.
        geofenceViewModel.getGeofenceLocation()?.let { renderGeofenceCircle(it) }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Trimmed on each edit, so the view model never holds leading or trailing spaces, though
        // the field still shows them.
        s?.let { geofenceViewModel.setGeofenceName(it.toString().trim()) }
    }
}
