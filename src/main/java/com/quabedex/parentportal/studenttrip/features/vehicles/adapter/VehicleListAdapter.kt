/*
 * Adapter for a list of vehicle cards, each with a follow switch, an alert-zone badge and
 * tenant-controlled trip information, plus a text filter. updateDataList sorts the full list into
 * origin without notifying; rows appear only once the filter's publishResults copies matching
 * entries from origin into collection, so a filter call must follow. The collection delegate
 * refreshes the whole list on reassignment, while addItems and removeVehicle change it in place
 * and notify the exact positions themselves. Click, switch and filter-result callbacks are plain
 * lambda fields that the host screen replaces.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.space
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.RowCardVehicleBinding
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import io.realm.Realm
import javax.inject.Inject
import kotlin.properties.Delegates

class VehicleListAdapter @Inject constructor(
    private val tenantSettingUtils: TenantSettingUtils,
    private val realm: Realm
) :
    RecyclerView.Adapter<VehicleListAdapter.VehicleCardViewHolder>(), Filterable {

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    internal lateinit var binding: RowCardVehicleBinding

    /**
     * Full sorted list kept apart from what is displayed; filtering always starts from it.
     */
    internal var origin: List<Vehicle> = emptyList()
    /**
     * Only assigning a new list fires the observer; in-place changes such as addAll or removeAt do
     * not.
     */
    internal var collection: MutableList<Vehicle> by
    Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    internal var clickListener: (Vehicle) -> Unit = {}
    /**
     * Receives true when the published filter result is empty.
     */
    internal var notifyFilterResult: (Boolean) -> Unit = {}
    internal var hideAlertZoneNumber: Boolean = false
    /**
     * Read at bind time, so rows already on screen keep their previous enabled state until
     * rebound.
     */
    internal var isRefreshing = false
    internal var onCheckedChange: ((Vehicle, Boolean, CompoundButton) -> Unit) = { _, _, _ -> }

    /**
     * Add more items to recycler view, will notify the inserted range also
     */
    fun addItems(vehicles: List<Vehicle>) {
        // Example: with 3 shown items, adding 2 notifies an insert at positions 3 and 4. Items
        // added here are not placed in origin, so the next filter run drops them.
        val indexStart = collection.size
        collection.addAll(vehicles)
        notifyItemRangeInserted(indexStart, vehicles.size)
    }

    fun updateDataList(listVehicle: List<Vehicle>) {
        // Sorts by the joined trip information, then stably by isFollow descending: followed
        // vehicles come first, each group still ordered by that text.
        origin = listVehicle.sortedBy {
            tenantSettingUtils.getAllTripInformation(it.tenantId, it.name, it.busNumber, it.routeCode).joinToString(String.space())
        }.sortedByDescending {
            it.isFollow
        }
    }

    inner class VehicleCardViewHolder(private val itemBinding: RowCardVehicleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Captured at creation so a recycled row can return to its layout height after a followed
         * vehicle raised it.
         */
        private val defaultMinHeight = itemBinding.constraintContent.minHeight
        fun bind(
            bus: Vehicle,
            clickListener: (Vehicle) -> Unit,
            isRefreshing: Boolean,
            onCheckedChange: ((Vehicle, Boolean, CompoundButton) -> Unit),
            multiLanguageHelper: MultiLanguageHelper,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm,
            hideAlertZoneNumber: Boolean
        ) {

            itemBinding.layoutVehicleInformation.vehicleInformationLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
            itemBinding.layoutVehicleInformation.routeCodeLabel.text = multiLanguageHelper.getTextFromLanguageCache("general_route_code")
            itemBinding.tvAlertZone.text = multiLanguageHelper.getTextFromLanguageCache("vehicle_alert_zones_label")
            itemBinding.badge.geofenceCardHomeNumber.text = bus.numberOfAlertZone.toString()

            // Each lambda sets visibility in both branches, so a recycled row never keeps the
            // label state of an earlier vehicle.
            tenantSettingUtils.renderTripInformation(realm, bus.tenantId, bus.name, bus.busNumber, bus.routeCode,
                { isShowVehicleName, vehicleInfo ->
                    if (isShowVehicleName) {
                        itemBinding.layoutVehicleInformation.vehicleInformationLabel.visibility = View.VISIBLE
                        itemBinding.layoutVehicleInformation.vehicleInformation.visibility = View.VISIBLE
                        itemBinding.layoutVehicleInformation.vehicleInformation.text = vehicleInfo
                    } else {
                        itemBinding.layoutVehicleInformation.vehicleInformationLabel.visibility = View.GONE
                        itemBinding.layoutVehicleInformation.vehicleInformation.visibility = View.GONE
                    }
                },
                { isShowRouteCode, routeInfo ->
                    if (isShowRouteCode) {
                        itemBinding.layoutVehicleInformation.routeCodeLabel.visibility = View.VISIBLE
                        itemBinding.layoutVehicleInformation.routeCode.visibility = View.VISIBLE
                        itemBinding.layoutVehicleInformation.routeCode.text = routeInfo
                    } else {
                        itemBinding.layoutVehicleInformation.routeCodeLabel.visibility = View.GONE
                        itemBinding.layoutVehicleInformation.routeCode.visibility = View.GONE
                    }
                })
            itemBinding.busStatusVehicle.isChecked = bus.isFollow
            // The badge and its label use invisible rather than gone, keeping their space, and the
            // taller minimum height is used only while they show.
            if (!hideAlertZoneNumber && bus.isFollow) {
                itemBinding.tvAlertZone.visible()
                itemBinding.badge.root.visible()
                itemBinding.constraintContent.setMinHeight(itemView.resources.getDimensionPixelSize(R.dimen.common_80_sdp))
            } else {
                itemBinding.tvAlertZone.invisible()
                itemBinding.badge.root.invisible()
                itemBinding.constraintContent.setMinHeight(defaultMinHeight)
            }
            // Replaced on every bind so it captures the current vehicle; changes are forwarded
            // only while the switch is shown on screen.
            itemBinding.busStatusVehicle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown)
                    onCheckedChange(bus, isChecked, buttonView)
            }
            // Blocks toggling while a refresh is in progress.
            itemBinding.busStatusVehicle.isEnabled = !isRefreshing
            // The last two callbacks both hide the switch with invisible, so the card layout keeps
            // the same width either way.
            FeaturePermissionHelper.renderTenantPermission(FeatureType.FOLLOW_UNFOLLOW_VEHICLE_IN_REGISTRATION_CODE.key,
                bus.tenantId,
                { itemBinding.busStatusVehicle.visible() },
                { itemBinding.busStatusVehicle.invisible() },
                { itemBinding.busStatusVehicle.invisible() })
            // Taps on an unfollowed card do nothing.
            itemView.setSafeOnClickListener {
                if (bus.isFollow) {
                    clickListener(bus)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) {
        // Passes the adapter's field values as they are at bind time, so later changes to them
        // reach only rows bound afterwards.
        holder.bind(collection[position],
            clickListener, isRefreshing, onCheckedChange, multiLanguageHelper, tenantSettingUtils, realm, hideAlertZoneNumber)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleCardViewHolder {
        binding = RowCardVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleCardViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    override fun getFilter(): Filter {
        return object : Filter() {
            fun filter(constraint: String, vehicle: Vehicle): Boolean {
                // A vehicle matches when any trip-information string contains the constraint,
                // ignoring case; find yields the first such string and a non-empty result counts
                // as a match.
                val busInfo = tenantSettingUtils.getAllTripInformation(vehicle.tenantId, vehicle.name, vehicle.busNumber, vehicle.routeCode)
                return busInfo.find {
                    it.contains(constraint, true)
                }.isNullOrEmpty().not()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // A null or empty constraint returns the whole origin list unfiltered.
                val filteredItems = if (constraint.isNullOrEmpty().not()) {
                    origin.filter { filter(constraint.toString(), it) }
                } else origin
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                val data = results?.let { it.values as List<*> }
                // Keeps only Vehicle values; missing results give an empty list. The assignment
                // itself triggers the observer's refresh.
                collection = data?.filterIsInstance<Vehicle>()?.toMutableList() ?: mutableListOf()
                notifyDataSetChanged()
                // Reports emptiness after the list is replaced, so the caller can show its empty
                // state.
                notifyFilterResult(collection.isEmpty())
            }
        }
    }

    fun removeVehicle(vehicle: Vehicle) {
        // Works on a copy of origin because origin is an immutable List.
        val list = origin.toMutableList()
        // Lookup uses equals, so it removes the first vehicle equal to the argument.
        val index = list.indexOf(vehicle)
        if (index > -1) {
            list.removeAt(index)
            origin = list
            // Example: a vehicle at origin index 5 but shown at index 2 is removed from both, with
            // only position 2 notified; if the filter hides it, only origin changes.
            val shownIndex = collection.indexOf(vehicle)
            if (shownIndex > -1) {
                collection.removeAt(shownIndex)
                notifyItemRemoved(shownIndex)
            }
        }
    }
}
