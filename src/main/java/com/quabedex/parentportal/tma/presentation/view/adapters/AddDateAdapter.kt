/*
 * Shows a list of dates, each formatted as a short date string, with a delete icon on each row
 * that reports that row's position to a listener set through handleEventDeleteImageClick. The
 * adapter only reads the list, so removing the entry and refreshing the view are up to the
 * listener.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.databinding.ItemAddDateBinding
import java.util.Date

/**
 * list is the caller's ArrayList, held by reference, so changes the caller makes appear after a
 * notify call.
 */
class AddDateAdapter(private val list:ArrayList<Date>):RecyclerView.Adapter<AddDateAdapter.ViewHolder>() {
    private var addDateListener : AddDateListener? =null

    lateinit var binding: ItemAddDateBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddDateAdapter.ViewHolder {
        binding = ItemAddDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binds the holder's own root view rather than using the binding field, which holds only
        // the most recently inflated row.
        val binding = ItemAddDateBinding.bind(holder.rootView)
        val addDate = list[position]
        val date = addDate.toShortDateFormatString()
        binding.tvAddDate.text = date
        binding.ivDeleteDate.setOnClickListener {
            // The position captured at bind time is passed unchanged, and
            // handleEventDeleteImageClick must have been called before any click.
            addDateListener!!.onDeleteItem(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var rootView: View) :
        RecyclerView.ViewHolder(rootView) {}

    interface AddDateListener {
        fun onDeleteItem(position: Int)
    }

    fun handleEventDeleteImageClick(addDateListener: AddDateListener){
        this.addDateListener = addDateListener
    }

}
