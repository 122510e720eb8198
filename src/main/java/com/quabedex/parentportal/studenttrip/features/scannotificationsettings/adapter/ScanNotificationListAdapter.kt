/*
 * Shows a card list of student scan-notification subscriptions, each with a switch that turns the
 * subscription on or off. Assigning collection replaces the data and redraws every row. The host
 * sets clickListener and onCheckedChange, and each bind passes them into the ViewHolder. Rows
 * flagged isGraySwipe are drawn gray with a switch that can't be tapped, while other rows colour
 * the switch track by whether the subscription is enabled.
 */
package com.quabedex.parentportal.studenttrip.features.scannotificationsettings.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.databinding.RowScanNotificationBinding
import com.quabedex.parentportal.studenttrip.features.scannotificationsettings.entity.SubscriptionNotification

import javax.inject.Inject

import kotlin.properties.Delegates

class ScanNotificationListAdapter @Inject constructor() : RecyclerView.Adapter<ScanNotificationListAdapter.ViewHolder>() {
    /**
     * Holds only the binding of the most recently created row, because each ViewHolder keeps and
     * uses its own binding.
     */
    internal lateinit var binding: RowScanNotificationBinding

    /**
     * Only reassigning the property triggers notifyDataSetChanged; adding or removing items in the
     * current list does not, so callers refresh by assigning a new list.
     */
    internal var collection: MutableList<SubscriptionNotification> by Delegates.observable(ArrayList<SubscriptionNotification>()) {
        _, _, _ -> notifyDataSetChanged()
    }

    /**
     * The no-op default lets rows bind safely before the host sets its callbacks; the same holds
     * for onCheckedChange below.
     */
    internal var clickListener: (SubscriptionNotification, Int) -> Unit = { _, _ -> }

    internal var onCheckedChange: (SubscriptionNotification, Boolean) -> Unit = { _, _ -> }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], onCheckedChange, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = RowScanNotificationBinding.inflate(layoutInflater ,parent , false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = collection.size

    inner class ViewHolder(private val itemBinding: RowScanNotificationBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind (subscription: SubscriptionNotification, onCheckedChange: (SubscriptionNotification, Boolean) -> Unit ,clickListener: (SubscriptionNotification, Int) -> Unit) {
            // With only a last name, for example "Ng", the result is " Ng" with a leading space,
            // and with neither name the text stays empty.
            var studentName = String.empty()
            if(subscription.studentFirstName?.isNotEmpty() == true) studentName = subscription.studentFirstName?.trim().toString()
            if(subscription.studentLastName?.isNotEmpty() == true) studentName += " " + subscription.studentLastName?.trim().toString()
            itemBinding.subscriptionName.text = studentName

            itemBinding.subscriptionStatus.isChecked = subscription.enabled

            // Gray rows block taps on the switch and tint both the thumb and the track gray,
            // whatever the enabled value.
            if (subscription.isGraySwipe){
                itemBinding.subscriptionRowMain.setCardBackgroundColor(Color.parseColor("#DEDEDE"))
                itemBinding.subscriptionStatus.isClickable = false
                itemBinding.subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                itemBinding.subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
            }else{
                itemBinding.subscriptionStatus.isClickable = true
                itemBinding.subscriptionRowMain.setCardBackgroundColor(Color.parseColor("#ffffff"))
                // The thumb is white either way, and the track is accent when enabled or gray when
                // disabled; the listener below reapplies the same pair after a toggle.
                if(subscription.enabled) {
                    itemBinding.subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    itemBinding.subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
                }else{
                    itemBinding.subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                    itemBinding.subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                }
            }

            // adapterPosition is read when the click happens, so it gives the row's current
            // position rather than its position at bind time.
            itemView.setOnClickListener { clickListener(subscription, adapterPosition) }

            itemBinding.subscriptionStatus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isShown){
                    Log.d("ViewHolder", "ViewHolder")
                    // The host is told first, and then the colours are updated to the new state
                    // without waiting for a rebind.
                    onCheckedChange(subscription, isChecked)
                    if (isChecked) {
                        itemBinding.subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                        itemBinding.subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.colorAccent), PorterDuff.Mode.MULTIPLY)
                    } else {
                        itemBinding.subscriptionStatus.thumbDrawable.setColorFilter(itemView.context.getColor(R.color.white), PorterDuff.Mode.MULTIPLY)
                        itemBinding.subscriptionStatus.trackDrawable.setColorFilter(itemView.context.getColor(R.color.tv_day_gray), PorterDuff.Mode.MULTIPLY)
                    }
                }
            }
        }

    }
}
