/*
 * Shows history date filter options as tappable rows and reports the chosen FilterHistory through
 * ListenerItemSelected. It also remembers the tapped position in positionItemSelected. A bottom
 * stroke separates the rows, and the last row omits it.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.models.enums.FilterHistory

class TransportationHistorySelectDateAdapter(
    var filterHistory: List<FilterHistory>,
    internal var listenerItemSelected: ListenerItemSelected

) : RecyclerView.Adapter<TransportationHistorySelectDateAdapter.ViewHolder>() {

    /**
     * Starts at 0 and changes only on a tap. The adapter does not redraw any row when it changes.
     */
    internal var positionItemSelected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history_select_date,
                parent,
                false
            )
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // set UI
        holder.tvShowOption.setText(filterHistory[position].getTitle())
        // Set on click
        holder.tvShowOption.setOnClickListener {
            // The listener runs before positionItemSelected is updated, so during the callback the
            // field still holds the previous choice. The position used is the one captured when
            // this row was last bound.
            listenerItemSelected.onItemSelected(filterHistory[position])
            positionItemSelected = position
        }

        // Show stroke bottom
        if (position == filterHistory.size - 1) {
            // Only the last row hides its bottom stroke; other rows show it.
            holder.bottomView.visibility = View.GONE
        } else {
            holder.bottomView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return filterHistory.size
    }

    interface ListenerItemSelected {
        fun onItemSelected(filterHistory: FilterHistory)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvShowOption: TextView = itemView.findViewById(R.id.tv_show_option_date_history)
        val bottomView: View = itemView.findViewById(R.id.bottom_stroke)
    }

}
