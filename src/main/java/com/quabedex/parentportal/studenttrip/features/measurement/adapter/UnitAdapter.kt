/*
 * Shows the measurement unit choices as a list, where each row gets a localized label, a check
 * mark when its entry is selected, and a click that hands the row's UnitViewData to clickListener.
 * Callers drive it by assigning collection, which redraws every row, and by setting clickListener.
 */
package com.quabedex.parentportal.studenttrip.features.measurement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.databinding.RowMeasurementBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import javax.inject.Inject
import kotlin.properties.Delegates

class UnitAdapter @Inject constructor(
    val multiLanguageCache: MultiLanguageCache
) : RecyclerView.Adapter<UnitAdapter.UnitViewHolder>() {
    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged. To move the selection,
     * callers assign a new list (e.g. Metric false, Imperial true) rather than changing the old
     * one.
     */
    var collection: List<UnitViewData> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    var clickListener: (UnitViewData) -> Unit = { _ -> }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) =
        holder.bind(collection[position], clickListener, multiLanguageCache)

    /**
     * Each onCreateViewHolder overwrites this, so it refers only to the most recently inflated
     * row; each holder binds through its own itemBinding.
     */
    internal lateinit var binding: RowMeasurementBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        binding = RowMeasurementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnitViewHolder(binding)
    }

    override fun getItemCount(): Int = collection.size

    inner class UnitViewHolder(
        private val itemBinding: RowMeasurementBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(unitVD: UnitViewData, clickListener: (UnitViewData) -> Unit, multiLanguageCache: MultiLanguageCache) {

            // The when covers each UnitType, so a new constant needs its own branch here. The
            // label is the system name plus the lowercased distance word in parentheses.
            itemBinding.unitText.text = when (unitVD.type) {
                UnitType.Metric -> {
                    Configs.getTextFromLanguageCache("general_metric", itemView.context, multiLanguageCache) + " (" +
                            Configs.getTextFromLanguageCache("general_short_kilometers", itemView.context, multiLanguageCache).lowercase() + ")"
                }
                UnitType.Imperial -> {
                    Configs.getTextFromLanguageCache("general_imperial", itemView.context, multiLanguageCache) +
                            " (" + Configs.getTextFromLanguageCache("general_miles", itemView.context, multiLanguageCache).lowercase() + ")"
                }
            }

            // INVISIBLE keeps the mark's space, so rows stay aligned.
            if (unitVD.selected) {
                itemBinding.unitSelected.visibility = View.VISIBLE
            } else {
                itemBinding.unitSelected.visibility = View.INVISIBLE
            }

            itemView.setSafeOnClickListener {
                clickListener(unitVD)
            }
        }

    }

}
