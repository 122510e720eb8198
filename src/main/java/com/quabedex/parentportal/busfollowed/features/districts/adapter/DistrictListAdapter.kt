/*
 * Shows District rows in a RecyclerView, each inside a swipe-reveal layout whose open or closed
 * state ViewBinderHelper tracks under a key per row. Reassigning collection redraws the whole
 * list, and each bind fills in the name, registration code and followed-vehicle count. Row taps
 * and unsubscribe taps are passed to the two lambda fields, which the host sets. To keep swipe
 * state when the screen is recreated, the host calls saveStates with its outState Bundle and later
 * passes that Bundle to restoreStates.
 */
package com.quabedex.parentportal.busfollowed.features.districts.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.view.ViewBinderHelper
import com.quabedex.parentportal.databinding.RowDistrictBinding

import javax.inject.Inject

import kotlin.properties.Delegates

class DistrictListAdapter @Inject
constructor() : RecyclerView.Adapter<DistrictListAdapter.HomeCardViewHolder>() {

    // The observable delegate runs only when a new list is assigned, so adding to or removing from
    // the current list in place does not refresh the rows.
    internal var collection: MutableList<District> by Delegates.observable(mutableListOf()) { _, _, _ -> notifyDataSetChanged() }

    internal var clickListener: (District) -> Unit = {}
    // Receives the row's adapter position rather than the District, so the caller looks the item
    // up in collection.
    internal var clickListenerUnSubscribe: (Int) -> Unit = {}

    // Replaced on each inflate, while each holder keeps its own binding, so this field refers only
    // to the most recently created row.
    private lateinit var binding: RowDistrictBinding

    // keeps the swipe open/closed state of each row
    private val binderHelper = ViewBinderHelper()

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        binderHelper.setOpenOnlyOne(true)
        val districtSwipeRevealLayout = holder.itemBinding.districtSwipeRevealLayout
        // The key joins the registration code with the object's hash code, so code "AB12" with
        // hash 77 gives "AB1277".
        binderHelper.bind(districtSwipeRevealLayout, collection[position].registrationcode + collection[position].hashCode())

        holder.bind(collection[position], clickListener, clickListenerUnSubscribe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RowDistrictBinding.inflate(layoutInflater, parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class HomeCardViewHolder(val itemBinding: RowDistrictBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
                tenants: District,
                clickListener: (District) -> Unit,
                clickListenerUnSubscribe: (Int) -> Unit
        ) {
            itemBinding.districtName.text = tenants.tenantname
            itemBinding.registrationCodeOfDistrict.text = tenants.registrationcode

            // The plural label follows the vehicle count; a count of 1 picks the singular form.
            itemBinding.followedBusNumberLabel.text = itemView.context.resources.getQuantityString(R.plurals.bus_followed, tenants.vehicles.size)

            if (tenants.vehicles.isNotEmpty()) {
                itemBinding.followedBusNumber.text = tenants.vehicles.size.toString()
            } else {
                itemBinding.followedBusNumber.text = "0"
            }
            itemBinding.busDistrictItem.setOnClickListener { clickListener(tenants) }
            // adapterPosition is read when the tap happens, so it reflects where the row sits at
            // that moment, not where it was bound.
            itemBinding.unSubscribeSchool.setOnClickListener { clickListenerUnSubscribe(adapterPosition) }
        }
    }

    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }
}
