/*
 * Shows drawer entries as text rows inflated from lv_item_drawer, one row per DrawerModel, each
 * labelled with that model's name. The inflater is built once from the context passed to the
 * constructor rather than the parent's context.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R

class DrawerAdapter(
    val context: Context,
    private var arrayList: ArrayList<DrawerModel>
) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.lv_item_drawer, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getNames can return null, and a TextView shows null text as empty.
        holder.title.text = arrayList[position].getNames()
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder, so binding only has to set the text.
         */
        var title: TextView = itemView.findViewById(R.id.name)
    }
}
