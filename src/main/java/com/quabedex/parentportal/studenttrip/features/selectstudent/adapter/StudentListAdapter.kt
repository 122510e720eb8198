/*
 * RecyclerView adapter that shows selectable students as rows. Assigning a new list to collection
 * redraws every row. Each bind fills in the photo, name, status label and icon, and the district
 * ID label, then picks gray or normal border and text colors from isGraySwipe. A tap on the row
 * passes that student to clickListener. Labels are read from multiLanguageCache first and fall
 * back to string resources by name, so the cache must be injected before the first bind.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.RowStudentBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.presentation.view.adapters.setImagePath
import com.quabedex.parentportal.tma.presentation.view.adapters.setTextColorWithStudentStatus

import javax.inject.Inject

import kotlin.properties.Delegates

class StudentListAdapter @Inject constructor() : RecyclerView.Adapter<StudentListAdapter.HomeCardViewHolder>() {
    /**
     * Each assignment calls notifyDataSetChanged, so every row is rebound even when the new list
     * equals the old one; there is no item-level diffing.
     */
    internal  var collection: List<SelectStudentViewObject> by Delegates.observable(listOf()) { prop, old, new ->
        notifyDataSetChanged()
    }

    /**
     * Overwritten by every onCreateViewHolder call, so it holds the binding of the most recently
     * inflated row, not of any particular position.
     */
    internal lateinit var binding: RowStudentBinding

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    /**
     * Does nothing until a caller assigns it. bind captures the listener current at bind time, so
     * a reassignment reaches a row only after it is rebound.
     */
    internal var clickListener: (SelectStudentViewObject) -> Unit = {}

    /**
     * Reads the lateinit multiLanguageCache, so binding before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) = holder.bind(collection[position], clickListener,  multiLanguageCache)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        binding = RowStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeCardViewHolder(binding)
    }

    override fun getItemCount() = collection.size

    inner class HomeCardViewHolder(private val itemBinding: RowStudentBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(student: SelectStudentViewObject, clickListener: (SelectStudentViewObject) -> Unit, multiLanguageCache: MultiLanguageCache) {
            // A null profileImage is passed as an empty path rather than skipped.
            setImagePath(itemBinding.studentImage, student.profileImage ?: "")
            with(itemBinding){
                studentName.text = student.name
                // The resource-based status text is set first and then replaced for APPROVE and
                // ACTIVE with the cached approved label.
                studentNameStatus.text = itemView.context.getString(student.getStringStatus())
                if (student.status == Student.Status.APPROVE || student.status == Student.Status.ACTIVE){
                    studentNameStatus.text = getTextFromLanguageCache("student_list_approved", itemView.context, multiLanguageCache)
                    if (student.isGraySwipe)
                        studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_approve_gray), null, null, null)
                    else
                        studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(itemView.context.getDrawable(R.drawable.ic_approve), null, null, null)
                } else {
                    // Recycled views may still carry the approval icon from an earlier row, so it
                    // is cleared explicitly.
                    studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                // The cached or resource text is used as a format template. For example, a
                // template "ID: %s" with studentDistrictId "123" yields "ID: 123".
                studentDistrictIdHtml.text = String.format(
                        getTextFromLanguageCache("student_detail_student_id", itemView.context, multiLanguageCache),
                        student.studentDistrictId)
                // Both branches set all three colors, so a recycled row never keeps the colors of
                // the student it showed before.
                if (student.isGraySwipe) {
                    studentImage.setBorderColor(itemView.resources.getColor(R.color.item_student_color_border_in_gray, null))
                    studentImage.setBigBorderColor(itemView.resources.getColor(R.color.item_student_color_border_outer_gray, null))
                    studentNameStatus.setTextColor(itemView.resources.getColor(R.color.student_status_gray, null))
                } else {
                    studentImage.setBorderColor(itemView.resources.getColor(R.color.item_student_color_border_in, null))
                    studentImage.setBigBorderColor(itemView.resources.getColor(R.color.item_student_color_border_outer, null))
                    setTextColorWithStudentStatus(studentNameStatus, student.status)
                }
                addStudentMain.setOnClickListener {
                    clickListener(student) }
            }
        }

        // Prefers the translated text from the language cache, falling back to the string resource
        private fun getTextFromLanguageCache(key: String, context: Context, multiLanguageCache: MultiLanguageCache): String {
            // Null and empty cache entries both fall back to the resource lookup. The cache is
            // queried twice per call.
            return if (multiLanguageCache.get(key).isNullOrEmpty())
                Configs.getStringResourceByName(key, context)
            else
                multiLanguageCache.get(key).toString()
        }

    }


}
