/*
 * Shows one row per HomeCard in a RecyclerView, giving each bus a title line and a background
 * colour. Callers replace `collection`, and that redraws the whole list. Each row is inflated in
 * onCreateViewHolder, and onBindViewHolder then passes the card, the shared click callback and the
 * injected MultiLanguageCache to the holder's bind. bind picks the text template and colour from
 * two things: whether the app may post notifications, and the card's isStateIn.
 * `multiLanguageCache` is injected through a field, so injection must finish before any row is
 * bound.
 */
package com.quabedex.parentportal.busfollowed.features.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.toSpanned
import com.quabedex.parentportal.busfollowed.features.home.entity.HomeCard
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.RowCardBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import javax.inject.Inject
import kotlin.properties.Delegates

class HomeCardAdapter @Inject constructor() :
    RecyclerView.Adapter<HomeCardAdapter.HomeCardViewHolder>() {
    private lateinit var binding: RowCardBinding
    /**
     * Only assigning a new list fires the observer; adding to or removing from the current list in
     * place does not refresh the view.
     */
    internal var collection: MutableList<HomeCard> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Called with the card and its adapter position at click time; the default does nothing.
     */
    internal var clickListener: (HomeCard, Int) -> Unit = { _, _ -> }

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bind(collection[position], clickListener, multiLanguageCache)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        // Each new row's binding replaces the value kept in `binding`, so it refers only to the
        // most recently created row.
        binding = RowCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class HomeCardViewHolder(private val viewBinding: RowCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Example: with notifications on and isStateIn true, the entering template is formatted
         * with busNumber then enteredGeofence on the state-in colour. Every other case uses the
         * title template with busNumber alone on the state-out colour.
         */
        fun bind(
            card: HomeCard,
            clickListener: (HomeCard, Int) -> Unit,
            multiLanguageCache: MultiLanguageCache
        ) {
            // Looked up on every bind; the cached translation wins and the string resource is the
            // fallback.
            val busTitle = getTextFromLanguageCache(
                "home_cards_bus_title",
                itemView.context,
                multiLanguageCache
            )
            itemView.apply {
                // Set here, then set again below in every branch, so the branches decide the final
                // text.
                viewBinding.busNumber.text =
                    String.format(busTitle, card.busNumber).toSpanned()
                viewBinding.geofenceName.text = card.geofenceName
                viewBinding.customBadge.geofenceCardHomeNumber.text =
                    card.geofenceNumber.toString()
                // The position is read when the click happens, not at bind time, so it follows
                // later moves of the row.
                viewBinding.busNumber.setOnClickListener {
                    clickListener(card, adapterPosition)
                }
                setOnClickListener { clickListener(card, adapterPosition) }
                // Checked on each bind, so a permission change shows up only when rows are bound
                // again.
                val isNotificationEnabled =
                    NotificationManagerCompat.from(itemView.context).areNotificationsEnabled()
                if (isNotificationEnabled) {
                    if (card.isStateIn) {
                        val notifyEnterGeofence = getTextFromLanguageCache(
                            "notification_message_bus_entering_geofence_html",
                            itemView.context,
                            multiLanguageCache
                        )
                        viewBinding.busNumber.text =
                            String.format(
                                notifyEnterGeofence,
                                card.busNumber,
                                card.enteredGeofence
                            ).toSpanned()
                        viewBinding.homeCardLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bus_card_state_in
                            )
                        )
                    } else {
                        viewBinding.busNumber.text =
                            String.format(busTitle, card.busNumber).toSpanned()
                        viewBinding.homeCardLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bus_card_state_out
                            )
                        )
                    }
                } else {
                    viewBinding.busNumber.text =
                        String.format(busTitle, card.busNumber).toSpanned()
                    viewBinding.homeCardLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.bus_card_state_out
                        )
                    )
                }
            }
        }

        /**
         * Treats a null or empty cache entry the same and falls back to a resource looked up by
         * the same key name.
         */
        private fun getTextFromLanguageCache(
            key: String,
            context: Context,
            multiLanguageCache: MultiLanguageCache
        ): String {
            var text = ""
            if (multiLanguageCache.get(key).isNullOrEmpty()
            ) {
                text = Configs.getStringResourceByName(key, context)
            } else {
                text = multiLanguageCache.get(key).toString()
            }
            return text
        }
    }
}
