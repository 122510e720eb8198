/*
 * Renders one notification as a child row under a NotificationHeaderItem. createViewHolder
 * inflates the row's binding and wraps it in a ViewHolder. bindViewHolder hands this item to that
 * holder, whose setItem copies the notification's title, message and time into the text views. It
 * then picks the icon from the message type and the background colour from the notification's new
 * flag.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.custom.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quabedex.parentportal.R
import com.quabedex.parentportal.databinding.ItemNotificationChildBinding
import com.quabedex.parentportal.tma.models.Notification
import com.quabedex.parentportal.tma.models.enums.MessageType
import com.quabedex.parentportal.tma.presentation.view.flexible.base.AbstractCheckableChildItem
import com.quabedex.parentportal.tma.presentation.view.flexible.base.FlexibleAdapter
import com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder.BaseViewHolder

class NotificationChildItem(val headerItem: NotificationHeaderItem, val notification: Notification) :
    AbstractCheckableChildItem<NotificationChildItem.ViewHolder,
            NotificationHeaderItem>(headerItem) {

    /**
     * This is reassigned on every createViewHolder call, so it refers to the most recently
     * inflated row. Each ViewHolder binds through its own itemBinding instead.
     */
    lateinit var binding: ItemNotificationChildBinding

    override fun getLayoutRes() = R.layout.item_notification_child

    override fun createViewHolder(adapter: FlexibleAdapter<*>, inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        binding = ItemNotificationChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, adapter)
    }

    override fun bindViewHolder(holder: ViewHolder, position: Int) {
        holder.setItem(this)
    }

    /**
     * This is true only for TRANSPORTATION messages, which get the bus icon. Every other type gets
     * the bell.
     */
    val notificationType: Boolean
        get() = notification.type == MessageType.TRANSPORTATION


    inner class ViewHolder(
        internal val itemBinding: ItemNotificationChildBinding,
        adapter: FlexibleAdapter<*>
    ) : BaseViewHolder<NotificationChildItem>(itemBinding.root, adapter) {

        override fun setItem(item: NotificationChildItem?) {
            super.setItem(item)

            // A null item leaves the row's views unchanged.
            if (item != null) {
                itemBinding.tvNotificator.text = item.notification.title.toString()
                itemBinding.tvNotificationMessage.text = item.notification.message.toString()
                itemBinding.tvNotificationTime.text = item.notification.time.toString()

                if (item.notificationType) {
                    itemBinding.ivNotificationType.setImageDrawable(itemBinding.root.context.getDrawable(R.drawable.ic_bus))
                } else {
                    itemBinding.ivNotificationType.setImageDrawable(itemBinding.root.context.getDrawable(R.drawable.ic_bell))
                }

                // New notifications get a light blue background and older ones white. Both
                // branches set a colour, so a view bound earlier keeps none of the previous item's
                // colour.
                if (item.notification.isNew) {
                    itemBinding.notificationImageStatus.setBackgroundColor(itemBinding.root.context.getColor(R.color.light_blue))
                } else {
                    itemBinding.notificationImageStatus.setBackgroundColor(itemBinding.root.context.getColor(R.color.white))
                }
            }
        }
    }
}
