/*
 * Child row holder for an expandable list that looks up its four TextViews once, when it is
 * constructed. The setters only write text into those cached views, so callers fill each row by
 * calling them during binding. The address is shown in lower case.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.View
import android.widget.TextView
import com.quabedex.parentportal.R
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import java.util.Locale

class TripNotificationViewHolder(itemView: View) : ChildViewHolder(itemView) {
    private val fromOrToTripView: TextView
    private  val pickUpTimeLabelView: TextView
    private  val pickUpTimeView: TextView
    private  val addressTripNotificationView: TextView

    init {
        fromOrToTripView = itemView.findViewById(R.id.fromOrToTripTitle)
        pickUpTimeLabelView = itemView.findViewById(R.id.pickUpTimeLabel)
        pickUpTimeView = itemView.findViewById(R.id.pickUpTimeValue)
        addressTripNotificationView = itemView.findViewById(R.id.addressTripNotification)
    }

    fun setFromToTripTitle(name: String) {
        fromOrToTripView.text = name
    }

    fun setPickUpTimeValue(name: String) {
        pickUpTimeView.text = name
    }

    fun setPickUpTimeLabel(name: String) {
        pickUpTimeLabelView.text = name
    }

    fun setAddressTripNotification(name: String) {
        // An empty name clears whatever address a recycled holder showed before.
        if(name.length > 0){
            // Lower-casing uses the device's default locale, for example "12 Main ST" becomes "12
            // main st".
            val lowerString: String = name.lowercase(Locale.getDefault())
            addressTripNotificationView.text =  lowerString
        } else {
            addressTripNotificationView.text = ""
        }
    }
}
