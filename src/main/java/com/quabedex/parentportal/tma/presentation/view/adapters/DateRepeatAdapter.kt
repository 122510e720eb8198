/*
 * Shows one checkbox per DateRepeat, labelled with its day of week translated through the
 * multi-language cache. Each checkbox change is written straight back into that item's isChecked
 * flag in the caller's list. The language cache is injected from the application component when
 * holders are created and again when they attach to the window.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.ItemDateRepeatBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.models.DateRepeat
import com.quabedex.parentportal.tma.presentation.MyApplication
import javax.inject.Inject

class DateRepeatAdapter( private val list:ArrayList<DateRepeat> ) :
    RecyclerView.Adapter<DateRepeatAdapter.ViewHolder>() {

    /**
     * The label is the day's string resource, passed through Configs.getTextFromLanguageCache with
     * the injected cache.
     */
    inner class ViewHolder(private var itemBinding: ItemDateRepeatBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun setData(dateRepeat: DateRepeat) {
            itemBinding.dateRepeatCheckBox.text = Configs.getTextFromLanguageCache(
                dateRepeat.dayOfWeek.stringRes,
                itemBinding.root.context,
                multiLanguageCache
            )
            // The listener is installed before this line, so changing the checked state here may
            // fire it, which writes the same value back to this item.
            itemBinding.dateRepeatCheckBox.isChecked = dateRepeat.isChecked
        }
    }

    lateinit var binding: ItemDateRepeatBinding
    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache
    /**
     * Injects again on attach, using the context of the most recently inflated row.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (binding.root.context.applicationContext as MyApplication)
            .appComponentForStudentTrip
            .inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateRepeatAdapter.ViewHolder {
        // Injecting here, before any holder is bound, makes multiLanguageCache available when
        // setData reads it.
        binding = ItemDateRepeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        (parent.context.applicationContext as MyApplication)
            .appComponentForStudentTrip
            .inject(this)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateRepeatAdapter.ViewHolder, position: Int) {
        // The listener is replaced on every bind so a recycled checkbox writes to its current
        // position, not the one it showed before.
        ItemDateRepeatBinding.bind(holder.itemView).dateRepeatCheckBox.setOnCheckedChangeListener { _: CompoundButton, b: Boolean ->
            list[position].isChecked = b
        }
        holder.setData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }



}
