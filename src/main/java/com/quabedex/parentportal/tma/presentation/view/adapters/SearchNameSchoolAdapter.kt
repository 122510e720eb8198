/*
 * Lists School search results with name, address and tenant name, and supports paging by replacing
 * or appending to its backing list. Binding drives both clicks and paging: each bind sets the
 * row's click handler and checks whether that position should ask the listener for the next page.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.ItemSchoolBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.models.School

class SearchNameSchoolAdapter : RecyclerView.Adapter<SearchNameSchoolAdapter.ViewHolder>() {


    private var onItemClickListener: OnItemClickListener? = null
    private var data: ArrayList<School> = arrayListOf()

    inner class ViewHolder(val itemBinding: ItemSchoolBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val school = data[position]
        holder.itemBinding.schoolName.text = school.name
        holder.itemBinding.address.text = school.address
        holder.itemBinding.tenantName.text = school.displayedTenantName
        holder.itemBinding.schoolInfor.setOnClickListener {
            onItemClickListener!!.onItemClick(school)
        }
        loadMore(position)
    }

    private fun loadMore(position: Int) {
        // Fires when the row six from the end is bound: with 20 schools that is position 14. With
        // fewer than six rows the target is negative, so no request is made. Binding that same row
        // again fires it again.
        if (position == data.size - 6) {
            onItemClickListener?.onLoadingMore()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun updateData(schools: List<School>) {
        // Takes a new ArrayList copy, so later appends from loadMore do not touch the caller's
        // list, then redraws every row.
        data = ArrayList(schools)
        notifyDataSetChanged()
    }

    // Load more data
    fun loadMore(schools: List<School>) {
        val currentLastIndex = data.size
        data.addAll(schools)
        // Notifies only the new range: with 20 existing and 10 new schools, positions 20 to 29 are
        // reported as inserted.
        notifyItemRangeInserted(currentLastIndex, schools.size)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(address: School)
        fun onLoadingMore()
    }
    private fun getTextFromLanguageCache(
        key:String,
        context: Context,
        multiLanguageCache: MultiLanguageCache
    ): String {
        return if (multiLanguageCache.get(key).isNullOrEmpty()) {
            Configs.getStringResourceByName(key, context)
        } else {
            multiLanguageCache.get(key).toString()
        }
    }

}
