/*
 * Shows vehicles as RecyclerView cards with a follow switch and filters them by bus number. The
 * full list lives in origin and the shown list in collection. The filter always searches origin
 * and writes its result into collection, so the host must set origin for search to work. Switch
 * toggles and empty-result state reach the host through the onCheckedChange and changeSearchUI
 * callbacks.
 */
package com.quabedex.parentportal.busfollowed.features.vehicles.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.databinding.RowCardVehicleBinding
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class VehicleListAdapter @Inject constructor() :
    RecyclerView.Adapter<VehicleListAdapter.VehicleCardViewHolder>(),
    Filterable {

    /**
     * This is reassigned on every onCreateViewHolder, so it refers only to the most recently
     * inflated row. Each holder keeps its own itemBinding.
     */
    lateinit var binding: RowCardVehicleBinding
    internal var clickListener: (Vehicle) -> Unit = {}
    internal var changeSearchUI: (Boolean) -> Unit = {}
    internal var origin = emptyList<Vehicle>()
    internal var onCheckedChange: (Vehicle, Boolean) -> Unit = { _, _ -> }
    /**
     * Any assignment, even of an equal list, triggers notifyDataSetChanged through the observable
     * delegate.
     */
    internal var collection: List<Vehicle> by
    Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VehicleCardViewHolder, position: Int) =
        holder.bind(collection[position], onCheckedChange)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleCardViewHolder {
        binding = RowCardVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleCardViewHolder(binding)
    }

    override fun getItemCount() = collection.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on the trimmed bus number text. For
             * example, the constraint " 12 " becomes "12", so bus numbers 112 and 12 match and 31
             * does not. A null or empty constraint, or an empty origin, returns origin unchanged.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val s = FilterResults()
                if (constraint == null || constraint.isEmpty() || origin.isEmpty()) {
                    s.values = origin
                } else {
                    var result = ArrayList<Vehicle>()
                    for (element in origin) {
                        val cond =
                            element!!
                                .busNumber
                                .toString()
                                .lowercase(Locale.getDefault())
                                .trim()
                                .contains(
                                    constraint.toString().lowercase(Locale.getDefault()).trim()
                                )
                        if (cond) {
                            result.add(element)
                        }
                    }

                    s.values = result
                }
                return s
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.values != null){
                    // Assigning collection already notifies the adapter. changeSearchUI gets true
                    // when there is nothing to show and false otherwise.
                    collection = results.values as List<Vehicle>
                    if(collection.isNotEmpty()) changeSearchUI(false) else changeSearchUI(true)
                }else {
                    changeSearchUI(true)
                }

                notifyDataSetChanged()
            }
        }
    }

    inner class VehicleCardViewHolder(private val itemBinding: RowCardVehicleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(bus: Vehicle, onCheckedChange: ((Vehicle, Boolean) -> Unit)) {

            itemBinding.layoutVehicleInformation.vehicleInformation.text = bus.busNumber.toString().trim()
            // A null isFollow counts as not followed, which leaves the switch off and the
            // background white.
            itemBinding.busStatusVehicle.isChecked =bus.isFollow ?:false
            if(bus.isFollow==true){
                itemBinding.vehicleRowMain.setCardBackgroundColor(Color.parseColor("#DEDEDE"))
            }else{
                itemBinding.vehicleRowMain.setCardBackgroundColor(Color.parseColor("#ffffff"))
            }

            // Only react to user toggles, not to state set while the row is being bound
            itemBinding.busStatusVehicle.setOnCheckedChangeListener({ buttonView, isChecked ->
                if(buttonView.isShown){
                    // The adapter never changes bus.isFollow itself. The card colour only follows
                    // the switch after the host updates the data and the row is bound again.
                    onCheckedChange(bus,isChecked)
                }
            })



        }

    }
}
