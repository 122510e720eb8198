/*
 * Shows a fixed list of MenuItem rows, each an icon and a title taken from resource ids, and
 * reports taps through one OnItemClickedListener. The adapter hands its listener to every
 * ViewHolder when the holder is created. Each holder keeps the item last bound to it, so a tap
 * reports that row's current item.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.models.MenuItem
import com.quabedex.parentportal.tma.presentation.view.callbacks.OnItemClickedListener

class HomeMenuAdapter(
    private val items: List<MenuItem>,
    private var listener: OnItemClickedListener<MenuItem>?
) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {
    /**
     * The listener must be non-null by the time RecyclerView creates rows. Holders keep the
     * listener passed here, so a later setItemClickedListener reaches only rows created after it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false),
            listener!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updateData(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItemClickedListener(listener: OnItemClickedListener<MenuItem>) {
        this.listener = listener
    }

    class ViewHolder(
        private val rootView: View,
        private val listener: OnItemClickedListener<MenuItem>
    ) : RecyclerView.ViewHolder(rootView) {
        private var item: MenuItem? = null

        init {
            itemView.setOnClickListener { listener.onClicked(item!!) }
        }

        fun updateData(item: MenuItem) {
            this.item = item
            rootView.findViewById<ImageView>(R.id.iv1).setImageResource(item.iconRes)
            rootView.findViewById<TextView>(R.id.tv1).setText(item.titleRes)
        }
    }
}
