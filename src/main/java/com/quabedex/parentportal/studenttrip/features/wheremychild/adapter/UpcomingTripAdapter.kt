/*
 * Shows upcoming transportation requests as list rows, each with a trip type, localized pick-up
 * and drop-off labels, times, and vehicle and route details. The adapter holds the list and a
 * selected position, and assigning a new list refreshes every row. On each bind, the tenant
 * settings helper gets the injected Realm and decides through callbacks which times, vehicle
 * information and route code appear. Times move into the student's tenant time zone when one is
 * cached, and only the row at the selected position shows its expanded section.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.RowUpcomingTripBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.models.TransportationRequest

import io.realm.Realm

import javax.inject.Inject

import kotlin.properties.Delegates

class UpcomingTripAdapter @Inject constructor(): RecyclerView.Adapter<UpcomingTripAdapter.ViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder, so it holds only the latest inflated row; each
     * holder binds through its own itemBinding.
     */
    internal lateinit var binding: RowUpcomingTripBinding

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache
    @Inject
    lateinit var realm: Realm
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils
    @Inject
    lateinit var tenantTimeZoneCache: TenantTimeZoneCache

    /**
     * Any assignment of a new list calls notifyDataSetChanged, so all visible rows rebind.
     */
    var collection: List<TransportationRequest> by Delegates.observable(arrayListOf()) { _, _, _ -> notifyDataSetChanged() }
    /**
     * A value of -1 means no row is expanded; changing it does not notify the adapter, so the
     * caller must trigger a rebind itself.
     */
    var selectedIndex = -1

    internal var clickListener: (TransportationRequest) -> Unit = {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener, multiLanguageCache, tenantSettingUtils, realm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = RowUpcomingTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class ViewHolder(private val itemBinding: RowUpcomingTripBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(request: TransportationRequest, clickListener: (TransportationRequest) -> Unit, multiLanguageCache: MultiLanguageCache, tenantSettingUtils: TenantSettingUtils, realm: Realm) = with(itemView) {
            itemBinding.highLightTripType.text = request.type.toFullTripString(itemView.context, multiLanguageCache)
            itemBinding.pickUpDropOffBusLayout.pickUp.text = Configs.getTextFromLanguageCache("general_pickup", itemView.context, multiLanguageCache)
            itemBinding.pickUpDropOffBusLayout.dropOff.text = Configs.getTextFromLanguageCache("general_drop_off", itemView.context, multiLanguageCache)
            itemBinding.vehicleInformationLayout.vehicleInformation.maxLines = 1

            // A missing student gives an empty tenant id; when the cache returns an empty time
            // zone, times are formatted without conversion.
            val tenantTimeZone = tenantTimeZoneCache.get(request.student?.tenantId ?: "")
            // Mapping the two-element list and destructuring it keeps pick-up first and drop-off
            // second; either text is null when its stop or dateTime is missing.
            val (pickUpText, dropOffText) = arrayListOf(request.pickup, request.dropOff).map { busStop ->
                if (tenantTimeZone.isNotEmpty()) busStop?.dateTime?.changeTimezoneOfDate(tenantTimeZone)?.toHourMinuteFormatString(itemView.context)
                else busStop?.dateTime?.toHourMinuteFormatString(itemView.context)
            }
            // The helper receives the formatted times and hands back the final texts through this
            // callback, which alone writes the time views.
            tenantSettingUtils.renderPickUpAndDropOffText(realm, request.student?.tenantId ?: "", pickUpText, dropOffText) { updatedPickUpText, updatedDropOffText ->
                itemBinding.pickUpDropOffBusLayout.pickUpTime.text = updatedPickUpText
                itemBinding.pickUpDropOffBusLayout.dropOffTime.text = updatedDropOffText
            }

            // A missing vehicle name, bus number or route code is passed as an empty string; the
            // first callback drives the vehicle information views, the second the route code
            // views.
            tenantSettingUtils.renderTripInformation(realm, request.student?.tenantId ?: "", request.vehicle?.vehicleName ?: "", request.vehicle?.busNumber ?: "", request.routeCode ?: "", { showVehicleInformation, vehicleInformation ->
                if (showVehicleInformation) {
                    itemBinding.vehicleInformationLayout.vehicleInformationLabel.visibility = View.VISIBLE
                    itemBinding.vehicleInformationLayout.vehicleInformation.visibility = View.VISIBLE
                    // The help view and the vehicle information are shown in turn, never both, so
                    // a rebound row can't keep a stale state.
                    itemBinding.vehicleInformationLayout.viewHelp.visibility = View.GONE

                    itemBinding.vehicleInformationLayout.vehicleInformation.text = vehicleInformation
                } else {
                    itemBinding.vehicleInformationLayout.vehicleInformationLabel.visibility = View.GONE
                    itemBinding.vehicleInformationLayout.vehicleInformation.visibility = View.GONE
                    itemBinding.vehicleInformationLayout.viewHelp.visibility = View.VISIBLE
                }
            },{ showRouteCode, routeCode ->
                if (showRouteCode) {
                    itemBinding.vehicleInformationLayout.routeCodeLabel.visibility = View.VISIBLE
                    itemBinding.vehicleInformationLayout.routeCode.visibility = View.VISIBLE
                    itemBinding.vehicleInformationLayout.routeCode.text = routeCode
                } else {
                    // Both route code views are hidden together so a label never shows without its
                    // value.
                    itemBinding.vehicleInformationLayout.routeCodeLabel.visibility = View.GONE
                    itemBinding.vehicleInformationLayout.routeCode.visibility = View.GONE
                }
            })

            // The bounds check keeps a stale index from matching; with five items, selectedIndex 2
            // expands only row 2, while 5 or -1 collapses every row.
            if (selectedIndex > -1 && selectedIndex < collection.size && selectedIndex == adapterPosition) {
                itemBinding.showUpcomingTrip.visibility = View.VISIBLE
            } else {
                itemBinding.showUpcomingTrip.visibility = View.GONE
            }

            // The vehicle and route labels are set again on every bind, whatever the helper
            // decides about their visibility.
            itemBinding.vehicleInformationLayout.vehicleInformationLabel.text = Configs.getTextFromLanguageCache("today_trip_vehicle_information", itemView.context, multiLanguageCache)
            itemBinding.vehicleInformationLayout.routeCodeLabel.text = Configs.getTextFromLanguageCache("today_trip_route_code", itemView.context, multiLanguageCache)
        }
    }
}
