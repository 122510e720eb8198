/*
 * A RecyclerView adapter that lists bus notification settings, with one card per item showing
 * vehicle information, route code, registration code and a notification switch. The owner assigns
 * collection and the two listener lambdas. onBindViewHolder passes the current listeners, the
 * language helper, the tenant settings and the Realm into the holder's bind. There,
 * renderTripInformation reports through two callbacks whether the vehicle section and the route
 * section are shown. Switch changes go back to the owner only while the switch is visible on
 * screen.
 */
package com.quabedex.parentportal.studenttrip.features.busnotificationssettings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.RowCardBusNotificationBinding
import com.quabedex.parentportal.studenttrip.features.busnotificationssettings.entity.BusNotificationsSettings
import io.realm.Realm
import javax.inject.Inject
import kotlin.properties.Delegates

class BusNotificationsListAdapter @Inject constructor(
    val multiLanguageHelper: MultiLanguageHelper,
    val tenantSettingUtils: TenantSettingUtils,
    val realm: Realm
) : RecyclerView.Adapter<BusNotificationsListAdapter.VehicleCardViewHolder>() {

    internal lateinit var binding: RowCardBusNotificationBinding

    /**
     * No-op defaults let rows bind safely before the owner sets listeners; the click callback
     * receives the item and its adapter position.
     */
    internal var clickListener: (BusNotificationsSettings, Int) -> Unit = { _, _ -> }
    internal var onCheckedChange: (BusNotificationsSettings, Boolean) -> Unit = { _, _ -> }

    /**
     * Only reassigning the list fires the observer and refreshes every row; adding to or removing
     * from the existing list in place triggers no refresh.
     */
    internal var collection: MutableList<BusNotificationsSettings> by Delegates.observable(
        mutableListOf()
    ) { _, _, _ -> notifyDataSetChanged() }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) =
        holder.bind(collection[position], onCheckedChange, clickListener, multiLanguageHelper, tenantSettingUtils, realm)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleCardViewHolder {
        // Overwritten for every new holder, so this field holds only the most recent row; each
        // holder keeps its own binding.
        binding = RowCardBusNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VehicleCardViewHolder(binding)
    }

    override fun getItemCount() =
        collection.size

    inner class VehicleCardViewHolder(private val binding: RowCardBusNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            bus: BusNotificationsSettings,
            onCheckedChange: (BusNotificationsSettings, Boolean) -> Unit,
            clickListener: (BusNotificationsSettings, Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper,
            tenantSettingUtils: TenantSettingUtils,
            realm: Realm
        ) {
            binding.layoutBusInformation.apply {
                vehicleInformationLabel.text =
                    multiLanguageHelper.getTextFromLanguageCache("general_vehicle_information")
                routeCodeLabel.text =
                    multiLanguageHelper.getTextFromLanguageCache("general_route_code")
            }
            binding.tvCodeLabel.text =
                multiLanguageHelper.getTextFromLanguageCache("general_code")
            // Each callback gets a success flag and the text; on success the label and value are
            // shown, otherwise both are set to GONE so the row collapses.
            tenantSettingUtils.renderTripInformation(
                realm,
                bus.tenantId,
                bus.vehicleName,
                bus.busNumber,
                bus.routeCode,
                { success, value ->
                    if (success) {
                        binding.layoutBusInformation.vehicleInformationLabel.visibility =
                            View.VISIBLE
                        binding.layoutBusInformation.vehicleInformation.visibility = View.VISIBLE
                        binding.layoutBusInformation.vehicleInformation.text = value
                    } else {
                        binding.layoutBusInformation.vehicleInformationLabel.visibility = View.GONE
                        binding.layoutBusInformation.vehicleInformation.visibility = View.GONE
                    }
                },
                { success, value ->
                    if (success) {
                        binding.layoutBusInformation.routeCodeLabel.visibility = View.VISIBLE
                        binding.layoutBusInformation.routeCode.visibility = View.VISIBLE
                        binding.layoutBusInformation.routeCode.text = value
                    } else {
                        binding.layoutBusInformation.routeCodeLabel.visibility = View.GONE
                        binding.layoutBusInformation.routeCode.visibility = View.GONE
                    }
                })

            // An empty registration code hides both the code label and its value.
            if (bus.registrationCode.isNotEmpty()){
                binding.tvCodeLabel.visibility = View.VISIBLE
                binding.tvRegistrationCode.visibility = View.VISIBLE
                binding.tvRegistrationCode.text = bus.registrationCode
            } else {
                binding.tvCodeLabel.visibility = View.GONE
                binding.tvRegistrationCode.visibility = View.GONE
            }
            // This is set before the new listener below is attached, so on a recycled row it can
            // reach the listener left from the previous item, which the isShown check then
            // filters.
            binding.switchBusStatusNotification.isChecked = bus.isNotification


            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects later moves and
                // can be RecyclerView.NO_POSITION (-1) while an update is still pending.
                clickListener(bus, adapterPosition)
            }
            binding.switchBusStatusNotification.setOnCheckedChangeListener { switch, check ->
                if (switch.isShown) {
                    onCheckedChange.invoke(bus, check)
                }
            }
        }

    }
}
