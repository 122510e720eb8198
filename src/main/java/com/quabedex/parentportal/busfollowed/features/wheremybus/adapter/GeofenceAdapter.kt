/*
 * Lists geofences in swipe-to-reveal rows, each showing a name, an address, a radius and a from-to
 * time range. ViewBinderHelper tracks each row's swipe state by geofence id, keeps at most one row
 * open, and can save and restore those states through a Bundle. Tapping remove sends the row's
 * current adapter position to clickListenerRemoveGeofence, and removeAt drops that index and
 * refreshes the list. Tapping the bus view sends the bound Geofence to clickListener.
 */
package com.quabedex.parentportal.busfollowed.features.wheremybus.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.features.wheremybus.entity.Geofence
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.view.ViewBinderHelper
import com.quabedex.parentportal.databinding.RowGeofenceMapBinding
import javax.inject.Inject
import kotlin.properties.Delegates

class GeofenceAdapter  @Inject constructor(): RecyclerView.Adapter<GeofenceAdapter.GeofenceViewHolder>(){

    /**
     * Only assigning a whole new list fires this observer, so in-place edits such as the one in
     * removeAt must call notify themselves.
     */
    internal var geofenceCollection: MutableList<Geofence> by Delegates.observable(initialValue = mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal lateinit var binding : RowGeofenceMapBinding
    internal var clickListener: (Geofence)->Unit = {}
    /**
     * This listener receives an adapter position, not a geofence id, so the index must match the
     * list as it is at the moment of the tap.
     */
    internal var clickListenerRemoveGeofence: (Int)->Unit = {}

    private var binderHelper = ViewBinderHelper()

    override fun onBindViewHolder(holder: GeofenceViewHolder, position: Int) {
        // This opens at most one row at a time, so swiping one row open closes any other open row.
        binderHelper.setOpenOnlyOne(true)
        // The helper tracks swipe state by this key, which is the geofence id.
        binderHelper.bind(RowGeofenceMapBinding.bind(holder.itemView).geofenceMapSwipeRevealLayout, "${geofenceCollection[position].id}")
        // RowGeofenceMapBinding.bind wraps the holder's existing view and does not inflate a new
        // one.
        holder.bind(geofenceCollection[position], clickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceViewHolder {
        binding =
            RowGeofenceMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeofenceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return geofenceCollection.size
    }

    fun removeAt(position: Int){
        // This mutates the list in place, which the observable delegate cannot see, so the
        // following notify is needed for the row to disappear.
        geofenceCollection.removeAt(position)
        notifyDataSetChanged()
    }
    /**
     * This writes the swipe open or closed states into outState, so restoreStates can reapply them
     * when the same Bundle comes back.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState);
    }

    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState);
    }

    inner class GeofenceViewHolder(private val itemBinding: RowGeofenceMapBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(geofence: Geofence, clickListener: (Geofence) -> Unit, position: Int) {
            itemBinding.geofenceNameMap.text = geofence.name
            itemBinding.addressGeofenceMap.text = geofence.address
            // The radius is joined as it is, so for example a radius of 2 reads "Radius: 2 miles".
            itemBinding.geofenceRadiusMap.text = "Radius: " + geofence.radius + " miles"
            // Both ends of the range go through the same helper, so the row reads as the from
            // time, a dash, then the to time.
            val timeFrom = DatetimeUtil.getAmOrPmString(itemView.context, geofence.fromTimeHour,geofence.fromTimeMinute )
            val timeTo = DatetimeUtil.getAmOrPmString(itemView.context, geofence.toTimeHour,geofence.toTimeMinute )
            itemBinding.timeRangeGeofenceMap.text = timeFrom + " - " + timeTo
            itemBinding.removeGeofenceMap.setOnClickListener {
                // adapterPosition is read at tap time, not taken from the bound position, so it
                // follows rows that have shifted after earlier removals.
                clickListenerRemoveGeofence.invoke(adapterPosition)
            }
            itemBinding.geofenceBusMap.setOnClickListener {
                clickListener.invoke(geofence)
            }
        }
    }
}
