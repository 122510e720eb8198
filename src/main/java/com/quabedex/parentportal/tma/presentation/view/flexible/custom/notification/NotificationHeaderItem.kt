/*
 * Header row that splits notifications into a "New" group and an "Older" group, according to the
 * isNew flag given at construction. It starts expanded, reports that it can't be toggled, and
 * leaves itself unchanged when one of its NotificationChildItem rows is checked. Binding follows
 * the child item's pattern: the adapter creates the holder, then bindViewHolder passes this item
 * to it to set the label.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.custom.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemNotificationHeaderBinding
import com.quabedex.parentportal.tma.presentation.view.flexible.base.AbstractCheckableHeaderItem
import com.quabedex.parentportal.tma.presentation.view.flexible.base.FlexibleAdapter
import com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder.BaseViewHolder

class NotificationHeaderItem(val isNew: Boolean) :
    AbstractCheckableHeaderItem<NotificationHeaderItem.ViewHolder, NotificationChildItem>() {

    init {
        // The header is already expanded when it is first displayed.
        this.isExpanded = true
    }

    override fun getLayoutRes() = R.layout.item_notification_header

    override fun canToggle(): Boolean = false

    override fun childItemChecked(item: NotificationChildItem) {
    }

    /**
     * Like the child item's field, this is reassigned by each createViewHolder call. The holder
     * binds through its own itemBinding.
     */
    lateinit var binding: ItemNotificationHeaderBinding

    override fun createViewHolder(adapter: FlexibleAdapter<*>, inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = ItemNotificationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }

    override fun bindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(this)
    }

    inner class ViewHolder(
        internal val itemBinding: ItemNotificationHeaderBinding,
        adapter: FlexibleAdapter<*>
    ) : BaseViewHolder<NotificationHeaderItem>(itemBinding.root, adapter) {

        override fun setItem(item: NotificationHeaderItem?) {
            super.setItem(item)

            if (item != null) {
                // The label is fixed English text, not read from string resources.
                if (item.isNew) {
                    itemBinding.tvNotificationHeader.text = "New"
                } else {
                    itemBinding.tvNotificationHeader.text = "Older"
                }
            }
        }
    }
}
