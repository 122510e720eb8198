/*
 * Shows the parent's students as swipe-to-reveal rows with photo, name, a status label and icon,
 * and a district id line. Row taps and delete taps go to an OnStudentClickListener. Text comes
 * from MultiLanguageCache, with a fallback to named string resources. Each bind also gives the
 * photo and name views transition names based on the row position and stores them as a Transition
 * on the Student, so the click receiver has the views for a shared-element animation. The student
 * list must be non-null, set in the constructor or through updateData, before RecyclerView asks
 * for a count.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.fourDash
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getProfileImage
import com.quabedex.parentportal.databinding.ItemStudentBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.Transition
import com.quabedex.parentportal.tma.presentation.view.custom.view.ViewBinderHelper

class StudentAdapter(
    private var students: List<Student>?,
    private val listener: OnStudentClickListener,
    private var fileManager: FileManager,
    private var preference: Preference,
    private var multiLanguageCache: MultiLanguageCache
) : RecyclerView.Adapter<StudentAdapter.ViewHolder>() {
    /**
     * Replaces the list reference and redraws all rows, with no per-item diff.
     */
    fun updateData(students: List<Student>) {
        this.students = students
        notifyDataSetChanged()
    }

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row.
     * onBindViewHolder builds a binding from the holder's own itemView rather than using this
     * field.
     */
    lateinit var binding: ItemStudentBinding
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        binding =
            ItemStudentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding, listener)
    }

    /**
     * One helper serves all rows. Each bind registers the row's swipe layout with it under the
     * student's id key.
     */
    private val binderHelper = ViewBinderHelper()
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        binderHelper.setOpenOnlyOne(true)
        // The key is the student id. For id 42 it is "42", so the same student keeps the same key
        // on every bind.
        binderHelper.bind(ItemStudentBinding.bind(viewHolder.itemView).districtSwipeRevealLayout, students!![i].id.toString())

        viewHolder.bindData(students!![i], multiLanguageCache)
    }

    override fun getItemCount(): Int {
        // Throws while the list is still null; the constructor accepts null, but updateData takes
        // only a non-null list.
        return students!!.size
    }

    inner class ViewHolder(
        private val itemBinding: ItemStudentBinding,
        private val listener: OnStudentClickListener
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        private var student: Student? = null

        fun bindData(student: Student, multiLanguageCache: MultiLanguageCache) {
            this.student = student
            // Rows with DEFAULT status show no image, name, status or id text: those views are
            // reset to the layout's blank state, so a reused row shows nothing of an earlier student.
            if (student.status != Student.Status.DEFAULT) {
                // FileManager turns the profile image chosen for preference.profileId into a file
                // path, which is then loaded into the row's image view.
                setImagePath(
                    itemBinding.studentImage,
                    fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId))
                )
                // A null or blank name shows the localized "general_unknown" text. Any other name
                // has its leading and trailing spaces removed.
                itemBinding.studentName.text = if (student.name.isNullOrBlank()) {
                    getTextFromLanguageCache("general_unknown", itemView.context, multiLanguageCache)
                }
                else {
                    student.name!!.trim()
                }
                // APPROVE and ACTIVE share the approve icon, and REJECTED and DENIED share the
                // reject icon. Any other non-DEFAULT status clears the text and icon, but the
                // colour is still set below.
                if (student.status == Student.Status.APPROVE) {
                    itemBinding.studentNameStatus.text =
                        getTextFromLanguageCache("student_list_approved", itemView.context, multiLanguageCache)
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        itemView.context.getDrawable(R.drawable.ic_approve),
                        null,
                        null,
                        null
                    )
                }
                else if (student.status == Student.Status.ACTIVE) {
                    itemBinding.studentNameStatus.text =
                        getTextFromLanguageCache("student_list_active", itemView.context, multiLanguageCache)
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        itemView.context.getDrawable(R.drawable.ic_approve),
                        null,
                        null,
                        null
                    )
                }
                else if (student.status == Student.Status.PENDING) {
                    itemBinding.studentNameStatus.text =
                        getTextFromLanguageCache("student_list_pending", itemView.context, multiLanguageCache)
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        itemView.context.getDrawable(R.drawable.ic_pending),
                        null,
                        null,
                        null
                    )
                }
                else if (student.status == Student.Status.REJECTED) {
                    itemBinding.studentNameStatus.text =
                        getTextFromLanguageCache("student_list_rejected", itemView.context, multiLanguageCache)
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        itemView.context.getDrawable(R.drawable.ic_reject),
                        null,
                        null,
                        null
                    )
                }
                else if (student.status == Student.Status.DENIED) {
                    itemBinding.studentNameStatus.text =
                        getTextFromLanguageCache("student_list_denied", itemView.context, multiLanguageCache)
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        itemView.context.getDrawable(R.drawable.ic_reject),
                        null,
                        null,
                        null
                    )
                }
                else {
                    itemBinding.studentNameStatus.text = null
                    itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                setTextColorWithStudentStatus(itemBinding.studentNameStatus, student.status)
                // The localized label is a format pattern. Its placeholder receives the display
                // district id, or four dashes when studentDistrictId is null or empty.
                val stringId = getTextFromLanguageCache("student_list_student_id", itemView.context, multiLanguageCache)
                val formatstringId = if (student.studentDistrictId.isNullOrEmpty()) String.fourDash() else student.getDisplayDistrictId()
                itemBinding.studentDistrictIdHtml.text =
                    String.format(stringId, formatstringId)
            }
            else {
                setImagePath(itemBinding.studentImage, "")
                itemBinding.studentName.text = null
                itemBinding.studentNameStatus.text = null
                itemBinding.studentNameStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                itemBinding.studentDistrictIdHtml.text = null
            }
            // Names come from the adapter position at bind time, so row 3 gets "transitionImage3"
            // and "transitionName3". Distinct names per row let a shared-element transition match
            // the right views.
            val transitionImage = "transitionImage$absoluteAdapterPosition"
            val transitionName = "transitionName$absoluteAdapterPosition"

            itemBinding.studentImage.transitionName = transitionImage
            itemBinding.studentName.transitionName = transitionName

            val transition = Transition()
            val pairImage = Pair<View, String>(itemBinding.studentImage, transitionImage)
            val pairName = Pair<View, String>(itemBinding.studentName, transitionName)
            transition.addTransition(IMAGE_TRANSITION_KEY, pairImage)
            transition.addTransition(NAME_TRANSITION_KEY, pairName)

            // Stores the view pairs on the Student object itself, so whoever receives it in
            // onClicked can read them under IMAGE_TRANSITION_KEY and NAME_TRANSITION_KEY.
            // Rebinding the same student overwrites them.
            this.student!!.transition = transition

            // Both handlers are replaced on each bind and capture the student passed in, so a
            // reused holder reports its current student, not an earlier one.
            itemBinding.studentView.setOnClickListener {
                listener.onClicked(student)
            }

            itemBinding.studentDelete.setOnClickListener {
                listener.onDeleteStudentClicked(student)
            }

        }
        /**
         * Uses the cached translation when it is non-null and non-empty. Otherwise it looks the
         * key up as a string resource name through Configs.
         */
        private fun getTextFromLanguageCache(key:String, context: Context, multiLanguageCache: MultiLanguageCache): String {
            return if (multiLanguageCache.get(key).isNullOrEmpty()) {
                Configs.getStringResourceByName(key, context)
            } else {
                multiLanguageCache.get(key).toString()
            }
        }
    }

    interface OnStudentClickListener {
        fun onClicked(student: Student)
        fun onDeleteStudentClicked(student: Student)
    }

    companion object {
        /**
         * These are the keys under which bindData stores the image and name view pairs in each
         * Student's Transition.
         */
        val IMAGE_TRANSITION_KEY = "IMAGE_TRANSITION_KEY"
        val NAME_TRANSITION_KEY = "NAME_TRANSITION_KEY"
    }
}
