/*
 * Shows followed vehicles as tappable cards, each labelled with its bus number. Assigning a new
 * list to collection rebinds every card. A tap stores the card's position in currentPosition and
 * passes the vehicle to clickListener. The blue border is chosen only while a card is being bound,
 * so it reflects whatever currentPosition held at that moment.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.databinding.RowBusMapBinding
import javax.inject.Inject
import kotlin.properties.Delegates

class BusMapViewPagerAdapter @Inject constructor(): RecyclerView.Adapter<BusMapViewPagerAdapter.HomeCardViewHolder>(){

    /**
     * Only assigning a whole new list fires the observer; changing the contents of the current
     * list in place triggers no refresh.
     */
    internal var collection: List<FollowedVehicle> by Delegates.observable(initialValue = mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal lateinit var binding : RowBusMapBinding
    /**
     * A value of -1 matches no position, so every card gets the grey border until one is tapped.
     */
    internal var currentPosition: Int = -1
    /**
     * The default does nothing, so taps are ignored until the owner assigns a listener.
     */
    internal var clickListener: (FollowedVehicle)->Unit = {}

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bind(collection[position], clickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        binding =
            RowBusMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    inner class HomeCardViewHolder(private val itemBinding: RowBusMapBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(vehicleInDistrict: FollowedVehicle,  clickListener: (FollowedVehicle) -> Unit, position: Int) {
            itemBinding.busNameCardMap.text =  vehicleInDistrict.busnumber
            itemBinding.cardBusMap.setOnClickListener {
                // This is the position captured when the card was bound, not one read at tap time.
                currentPosition = position
                clickListener.invoke(vehicleInDistrict)
            }
            // For example, after the card at position 2 is tapped and the cards rebind, only card
            // 2 draws bg_blue_border.
            if (currentPosition == position){
                itemBinding.imgRoundCardMap.setBackgroundResource(R.drawable.bg_blue_border)
            }else{
                itemBinding.imgRoundCardMap.setBackgroundResource(R.drawable.bg_grew_border)
            }
        }
    }

}
