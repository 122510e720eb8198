/*
 * Lists languages in a RecyclerView, one row each, with the name, a marker for the selected
 * language, and a tap that is handed to clickListener. Assigning collection redraws the whole
 * list. clickListener and isRefreshing are read only when a row is bound, so changing them reaches
 * existing rows only after the next bind.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.databinding.RowLanguageBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.service.MultiLanguage
import javax.inject.Inject
import kotlin.properties.Delegates

class MultiLanguageListAdapter @Inject constructor() :
    RecyclerView.Adapter<MultiLanguageListAdapter.MultiLanguageViewHolder>() {
    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * all visible rows are bound again.
     */
    internal var collection: List<MultiLanguage> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * The default does nothing, so taps on rows bound before a listener is set are ignored.
     */
    internal var clickListener: (MultiLanguage) -> Unit = {}
    internal var isRefreshing = false

    /**
     * Holds only the most recently inflated row and is overwritten on each onCreateViewHolder.
     * Each holder keeps its own itemBinding.
     */
    internal lateinit var binding:RowLanguageBinding
    override fun onBindViewHolder(holder: MultiLanguageViewHolder, position: Int) {
        holder.bind(collection[position],isRefreshing, clickListener)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLanguageViewHolder {
        binding = RowLanguageBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiLanguageViewHolder(binding)
    }
    override fun getItemCount() = collection.size
    inner class MultiLanguageViewHolder(private val itemBinding: RowLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(multiLanguage: MultiLanguage,isRefreshing: Boolean, clickListener: (MultiLanguage) -> Unit) {
            // A null or empty name clears the row's text.
            if (multiLanguage.nameLanguage?.isNotEmpty() == true) {
                // capitalize upper-cases only the first character, so "english" becomes "English".
                itemBinding.languageName.text = multiLanguage.nameLanguage.toString().capitalize()
            } else {
                itemBinding.languageName.text = ""
            }

            //check for selected
            if(multiLanguage.isSelected){
                itemBinding.languageSelected.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the marker's space, so names stay aligned whether or not a row
                // is selected.
                itemBinding.languageSelected.visibility = View.INVISIBLE
            }
            // The lambda captures this bind's item, so a recycled row reports the language it
            // shows now.
            itemBinding.vehicleLinkRowMain.setSafeOnClickListener {
                clickListener(multiLanguage)
            }
            // While a refresh is in progress, the selected marker cannot take focus.
            itemBinding.languageSelected.isFocusable=!isRefreshing
        }

    }
}
