/*
 * Shows a list of VehicleNotification rows in a RecyclerView, each with the trimmed bus number, a
 * switch set from isNotification, and a grey card when notifications are on or a white card when
 * they are off. Assigning a new list to collection redraws every row. Row taps and switch toggles
 * are passed to two callbacks that the host assigns.
 */
package com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.features.notificationVehiclesSetting.entity.VehicleNotification
import com.quabedex.parentportal.databinding.RowCardVehicleBinding
import javax.inject.Inject
import kotlin.properties.Delegates

class NotificationVehiclesListAdapter @Inject constructor() :
    RecyclerView.Adapter<NotificationVehiclesListAdapter.VehicleCardViewHolder>() {
    /**
     * Holds only the most recently inflated row; each holder binds through its own itemBinding,
     * not this field.
     */
    private lateinit var binding: RowCardVehicleBinding

    /**
     * Only reassigning the whole list triggers notifyDataSetChanged; adding to or removing from
     * the current list in place does not refresh the rows.
     */
    internal var collection: MutableList<VehicleNotification> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Both callbacks default to no-ops, so rows can be bound before the host sets them.
     */
    internal var clickListener: (VehicleNotification, Int) -> Unit = { _, _ -> }
    internal var onCheckedChange: (VehicleNotification, Boolean) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleCardViewHolder {
        binding = RowCardVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) {
        holder.bind(collection[position], onCheckedChange, clickListener)
    }

    inner class VehicleCardViewHolder(private val itemBinding: RowCardVehicleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            bus: VehicleNotification,
            onCheckedChange: (VehicleNotification, Boolean) -> Unit,
            clickListener: (VehicleNotification, Int) -> Unit
        ) {
            itemBinding.layoutVehicleInformation.vehicleInformation.text =
                bus.busNumber.trim()
            itemBinding.busStatusVehicle.isChecked = bus.isNotification

            // The background follows the switch state: "#DEDEDE" when notifications are on, white
            // when they are off.
            if (bus.isNotification)
                itemBinding.vehicleRowMain.setCardBackgroundColor(Color.parseColor("#DEDEDE"))
            else
                itemBinding.vehicleRowMain.setCardBackgroundColor(Color.parseColor("#ffffff"))

            // adapterPosition is read when the tap happens, so it reflects the row's position at
            // that moment rather than at bind time.
            itemView.setOnClickListener { clickListener.invoke(bus, adapterPosition) }
            // The listener is replaced on every bind, so a recycled row reports toggles for the
            // bus it currently shows; isShown limits the callback to a switch that is on screen.
            itemBinding.busStatusVehicle.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown) {
                    Log.d("VehicleCardViewHolder", "VehicleCardViewHolder")
                    onCheckedChange.invoke(
                        bus,
                        isChecked
                    )
                }
            }

        }
    }
}
