/*
 * Shows a list of notes as conversation rows, each with a date, a sender name, the note text and a
 * separator line. Assigning a new list to `collection` redraws every row, and `onCreateViewHolder`
 * inflates one row binding per holder. `onBindViewHolder` then hands each note and the last index
 * to the holder's `bind`, which fills in the views and decides whether the separator shows.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.toFullDayFormatString
import com.quabedex.parentportal.databinding.RowConversationBinding
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import java.util.Date
import javax.inject.Inject
import kotlin.properties.Delegates

class TransportationConversationAdapter @Inject constructor(
) : RecyclerView.Adapter<TransportationConversationAdapter.TransportationRequestViewHolder>() {

    /**
     * Overwritten on every inflate, so it holds only the most recently created row binding, not
     * one binding per row.
     */
    internal lateinit var binding: RowConversationBinding

    /**
     * Only reassigning the property fires the observer and `notifyDataSetChanged`; adding to or
     * removing from the current list in place does not refresh the rows.
     */
    internal var collection: MutableList<NoteRequest> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = collection.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportationRequestViewHolder {
        binding = RowConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransportationRequestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TransportationRequestViewHolder, position: Int) {
        val item = collection[position]
        // Passes the last index, not the size: with 5 notes this is 4, which `bind` compares with
        // the holder's adapter position.
        holder.bind(item, collection.size - 1)
    }

    inner class TransportationRequestViewHolder(
        private val itemBinding: RowConversationBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: NoteRequest, listSize: Int) {
            // `created` is read as milliseconds since the epoch by `java.util.Date`; when it is
            // null the date view is left untouched.
            item.created?.let {
                itemBinding.conversationDate.text = Date(it).toFullDayFormatString()
            }

            // A sender of "Parent" in any case shows the parent's own name when both name parts
            // are non-empty, so "parent" with " X" and "Y " shows "X Y". Otherwise the trimmed
            // sender text is shown.
            item.sentBy?.let { name ->
                if (name.isNotEmpty() && name.equals("Parent", ignoreCase = true)) {
                    itemBinding.conversationName.text = name.trim()
                    item.firstName?.let { firstName ->
                        item.lastName?.let { lastName ->
                            if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                                itemBinding.conversationName.text = "${firstName.trim()} ${lastName.trim()}"
                            }
                        }
                    }
                } else {
                    itemBinding.conversationName.text = name.trim()
                }
            }

            itemBinding.conversationText.text = item.note.toString().trim()

            // The separator line is hidden only for the last row
            if (listSize == adapterPosition) {
                // INVISIBLE hides the line but keeps its space, so the last row keeps the same
                // height as the others.
                itemBinding.viewLineAdapter.visibility = View.INVISIBLE
            } else {
                itemBinding.viewLineAdapter.visibility = View.VISIBLE
            }
        }
    }
}
