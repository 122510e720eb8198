/*
 * Displays a transportation registration's details as a RecyclerView list with four kinds of row:
 * a status header, a row with the schedule and date range, a row explaining that no schedule is
 * available, and a static footer. Each element of collection carries its own view-type code, which
 * getItemViewType returns as is. onCreateViewHolder and onBindViewHolder both switch on that code
 * to pick the matching holder and to cast the element to the matching
 * TransportationRegistrationViewData subtype. Status-dependent text keys and the header color come
 * from mapStatusAndStringKey. Every label is resolved through Configs.getTextFromLanguageCache
 * with the injected multiLanguageCache.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.toYYYYMMDDFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.ItemRideRegistrationFooterBinding
import com.quabedex.parentportal.databinding.ItemRideRegistrationHeaderBinding
import com.quabedex.parentportal.databinding.ItemRideRegistrationNoOperativeBinding
import com.quabedex.parentportal.databinding.ItemRideRegistrationOperativeAvailableBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRegistrationStatus
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * The injected multiLanguageCache is handed to each bind call as a parameter, so the holders use
 * the same instance the adapter was built with.
 */
class RideRegistrationDetailAdapter @Inject constructor(val multiLanguageCache: MultiLanguageCache) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The observable delegate calls notifyDataSetChanged on every reassignment, so the whole list
     * is redrawn even if only one row changed. The list starts empty, so no rows appear until a
     * list is assigned.
     */
    internal var collection: List<TransportationRegistrationViewData> by kotlin.properties.Delegates.observable(
        ArrayList(),
        { prop, old, new ->
            notifyDataSetChanged()
        })

    /**
     * These four fields each hold the binding of the most recently created holder of one kind, and
     * every onCreateViewHolder call overwrites them. They therefore point at a single row, not all
     * rows. Reading one before a row of that kind has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemRideRegistrationFooterBinding: ItemRideRegistrationFooterBinding
    internal lateinit var itemRideRegistrationHeaderBinding: ItemRideRegistrationHeaderBinding
    internal lateinit var itemRideRegistrationOperativeAvailableBinding: ItemRideRegistrationOperativeAvailableBinding
    internal lateinit var itemRideRegistrationNoOperativeBinding: ItemRideRegistrationNoOperativeBinding

    /**
     * A status missing from mapStatusAndStringKey makes the holders fall back to an empty text key
     * and to color id 0.
     */
    companion object {
        /**
         * These codes must equal the type values reported by the
         * TransportationRegistrationViewData elements, because getItemViewType passes that value
         * straight through.
         */
        const val HEADER = 0
        const val ITEM_OPERATIVE_AVAILABLE = 1
        const val ITEM_NO_OPERATIVE = 2
        const val FOOTER = 3

        // Status -> (header text key, header color, no-operative text key)
        val mapStatusAndStringKey: HashMap<TransportationRegistrationStatus, Triple<String, Int, String>> = hashMapOf(
            TransportationRegistrationStatus.TransportationRegistrationRejected to Triple(
                "student_detail_ride_registration_status_rejected",
                R.color.reject_text,
                "ride_registration_details_no_operative_rejected"
            ),
            TransportationRegistrationStatus.TransportationRegistrationReceived to Triple(
                "student_detail_ride_registration_status_received",
                R.color.turquoiseBlue,
                "ride_registration_details_no_operative_received"
            ),
            TransportationRegistrationStatus.TransportationRegistrationInProgress to Triple(
                "student_detail_ride_registration_status_in_progress",
                R.color.pending_text,
                "ride_registration_details_no_operative_in_progress"
            ),
            TransportationRegistrationStatus.TransportationRegistrationTentativelyApproved to Triple(
                "student_detail_ride_registration_status_tentatively_approved",
                R.color.turquoiseBlue,
                "ride_registration_details_no_operative_tentatively_approved"
            ),
            TransportationRegistrationStatus.TransportationRegistrationApproved to Triple(
                "student_detail_ride_registration_status_approved",
                R.color.shamrock,
                "ride_registration_details_no_operative_status_approved"
            )
        )
    }

    /**
     * Any code other than 0, 1 or 2 falls to the else branch and produces a footer holder, so both
     * FOOTER (3) and unknown codes get the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                HEADER -> {
                    itemRideRegistrationHeaderBinding = ItemRideRegistrationHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    RideRegistrationViewHeader(itemRideRegistrationHeaderBinding)
                }
                ITEM_OPERATIVE_AVAILABLE -> {
                    itemRideRegistrationOperativeAvailableBinding =
                        ItemRideRegistrationOperativeAvailableBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    RideRegistrationOperativeAvailableViewItem(itemRideRegistrationOperativeAvailableBinding)
                }
                ITEM_NO_OPERATIVE -> {
                    itemRideRegistrationNoOperativeBinding = ItemRideRegistrationNoOperativeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    RideRegistrationNoOperativeViewItem(itemRideRegistrationNoOperativeBinding)
                }
                else -> {
                    itemRideRegistrationFooterBinding = ItemRideRegistrationFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    RideRegistrationViewFooter(itemRideRegistrationFooterBinding)
                }
            }
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    /**
     * Each cast assumes the element at this position is the subtype matching its type code; an
     * element reporting the wrong code throws ClassCastException. Footer rows and unknown codes
     * bind nothing, because the footer shows no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER -> (holder as RideRegistrationViewHeader).bind(
                collection[position] as TransportationRegistrationViewData.TransportationRegistrationHeader,
                multiLanguageCache
            )
            ITEM_OPERATIVE_AVAILABLE -> (
                    holder as RideRegistrationOperativeAvailableViewItem
                    ).bind(
                collection[position] as TransportationRegistrationViewData.TransportationRegistrationOperativeAvailableItem,
                multiLanguageCache

            )
            ITEM_NO_OPERATIVE -> (holder as RideRegistrationNoOperativeViewItem).bind(
                collection[position] as TransportationRegistrationViewData.TransportationRegistrationNoOperativeItem,
                multiLanguageCache
            )
            else -> {}
        }
    }

    /**
     * For example, an element whose type is 2 is given a RideRegistrationNoOperativeViewItem by
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return collection[position].type
    }

    inner class RideRegistrationViewHeader(val binding: ItemRideRegistrationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransportationRegistrationViewData.TransportationRegistrationHeader, multiLanguageCache: MultiLanguageCache) {
            // The header text key is the first element of the status triple, and an empty key is
            // used if the status is unmapped. capitalize upper-cases only the first character, so
            // "approved" becomes "Approved".
            binding.section.text =
                Configs.getTextFromLanguageCache(mapStatusAndStringKey[data.status]?.first ?: "" , itemView.context, multiLanguageCache)
                    .capitalize()

            // The color is the second element of the triple, resolved against the view's theme.
            binding.section.setTextColor(binding.section.resources.getColor(
                mapStatusAndStringKey[data.status]?.second?: 0, binding.section.context.theme)
            )
        }
    }

    inner class RideRegistrationOperativeAvailableViewItem(val binding: ItemRideRegistrationOperativeAvailableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransportationRegistrationViewData.TransportationRegistrationOperativeAvailableItem, multiLanguageCache: MultiLanguageCache) {
            val operativeWindows = data.operativeWindows

            // The two captions are fixed keys and do not depend on the registration's status.
            binding.scheduleLabel.text = Configs.getTextFromLanguageCache("ride_registration_details_schedule", itemView.context, multiLanguageCache)

            binding.dateTimeLabel.text = Configs.getTextFromLanguageCache("ride_registration_details_date_time", itemView.context, multiLanguageCache)

            // A non-empty frequency list is shown as each entry's short standalone display name in
            // the device's default locale, joined by single spaces. An empty list shows the
            // general not-available text instead.
            binding.schedule.text =
                if (operativeWindows.frequency.isNotEmpty()) {
                    operativeWindows.frequency.joinToString(separator = " ") {
                        it.getDisplayName(
                            TextStyle.SHORT_STANDALONE,
                            Locale.getDefault()
                        )
                    }
                } else {
                    Configs.getTextFromLanguageCache("general_not_available", itemView.context, multiLanguageCache)
                }

            // A null begin date shows the general not-available text; otherwise the date is
            // formatted with toYYYYMMDDFormatString. The end date below is handled the same way.
            binding.beginTime.text =
                operativeWindows.beginDate?.toYYYYMMDDFormatString() ?: Configs.getTextFromLanguageCache("general_not_available", itemView.context, multiLanguageCache)

            binding.endTime.text =
                operativeWindows.endDate?.toYYYYMMDDFormatString() ?: Configs.getTextFromLanguageCache("general_not_available", itemView.context, multiLanguageCache)
        }
    }

    inner class RideRegistrationNoOperativeViewItem(val binding: ItemRideRegistrationNoOperativeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransportationRegistrationViewData.TransportationRegistrationNoOperativeItem, multiLanguageCache: MultiLanguageCache) {

            // The message key is the third element of the status triple, so the explanation
            // changes with the status, for example rejected versus in progress.
            binding.scheduleNoOperative.text =
                Configs.getTextFromLanguageCache(
                    mapStatusAndStringKey[data.status]?.third ?: "" ,
                    itemView.context, multiLanguageCache
                )

        }
    }

    /**
     * The footer is a nested class rather than an inner one, so it holds no adapter reference. It
     * has no bind method, because its layout shows only static content.
     */
    class RideRegistrationViewFooter(private val binding: ItemRideRegistrationFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

}
