/*
 * Shows a list of identity providers as rows, each with its trimmed name in bold, and reports a
 * tapped row's provider to a callback. Setting collection redraws the whole list. onBindViewHolder
 * hands the current clickListener to each row as that row is bound.
 */
package com.quabedex.parentportal.studenttrip.features.externalprovider.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.databinding.ExternalProviderAdapterBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import javax.inject.Inject
import kotlin.properties.Delegates

class ExternalProviderAdapter @Inject constructor() : RecyclerView.Adapter<ExternalProviderAdapter.ViewHolder>() {
    /**
     * Any assignment redraws everything, even an equal list. The initial value is an empty list,
     * so getItemCount is zero until data is set.
     */
    internal var collection: List<IdentityProvider> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    internal var clickListener: (IdentityProvider) -> Unit = {}

    internal lateinit var binding: ExternalProviderAdapterBinding

    inner class ViewHolder(private val binding: ExternalProviderAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(identityProvider: IdentityProvider, clickListener: (IdentityProvider) -> Unit) {

            binding.tvProviderName.text = identityProvider.name.trim()
            binding.tvProviderName.typeface = Typeface.DEFAULT_BOLD

            // The listener is captured at bind time, so a later change to clickListener reaches
            // only rows bound after that change.
            binding.externalProvider.setOnClickListener { clickListener(identityProvider) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(collection[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ExternalProviderAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = collection.size
}
