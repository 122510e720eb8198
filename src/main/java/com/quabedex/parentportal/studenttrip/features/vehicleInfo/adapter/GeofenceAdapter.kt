/*
 * RecyclerView adapter that shows geofences as swipeable rows with name, address, radius and an
 * optional time range. Assigning a new geofenceCollection redraws the whole list. Each bind
 * registers the row's swipe layout with one shared ViewBinderHelper under the geofence id, then
 * the view holder fills the texts and wires the remove and open taps to the host's callbacks. The
 * host hands its Bundle to saveStates and restoreStates, which pass it to that same helper.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.view.ViewBinderHelper
import com.quabedex.parentportal.databinding.RowVehicleGeofenceMapBinding
import com.quabedex.parentportal.studenttrip.features.vehicleInfo.entity.Geofence
import javax.inject.Inject
import kotlin.properties.Delegates

class GeofenceAdapter @Inject constructor(val preference: Preference, var multiLanguageHelper: MultiLanguageHelper) :
    RecyclerView.Adapter<GeofenceAdapter.GeofenceViewHolder>() {

    /**
     * Holds only the most recently inflated row; onBindViewHolder rebinds from holder.itemView
     * instead of reading this field.
     */
    internal lateinit var binding: RowVehicleGeofenceMapBinding
    /**
     * Read during bind, so a change reaches a row only when it is next bound.
     */
    var isLockDragToDelete: Boolean = false

    // Any new list refreshes the whole adapter
    internal var geofenceCollection: MutableList<Geofence> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Both callbacks default to no-ops, so taps do nothing until the host assigns them.
     */
    internal var clickListener: (Geofence, position: Int) -> Unit = { _, _ -> }
    /**
     * Receives only the row position, not the geofence, so the host looks the item up itself.
     */
    internal var clickListenerRemoveGeofence: (Int) -> Unit = {}

    private var binderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        binding = RowVehicleGeofenceMapBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GeofenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        binderHelper.setOpenOnlyOne(true)
        // The key is the geofence id, so a row keeps the same key across binds.
        binderHelper.bind(RowVehicleGeofenceMapBinding.bind(holder.itemView).geofenceMapSwipeRevealLayout, (geofenceCollection[position].id).toString())
        holder.bind(geofenceCollection[position], clickListener, multiLanguageHelper, preference)
    }

    override fun getItemCount(): Int = geofenceCollection.size

    inner class GeofenceViewHolder(private val itemBinding: RowVehicleGeofenceMapBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            geofence: Geofence,
            clickListener: (geofence: Geofence, position: Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper,
            preference: Preference
        ) {
            itemBinding.geofenceRadiusMap.text = MeasurementUtils
                .getDisplayMeasurement(geofence.radius, multiLanguageHelper, itemView.context, preference)

            itemBinding.expandedSwipeHistoryBusName.text = geofence.name
            itemBinding.addressGeofenceMap.text = geofence.address
            // The label is built only when both the start time and the timezone are non-empty; the
            // localised format string receives the start and end times as its two arguments.
            if (geofence.localFromTime.isNotEmpty() && geofence.localTimezone.isNotEmpty()) {
                itemBinding.timeRangeGeofenceMap.text = String.format(
                    multiLanguageHelper.getTextFromLanguageCache("alert_zone_card_time_label"),
                    DatetimeUtil.toHourMinuteDate(geofence.localFromTime, geofence.localTimezone).toHourMinuteFormatString(itemView.context),
                    DatetimeUtil.toHourMinuteDate(geofence.localToTime, geofence.localTimezone).toHourMinuteFormatString(itemView.context)
                )
            } else {
                // Clearing matters because rows are recycled, and a reused row would otherwise
                // keep the previous geofence's time range.
                itemBinding.timeRangeGeofenceMap.text = ""
            }
            itemBinding.geofenceMapSwipeRevealLayout.setLockDrag(isLockDragToDelete)
            itemBinding.removeGeofenceMap.setOnClickListener {
                // adapterPosition is read at tap time rather than at bind time, so it follows
                // later moves of the row.
                clickListenerRemoveGeofence(adapterPosition)
            }

            itemBinding.geofenceBusMap.setOnClickListener {
                clickListener(geofence, adapterPosition)
            }
        }
    }

    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }
}
