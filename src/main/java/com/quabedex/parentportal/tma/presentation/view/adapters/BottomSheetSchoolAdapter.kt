/*
 * Lists schools in a bottom sheet, each row showing name, address, tenant name and a localized
 * distance. Tapping a row passes that row's School to the OnSchoolClickListener given at
 * construction. updateSchools replaces the whole list and redraws every row, and the divider under
 * each row is hidden on the last one.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.ItemSchoolBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.models.School

/**
 * schools may be null, and getItemCount then reports zero, so onBindViewHolder is never asked to
 * read a null list.
 */
class BottomSheetSchoolAdapter(
    private var schools: List<School>?,
    private val listener: OnSchoolClickListener,
    private var multiLanguageCache: MultiLanguageCache,
    val preference: Preference) :
    RecyclerView.Adapter<BottomSheetSchoolAdapter.BottomSheetSchoolViewHolder>() {

    lateinit var binding: ItemSchoolBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetSchoolViewHolder {
        binding = ItemSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BottomSheetSchoolViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BottomSheetSchoolViewHolder, position: Int) {
        holder.bindData(schools!![position], multiLanguageCache, position == schools!!.lastIndex)
    }

    override fun getItemCount(): Int {
        return schools?.size ?: 0
    }

    inner class BottomSheetSchoolViewHolder(
        internal var itemBinding: ItemSchoolBinding,
        callback: OnSchoolClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * bindData sets this before a row is shown, so the click handler registered once in init
         * always sees the school currently bound, even after the holder is recycled.
         */
        private lateinit var school: School

        private val listener: OnSchoolClickListener

        init {
            listener = callback
            itemView.setOnClickListener {
                listener.onClicked(school)
            }
        }

        internal fun bindData(school: School, multiLanguageCache: MultiLanguageCache,isLastItem: Boolean) {
            this.school = school

            with(itemBinding) {
                schoolName.text = school.name.toString()
                address.text = school.address.toString()
                schoolDistance.apply {
                    // The distance is shown only when distanceToCurrent is above zero, so a value
                    // of 0.0 or below hides it.
                    visibility = if (school.distanceToCurrent > 0.0) View.VISIBLE else View.GONE
                }
                tenantName.text = school.displayedTenantName
                // The text comes from distanceDisplay, not distanceToCurrent, and is formatted by
                // MeasurementUtils using the language cache and preference.
                schoolDistance.text = MeasurementUtils.getDisplayMeasurement(
                    school.distanceDisplay,
                    multiLanguageCache,
                    itemBinding.root.context,
                    preference
                )
                // For example, with 3 schools rows 0 and 1 show the stroke and row 2, the
                // lastIndex, hides it.
                viewStroke.visibility = if (isLastItem) View.GONE else View.VISIBLE
            }
        }
    }

    interface OnSchoolClickListener {
        fun onClicked(school: School)
    }

    /**
     * notifyDataSetChanged rebinds every row because no per-item difference is computed.
     */
    fun updateSchools(schoolList: List<School>) {
        this.schools = schoolList
        notifyDataSetChanged()
    }
}
