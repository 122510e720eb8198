/*
 * Shows one row per transportation request in a RecyclerView, each built from the
 * item_trip_setting layout. Callers pass the list through updateData, which replaces it and
 * redraws every row, and may register a TripNotificationListener to receive the tapped request.
 * Each ViewHolder fills its row with texts looked up in the MultiLanguageCache through Configs,
 * choosing the wording from the trip type. It shows the title in dark text when the request's
 * alert zone is enabled and in grey when it is not.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType

import java.util.Locale

class TripsNotificationAdapter(
    private val multiLanguageCache: MultiLanguageCache, private val preference: Preference
) : RecyclerView.Adapter<TripsNotificationAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until updateData supplies a list.
     */
    private var requests: List<TransportationRequest> = mutableListOf()
    private var listener: TripNotificationListener? = null

    fun updateData(data: List<TransportationRequest>) {
        requests = data
        // Every row is rebound because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trip_setting, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(requests[position], multiLanguageCache, preference)
        // The listener is read only when the row is tapped, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(requests[position])
        }
    }

    override fun getItemCount() = requests.size

    fun setListener(listener: TripNotificationListener){
        this.listener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var title: TextView = itemView.findViewById(R.id.trip_setting_title)
        internal var tvTripType: TextView = itemView.findViewById(R.id.tv_trip_type)
        internal var frequency: TextView = itemView.findViewById(R.id.weekDay)

        fun bindData(
            request: TransportationRequest, multiLanguageCache: MultiLanguageCache, preference: Preference
        ) {
            // TO_SCHOOL gets the pickup label, and any other type gets the drop-off label.
            val tripText =
                if (request.type == TripType.TO_SCHOOL) Configs.getTextFromLanguageCache("general_pickup", itemView.context, multiLanguageCache)
                else Configs.getTextFromLanguageCache("general_drop_off", itemView.context, multiLanguageCache)
            tvTripType.text = tripText
            // The request's frequency must not be null here, because the !! throws on null.
            frequency.text = DayOfWeek.getFrequencyRangeSpannable(request.frequency!!, itemView.context, multiLanguageCache)
            val student = request.student
            if (student != null) {
                val tripType = if (request.type == TripType.TO_SCHOOL) Configs.getTextFromLanguageCache(
                        "notification_setting_to_school_trip", itemView.context, multiLanguageCache
                    ) else Configs.getTextFromLanguageCache(
                        "notification_setting_from_school_trip", itemView.context, multiLanguageCache
                    )
                val subTitle = Configs.getTextFromLanguageCache(
                    "notification_settings_trip_notification_item", itemView.context, multiLanguageCache
                )
                // The subtitle is used as a format pattern and filled with the student's first
                // name in upper case for the default locale, then the trip direction.
                var titleText = java.lang.String.format(subTitle, student.firstName?.uppercase(
                        Locale.getDefault()
                    ), tripType
                )
                if (request.tripAlertZoneEnable) {
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_black))
                    // A distance is appended only when it is positive. For example, a tripSetting
                    // of 500.0 adds the MeasurementUtils text in parentheses after the title,
                    // while 0.0 leaves the title bare.
                    if (request.tripSetting > 0.0) {
                        val distanceValue = request.tripSetting
                        val measurementUnit = title.context
                        val distance = MeasurementUtils.getDisplayMeasurement(distanceValue, multiLanguageCache, measurementUnit, preference)
                        titleText = "$titleText ($distance)"
                    }
                    title.text = titleText
                } else {
                    // With the alert zone disabled, the title keeps the same text but without a
                    // distance, and it is greyed out.
                    title.text = titleText
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.gray71))
                }
            } else {
                // Without a student the title is cleared, so a recycled row doesn't keep an old
                // title, but its colour is left unchanged.
                title.text = ""
            }
        }
    }

    interface TripNotificationListener {
        fun onItemClick(request: TransportationRequest)
    }
}
