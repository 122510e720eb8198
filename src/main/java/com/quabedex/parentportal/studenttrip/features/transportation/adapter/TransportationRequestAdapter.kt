/*
 * Shows a list of transportation requests in a RecyclerView, one row per TransportationRequest.
 * The host assigns `collection` and the three callbacks, and field injection supplies
 * `multiLanguageCache`, all before rows are bound. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position, with the current callbacks and cache, into
 * the holder's bind. bind fills labels from the language cache and, unless the status is inactive,
 * fills values, visibility, the status badge and the click handlers; otherwise it clears the row.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.toFullDayFormatString
import com.quabedex.parentportal.busfollowed.core.extension.toSpanned
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.RowTransportationBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.tma.helpers.PopUpMenu
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import com.quabedex.parentportal.tma.models.enums.TripType.Companion.toTextFull
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates

class TransportationRequestAdapter @Inject constructor(
) : RecyclerView.Adapter<TransportationRequestAdapter.TransportationRequestViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * each holder keeps its own binding in itemBinding.
     */
    internal lateinit var binding: RowTransportationBinding

    /**
     * onBindViewHolder reads this for every row, so it must be injected before the first bind, or
     * the lateinit access throws.
     */
    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    /**
     * The observable delegate fires only when the property is reassigned, so adding or removing
     * items in the existing list does not call notifyDataSetChanged; assigning a new list does,
     * and redraws every row.
     */
    internal var collection: MutableList<TransportationRequest> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * The callbacks default to no-ops so rows can be bound before the host sets them; each bind
     * reads the current value, so a later reassignment reaches a row the next time it is bound.
     */
    internal var clickListener: (TransportationRequest) -> Unit = {}
    internal var archiveButtonClickListener: (TransportationRequest) -> Unit = {}
    internal var unarchiveButtonClickListener: (TransportationRequest) -> Unit = {}

    /**
     * The callbacks are passed as they are at bind time, so a holder keeps the lambdas from its
     * last bind until it is bound again.
     */
    override fun onBindViewHolder(holder: TransportationRequestViewHolder, position: Int) {
        holder.bind(
            item = collection[position],
            clickListener = clickListener,
            archiveButtonClickListener = archiveButtonClickListener,
            unarchiveButtonClickListener = unarchiveButtonClickListener,
            multiLanguageCache = multiLanguageCache
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportationRequestViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        binding = RowTransportationBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TransportationRequestViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class TransportationRequestViewHolder(private val itemBinding: RowTransportationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Titles are set on every call, while values, visibility and click handlers depend on
         * whether the status is inactive, because holders are reused for different items.
         */
        fun bind(
            item: TransportationRequest,
            clickListener: (TransportationRequest) -> Unit,
            archiveButtonClickListener: (TransportationRequest) -> Unit,
            unarchiveButtonClickListener: (TransportationRequest) -> Unit,
            multiLanguageCache: MultiLanguageCache
        ) {

            // Each title is fetched by key from the language cache with the view's context, so the
            // labels follow the cached language rather than string resources.
            itemBinding.transportationStudentNameTitle.setText(Configs.getTextFromLanguageCache("add_schedule_student_title", itemView.context, multiLanguageCache))
            itemBinding.transportationSchoolNameTitle.setText(Configs.getTextFromLanguageCache("add_student_school", itemView.context, multiLanguageCache))

            itemBinding.transportationFrequencyTitle.setText(Configs.getTextFromLanguageCache("add_schedule_frequency_schedule_address", itemView.context, multiLanguageCache))
            itemBinding.transportationFromDateTitle.setText(Configs.getTextFromLanguageCache("add_schedule_apply_from_schedule_address", itemView.context, multiLanguageCache))
            itemBinding.transportationToDateTitle.setText(Configs.getTextFromLanguageCache("add_schedule_apply_to_schedule_address", itemView.context, multiLanguageCache))
            itemBinding.transportationPickUpAddressTitle.setText(Configs.getTextFromLanguageCache("add_schedule_desired_schedule_address", itemView.context, multiLanguageCache))
            itemBinding.transportationNotesTitle.setText(Configs.getTextFromLanguageCache("add_schedule_schedule_notes_schedule", itemView.context, multiLanguageCache))

            // Inactive requests only get their titles bound
            if (item.status?.lowercase(Locale.getDefault()) != "inactive") {

            // The first case whose requestType equals, ignoring case, the context text of a
            // TripType picks the full label. For example, given name "Ana " and family name "Lee"
            // on a round trip give "Ana Lee's " followed by the round-trip text. A null name part
            // appears as "null".
            itemBinding.transportationTripTitle.text = when {
                item.requestType.equals(TripType.ROUND.toText(itemView.context), ignoreCase = true) -> {
                    "${item.studentGivenName?.trim()} ${item.studentFamilyName?.trim()}" +
                            "'s " + TripType.toTextFull(TripType.ROUND, itemView.context, multiLanguageCache).toSpanned()
                }
                item.requestType.equals(TripType.TO_SCHOOL.toText(itemView.context), ignoreCase = true) -> {
                    "${item.studentGivenName?.trim()} ${item.studentFamilyName?.trim()}" +
                            "'s " + TripType.toTextFull(TripType.TO_SCHOOL, itemView.context, multiLanguageCache).toSpanned()
                }
                item.requestType.equals(TripType.FROM_SCHOOL.toText(itemView.context), ignoreCase = true) -> {
                    "${item.studentGivenName?.trim()} ${item.studentFamilyName?.trim()}" +
                            "'s " + TripType.toTextFull(TripType.FROM_SCHOOL, itemView.context, multiLanguageCache).toSpanned()
                }
                else -> {
                    "${item.studentGivenName?.trim()} ${item.studentFamilyName?.trim()}" +
                            "'s " + TripType.toTextFull(TripType.FROM_SCHOOL, itemView.context, multiLanguageCache).toSpanned()
                }
            }

            // This language entry is used as a format string, with the formatted request date
            // filled in by String.format.
            val str_created_on = Configs.getTextFromLanguageCache("add_schedule_frequency_schedule_created_on", itemView.context, multiLanguageCache)
            // requestDateTime is passed to Date as epoch milliseconds; when it is null the let
            // yields null and the text is cleared.
            itemBinding.transportationCreatedAt.text = item.requestDateTime?.let { String.format(str_created_on, Date(it).toFullDayFormatString())}

            // Unlike the title, these names are not trimmed, and a null part is shown as "null".
            itemBinding.transportationStudentName.text = "${item.studentGivenName}" + " " +"${item.studentFamilyName}"
            itemBinding.transportationSchoolNameValue.text = "${item.schoolName}"
            itemBinding.transportationPickUpAddressValue.text = "${item.addressLine1}"

            // This check ignores case, like the title match above. The drop-off row appears
            // only for a round-trip match that also has addressLine2.
            if(item.requestType.equals(TripType.ROUND.toText(itemView.context), ignoreCase = true) && !item.addressLine2.isNullOrEmpty()) {
                itemBinding.dropOffAddress.visibility = View.VISIBLE

                // With a separate drop-off row shown, the first address is relabelled as the
                // pickup address.
                itemBinding.transportationPickUpAddressTitle.setText(Configs.getTextFromLanguageCache("pickup_address", itemView.context, multiLanguageCache))
                itemBinding.transportationDropOffAddressTitle.setText(Configs.getTextFromLanguageCache("dropoff_address", itemView.context, multiLanguageCache))

                itemBinding.transportationDropOffAddressValue.text = "${item.addressLine2}"
            } else {
                itemBinding.dropOffAddress.visibility = View.GONE
                // Restores the label set at the top of bind, so a reused holder does not keep the
                // pickup label from a round-trip item.
                itemBinding.transportationPickUpAddressTitle.setText(Configs.getTextFromLanguageCache("add_schedule_desired_schedule_address", itemView.context, multiLanguageCache))
            }
            // invisible rather than gone keeps the row's space, so the layout does not shift when
            // a request has no schedule days.
            if (!item.requestScheduleDaysOfWeek.isNullOrEmpty()){
                itemBinding.transportationFrequencyTitle.visible()
                itemBinding.transportationFrequencyValue.visible()

                // The day list is turned into display text using this view's context and the
                // language cache, and the surrounding whitespace is trimmed.
                itemBinding.transportationFrequencyValue.text = DayOfWeek.convertFromListString(
                    itemBinding.transportationFrequencyValue.context,
                    item.requestScheduleDaysOfWeek,
                    multiLanguageCache
                ).trim()
            } else {
                itemBinding.transportationFrequencyTitle.invisible()
                itemBinding.transportationFrequencyValue.invisible()
            }

            // orZero turns a null date into 0, so a null, zero or negative start date hides both
            // the label and the value.
            if (item.requestScheduleStartDate.orZero() > 0) {
                itemBinding.transportationFromDateTitle.visible()
                itemBinding.transportationFromDate.visible()
                itemBinding.transportationFromDate.text =
                    Date(item.requestScheduleStartDate.orZero()).toFullDayFormatString()
            } else {
                itemBinding.transportationFromDateTitle.invisible()
                itemBinding.transportationFromDate.invisible()
            }

            // The end date follows the same rule: a value of 0 or null hides the "apply to" pair.
            if (item.requestScheduleEndDate.orZero() > 0) {
                itemBinding.transportationToDateTitle.visible()
                itemBinding.transportationToDate.visible()
                itemBinding.transportationToDate.text =
                    Date(item.requestScheduleEndDate.orZero()).toFullDayFormatString()
            } else {
                itemBinding.transportationToDateTitle.invisible()
                itemBinding.transportationToDate.invisible()
            }

                // Empty or null notes hide the whole notes block instead of showing an empty
                // field.
                if (!item.notes.isNullOrEmpty()){
                    itemBinding.notesMain.visible()
                    itemBinding.transportationNotes.text = item.notes
                } else {
                    itemBinding.notesMain.invisible()
                }

            // Copying the property into a local val allows the null check below to smart-cast it.
            val conversation = item.conversation

            when{
                (conversation != null) -> {
                    // The message icon shows only when the conversation has notes and readByParent
                    // is false; `!readByParent == true` reduces to `!readByParent`.
                    if(!conversation.notes.isNullOrEmpty() && !conversation.readByParent == true){
                        itemBinding.transportationMessageImg.visibility = View.VISIBLE
                    } else {
                        itemBinding.transportationMessageImg.visibility = View.INVISIBLE
                    }
                }
                (conversation == null) ->  {
                    itemBinding.transportationMessageImg.visibility = View.INVISIBLE
                }
            }

            when {
                // Both sides are lowercased with the default locale, so "APPROVED" and "Approved"
                // both match; a null status matches none of the four cases.
                item.status?.lowercase(Locale.getDefault()).equals("approved".lowercase(Locale.getDefault())) -> {
                    itemBinding.transportationStatus.text = Configs.getTextFromLanguageCache("student_list_approved", itemView.context, multiLanguageCache)
                    itemBinding.transportationStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_green_stroke)
                    itemBinding.transportationStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.approve_text))
                }
                // Pending uses an orange badge with the pending text colour.
                item.status?.lowercase(Locale.getDefault()).equals("pending".lowercase(Locale.getDefault())) -> {
                    itemBinding.transportationStatus.text = Configs.getTextFromLanguageCache("student_list_pending", itemView.context, multiLanguageCache)
                    itemBinding.transportationStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_orange_rectangle)
                    itemBinding.transportationStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.pending_text))
                }
                // A rejected request is labelled with the "unable to schedule" text rather than a
                // literal "rejected".
                item.status?.lowercase(Locale.getDefault()).equals("rejected".lowercase(Locale.getDefault())) -> {
                    itemBinding.transportationStatus.text = Configs.getTextFromLanguageCache("student_unable_to_schedule", itemView.context, multiLanguageCache)
                    itemBinding.transportationStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_red_rectangle)
                    itemBinding.transportationStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.reject_text))
                }
                item.status?.lowercase(Locale.getDefault()).equals("inprocess".lowercase(Locale.getDefault())) -> {
                    itemBinding.transportationStatus.text = Configs.getTextFromLanguageCache("student_list_inprocess", itemView.context, multiLanguageCache)
                    itemBinding.transportationStatus.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_curious_blue_rectangle)
                    itemBinding.transportationStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.inprocess_text))
                }
            }

            // The whole row reports a tap through clickListener with the item captured at this
            // bind.
            itemView.setOnClickListener { clickListener.invoke(item) }

            // archived is read when the button is tapped, and null counts as not archived, so the
            // menu then offers archiving.
            itemBinding.moreButton.setOnClickListener { anchorView ->
                val isArchived = item.archived ?: false

                // The single menu entry is labelled restore for archived items and archive
                // otherwise.
                val text = if (isArchived) {
                    Configs.getTextFromLanguageCache("transportation_request_restore", itemView.context, multiLanguageCache)
                } else {
                    Configs.getTextFromLanguageCache("transportation_request_archive", itemView.context, multiLanguageCache)
                }

                // The trailing lambda reuses the isArchived value read at tap time, so the label
                // shown and the callback run always match.
                PopUpMenu.showPopUpMenu(itemView.context, anchorView, text) {
                    if (isArchived) {
                        unarchiveButtonClickListener(item)
                    } else {
                        archiveButtonClickListener(item)
                    }
                }
            }
        } else {
            // A recycled holder may still show an earlier request, so its values and actions are cleared.
            itemBinding.transportationTripTitle.text = null
            itemBinding.transportationCreatedAt.text = null
            itemBinding.transportationStudentName.text = null
            itemBinding.transportationSchoolNameValue.text = null
            itemBinding.transportationPickUpAddressValue.text = null
            itemBinding.transportationDropOffAddressValue.text = null
            // A recycled round-trip row would otherwise keep its drop-off section visible.
            itemBinding.dropOffAddress.visibility = View.GONE
            itemBinding.transportationFrequencyValue.text = null
            itemBinding.transportationFromDate.text = null
            itemBinding.transportationToDate.text = null
            itemBinding.transportationNotes.text = null
            itemBinding.notesMain.invisible()
            itemBinding.transportationMessageImg.visibility = View.INVISIBLE
            itemBinding.transportationStatus.text = null
            // Removing the background clears the coloured badge drawable left by an earlier
            // approved, pending, rejected or in-process item.
            itemBinding.transportationStatus.background = null
            // Without this, a tap on an inactive row would still run the listener from the last
            // full bind, passing the item shown before.
            itemView.setOnClickListener(null)
            itemBinding.moreButton.setOnClickListener(null)
        }
    }
}
}
