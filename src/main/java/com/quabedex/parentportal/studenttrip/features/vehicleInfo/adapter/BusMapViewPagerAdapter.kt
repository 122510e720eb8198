/*
 * Renders followed vehicles as swipeable cards. Each card shows localized labels, vehicle and
 * route text that the tenant settings can hide, an alert-zone badge, and either a "see all" or a
 * "create" alert-zone button. The host assigns collection and currentPosition, and each assignment
 * rebinds every card. The host also sets three callback lambdas, which each card calls with its
 * vehicle and index. currentPosition marks the selected card, which gets a blue border and ignores
 * taps on its body, while taps on any other card reach clickListener.
 */
package com.quabedex.parentportal.studenttrip.features.vehicleInfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.RowVehicleMapBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import io.realm.Realm
import javax.inject.Inject
import kotlin.properties.Delegates

class BusMapViewPagerAdapter @Inject constructor(
    private val multiLanguageHelper: MultiLanguageHelper,
    private val tenantSettingUtils: TenantSettingUtils,
    private val realm: Realm
) : RecyclerView.Adapter<BusMapViewPagerAdapter.HomeCardViewHolder>() {

    /**
     * Only assigning a new list fires the observable delegate and refreshes the cards. Adding to
     * or removing from the current list in place changes the data without calling
     * notifyDataSetChanged.
     */
    internal var collection: MutableList<FollowedVehicle> by Delegates.observable(ArrayList<FollowedVehicle>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The value -1 means no card is selected, so every card's body tap reaches clickListener. Each
     * assignment rebinds all cards so the old selection loses its border and the new one gains it.
     */
    internal var currentPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This and the two listeners below default to no-ops, so cards bound before the host assigns
     * handlers ignore taps instead of failing.
     */
    internal var clickListener: (followedVehicle: FollowedVehicle, position: Int) -> Unit =
        { _, _ -> }
    internal var seeAllVehicleClickListener: (followedVehicle: FollowedVehicle, position: Int) -> Unit =
        { _, _ -> }
    internal var createAlertZoneClickListener: (followedVehicle: FollowedVehicle, position: Int) -> Unit =
        { _, _ -> }

    /**
     * Holds only the binding of the most recently created row. Each view holder keeps its own
     * binding, and bind works on that one.
     */
    internal lateinit var binding: RowVehicleMapBinding

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        // The listeners are read at bind time, so a listener the host replaces later reaches a
        // card only after that card is rebound.
        holder.bind(
            collection[position],
            position,
            clickListener,
            seeAllVehicleClickListener,
            createAlertZoneClickListener,
            multiLanguageHelper,
            tenantSettingUtils = tenantSettingUtils,
            realm = realm
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        binding = RowVehicleMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class HomeCardViewHolder(private val itemBinding: RowVehicleMapBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            vehicle: FollowedVehicle,
            index: Int,
            clickListener: (followedVehicle: FollowedVehicle, position: Int) -> Unit,
            seeAllAlertZoneAction: (followedVehicle: FollowedVehicle, position: Int) -> Unit,
            createAlertZoneAction: (followedVehicle: FollowedVehicle, position: Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {
            // Every text and visibility is set on each bind because recycled holders still carry
            // the previous vehicle's state.
            itemBinding.vehicleInformation.vehicleInformationLabel.setText(
                multiLanguageHelper.getTextFromLanguageCache(
                    "general_vehicle_information"
                )
            )
            itemBinding.vehicleInformation.vehicleInformation.maxLines = 1
            itemBinding.vehicleInformation.routeCodeLabel.setText(
                multiLanguageHelper.getTextFromLanguageCache(
                    "general_route_code"
                )
            )
            itemBinding.seeAllAlertZone.setText(
                multiLanguageHelper.getTextFromLanguageCache(
                    "vehicle_info_see_all_button"
                )
            )
            itemBinding.createAlertZone.setText(
                multiLanguageHelper.getTextFromLanguageCache(
                    "vehicle_info_create_alert_zone_button"
                )
            )
            // Only counts above one use the plural label, so 2 zones gets the plural text while 1
            // or 0 gets the singular text.
            if (vehicle.numberOfAlertZone > 1) {
                itemBinding.alertZonesLabel.setText(
                    multiLanguageHelper.getTextFromLanguageCache(
                        "vehicle_info_alert_zone_plural"
                    )
                )
            } else {
                itemBinding.alertZonesLabel.setText(
                    multiLanguageHelper.getTextFromLanguageCache(
                        "vehicle_info_alert_zone_single"
                    )
                )
            }
            val tenantId = vehicle.tenantId
            // The two callbacks receive a flag and a text for each field. They show or hide the
            // label and its value together, so a hidden field leaves no stray label behind.
            tenantSettingUtils.renderTripInformation(
                realm = realm,
                tenantId = tenantId,
                busName = vehicle.vehicleName,
                busNumber = vehicle.busnumber,
                routeCode = vehicle.routeCode,
                displayVehicleInfo = { shouldRenderVehicle, vehicleInfo ->
                    if (shouldRenderVehicle) {
                        itemBinding.vehicleInformation.vehicleInformationLabel.visibility =
                            View.VISIBLE
                        itemBinding.vehicleInformation.vehicleInformation.visibility =
                            View.VISIBLE

                        itemBinding.vehicleInformation.vehicleInformation.text = vehicleInfo
                    } else {
                        itemBinding.vehicleInformation.vehicleInformationLabel.visibility =
                            View.GONE
                        itemBinding.vehicleInformation.vehicleInformation.visibility =
                            View.GONE
                    }

                },
                displayRouteInfo = { shouldRenderRoute, routeInfo ->
                    if (shouldRenderRoute) {
                        itemBinding.vehicleInformation.routeCodeLabel.visibility = View.VISIBLE
                        itemBinding.vehicleInformation.routeCode.visibility = View.VISIBLE
                        itemBinding.vehicleInformation.routeCode.text = routeInfo
                    } else {
                        itemBinding.vehicleInformation.routeCodeLabel.visibility = View.GONE
                        itemBinding.vehicleInformation.routeCode.visibility = View.GONE
                    }
                }
            )
            with(itemBinding.cardBusMap) {
                setSafeOnClickListener {
                    // Compares against the index captured when this card was bound. Tapping the
                    // already selected card therefore does nothing.
                    if (currentPosition != index) {
                        clickListener(vehicle, index)
                    }
                }
            }

            // Exactly one of the two alert-zone buttons is visible. For example, 0 zones shows
            // "create" and 3 zones shows "see all", and the click handler goes only on the visible
            // button.
            if (vehicle.numberOfAlertZone > 0) {
                itemBinding.seeAllAlertZone.visibility = View.VISIBLE
                itemBinding.createAlertZone.visibility = View.GONE
                with(itemBinding.seeAllAlertZone) {
                    setSafeOnClickListener { seeAllAlertZoneAction(vehicle, index) }
                }
            } else {
                itemBinding.seeAllAlertZone.visibility = View.GONE
                itemBinding.createAlertZone.visibility = View.VISIBLE
                with(itemBinding.createAlertZone) {
                    setSafeOnClickListener { createAlertZoneAction(vehicle, index) }
                }
            }

            // The badge shows the raw count, including 0.
            itemBinding.badge.geofenceCardHomeNumber.text = "${vehicle.numberOfAlertZone}"

            // The blue border marks the selected card. Other cards get an explicit transparent
            // background, because a recycled holder may still carry the border from an earlier
            // bind.
            if (currentPosition == adapterPosition) {
                itemBinding.cardBusMap.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_blue_border
                )
            } else {
                itemBinding.cardBusMap.setBackgroundResource(R.color.transparent)
            }
        }
    }
}
