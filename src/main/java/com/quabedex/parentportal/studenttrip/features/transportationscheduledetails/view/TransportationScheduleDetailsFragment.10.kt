package com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.borax12.materialdaterangepicker.time.TimePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.databinding.FragmentTransportationScheduleDetailBinding
import com.quabedex.parentportal.studenttrip.features.transportationscheduledetails.viewmodel.TransportationScheduleDetailsViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.enums.TripType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.radiobutton.MaterialRadioButton

class TransportationScheduleDetailsFragment : BaseFragment<FragmentTransportationScheduleDetailBinding>(), TimePickerDialog.OnTimeSetListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnMapClickListener {

    private lateinit var transportationScheduleDetailsViewModel: TransportationScheduleDetailsViewModel

    companion object {
        fun newInstance(): TransportationScheduleDetailsFragment =
            TransportationScheduleDetailsFragment()
    }

    private fun showProgress() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.loading.visibility = View.GONE
    }

    private fun showPromptPopup() {
        // The dialog opens only when an upcoming trip is known; with no value nothing is shown.
        // The trip captured here decides the mapping below, even if the value changes while the
        // dialog is open.
        transportationScheduleDetailsViewModel.upcomingTrip.value?.let { nextTrip ->
            activity?.let {
                val dialog = AlertDialog.Builder(it).create()
                // A null root is passed because the dialog supplies the parent once setView
                // attaches the view.
                val dialogView = layoutInflater.inflate(R.layout.dialog_prompt_trip_alert_zone, null)
                dialog.setView(dialogView)

                val title = dialogView.findViewById<AppCompatTextView>(R.id.tv_title)
                val message = dialogView.findViewById<AppCompatTextView>(R.id.tv_content)
                val submitBtn = dialogView.findViewById<AppCompatButton>(R.id.btn_submit)
                val pickupRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_pick_up)
                val dropOffRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_drop_off)
                val bothRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_both)
                val noneRadioButton = dialogView.findViewById<MaterialRadioButton>(R.id.radio_none)

                title.text = getTextFromLanguageCache("prompt_trip_alert_zone_title")
                message.text = getTextFromLanguageCache("prompt_trip_alert_zone_message")
                submitBtn.text = getTextFromLanguageCache("general_yes")
                pickupRadioButton.text = getTextFromLanguageCache("general_pickup")
                dropOffRadioButton.text = getTextFromLanguageCache("general_drop_off")
                bothRadioButton.text = getTextFromLanguageCache("prompt_trip_alert_zone_both")
                noneRadioButton.text = getTextFromLanguageCache("general_none")

                submitBtn.setOnClickListener {
                    showProgress()
                    // Which key means "pickup" depends on trip direction. For a TO_SCHOOL trip,
                    // pickup enables STUDENT_TRIPS_ALERTZONE and disables SCHOOL_TRIPS_ALERTZONE;
                    // for any other trip type it is the reverse. Drop-off below mirrors this.
                    if (pickupRadioButton.isChecked) {
                        if (nextTrip.tripType == TripType.TO_SCHOOL) {
                            // Each choice sends two separate updates, one per key. Either can fail
                            // on its own, and each failure runs enableAlertZoneFailure, so it can
                            // run twice.
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                        } else {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                        }
                    } else if (dropOffRadioButton.isChecked) {
                        if (nextTrip.tripType == TripType.TO_SCHOOL) {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                        } else {
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                            transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                        }
                    } else if (bothRadioButton.isChecked) {
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "STUDENT_TRIPS_ALERTZONE")
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, true, "SCHOOL_TRIPS_ALERTZONE")
                    } else if (noneRadioButton.isChecked) {
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "STUDENT_TRIPS_ALERTZONE")
                        transportationScheduleDetailsViewModel.updateNotificationAlertZone({ enableAlertZoneFailure() }, false, "SCHOOL_TRIPS_ALERTZONE")
                    }
                    dialog.dismiss()
                }

                // With cancel turned off, back and outside taps do nothing, so the submit button
                // is the only way this code closes the dialog.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * Hides the spinner shown on submit before the error is rendered.
     */
    private fun enableAlertZoneFailure() {
        hideProgress()
        renderServerError()
    }

    /**
     * Uses localized text for the invalid polygon shape message and the OK button. Nothing is
     * shown when the fragment has no activity.
     */
    private fun renderSaveInvalidAlertZone() {
        activity?.let {
            val message = getTextFromLanguageCache("invalid_alert_zone_shape_polygon")
            val okCaption = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(it, message, okCaption)
        }
    }

}
