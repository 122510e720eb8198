/*
 * Shows a flat list of inbox notifications in a RecyclerView. Entries of type HEADER show a group
 * title, and every other entry shows a swipe-to-reveal message row. getItemViewType decides, per
 * position, both which holder onCreateViewHolder builds and which holder class onBindViewHolder
 * casts to, so the two always agree. The host supplies data by assigning collection, and it
 * receives taps, single deletes and delete-all through the three lambda fields. Swipe open states
 * are kept in binderHelper and carried across recreation with saveStates and restoreStates.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteInboxFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.view.ViewBinderHelper
import com.quabedex.parentportal.databinding.ItemInboxBinding
import com.quabedex.parentportal.databinding.ItemInboxHeaderBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.properties.Delegates

class NotificationInboxGroupAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observer runs only when a new list is assigned; in-place edits on the current list, such
     * as removeAt below, do not trigger it and must notify by hand.
     */
    internal var collection: MutableList<InboxNotification> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Overwritten with the context of whichever holder was attached most recently.
     */
    internal var context: Context? = null

    /**
     * Must be injected before the first bind, because both holders pass it to Configs for
     * localized text; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    /**
     * Only the most recently inflated binding of each kind is kept here; each holder keeps its own
     * binding for binding.
     */
    internal lateinit var itemInboxBinding: ItemInboxBinding
    internal lateinit var itemInboxHeaderBinding: ItemInboxHeaderBinding
    /**
     * Receives the tapped notification and its adapter position; the defaults do nothing until the
     * host replaces them.
     */
    internal var clickListener: (InboxNotification,Int) -> Unit = { _,_ -> }
    internal var clickListenerDeleteInbox: (Int) -> Unit = {}
    internal var clickListenerDeleteAllInbox: () -> Unit = {}
    private val binderHelper = ViewBinderHelper()


    /**
     * Any type other than HEADER, including null, is treated as a data row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (collection[position].type == ItemType.HEADER) {
            ItemType.HEADER.value
        } else {
            ItemType.DATA.value
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        context = holder.itemView.context
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ItemType.HEADER.value) {
            (viewHolder as HeaderViewHolder).bind(
                collection[position],
                position,
                clickListenerDeleteAllInbox,
                multiLanguageCache
            )
        } else {
            binderHelper.setOpenOnlyOne(true)
            // The swipe layout is registered under the notification id as a string, so the open
            // state is tied to the notification rather than to the recycled view.
            binderHelper.bind(ItemInboxBinding.bind(viewHolder.itemView).notificationInboxSwipeRevealLayout, collection[position].id.toString())
            (viewHolder as PostViewHolder).bind(collection[position], clickListener,clickListenerDeleteInbox, multiLanguageCache)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.HEADER.value) {
            itemInboxHeaderBinding = ItemInboxHeaderBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            HeaderViewHolder(itemInboxHeaderBinding)
        } else {
            itemInboxBinding = ItemInboxBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            PostViewHolder(itemInboxBinding)
        }
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    inner class PostViewHolder(private val itemBinding: ItemInboxBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            inboxNotification: InboxNotification,
            clickListener: (InboxNotification,Int) -> Unit,
            clickListenerDeleteInbox: (Int) -> Unit,
            multiLanguageCache: MultiLanguageCache
        ) {
            // Title and content are set first; the branches below may replace the title with a
            // localized fallback.
            itemBinding.titleInbox.text = inboxNotification.title
            itemBinding.contentInBox.text = inboxNotification.content
            val timeInMillis = inboxNotification.createdTime
            // The date text is written only when createdTime is present.
            timeInMillis?.let {
                itemBinding.dateTimeInBox.text = Date(it).toHourMinuteInboxFormatString(itemView.context)
            }

            // The match ignores case, so "user_system_message" also selects the system icon; any
            // other value, including null, takes the admin branch.
            if (inboxNotification.messageType.equals("USER_SYSTEM_MESSAGE", true)) {
                itemBinding.iconInbox.setImageResource(R.drawable.ic_system)
                // A null or empty title is replaced with the localized "from system" text.
                if (inboxNotification.title.isNullOrEmpty()) {
                    itemBinding.titleInbox.text = Configs.getTextFromLanguageCache("inbox_notification_message_from_system",itemView.context,multiLanguageCache)
                }
            } else {
                itemBinding.iconInbox.setImageResource(R.drawable.ic_inbox_message)
                if (inboxNotification.title.isNullOrEmpty()) {
                    itemBinding.titleInbox.text = Configs.getTextFromLanguageCache("inbox_notification_message_from_admin",itemView.context,multiLanguageCache)
                }
            }
            // Read rows dim title and content to item_inbox and hide the badge; unread rows use
            // big_bold_text for title and content. The date uses item_inbox in both states.
            if (inboxNotification.read) {
                itemBinding.titleInbox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemBinding.contentInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemBinding.dateTimeInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemBinding.iconInboxBadge.visibility = View.GONE
            } else {
                itemBinding.titleInbox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.big_bold_text
                    )
                )
                itemBinding.contentInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.big_bold_text
                    )
                )
                itemBinding.dateTimeInBox.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.item_inbox
                    )
                )
                itemBinding.iconInboxBadge.visibility = View.VISIBLE
            }
            // absoluteAdapterPosition is read when the click happens, not at bind time, so it
            // reflects later moves; it can be NO_POSITION (-1) once the holder has left the
            // adapter.
            itemBinding.notificationInboxMain.setSafeOnClickListener {
                clickListener(inboxNotification,absoluteAdapterPosition)
            }
            // Both the text delete control and the image delete control report the same position
            // to the host.
            itemBinding.removeNotificationInbox.setSafeOnClickListener {
                clickListenerDeleteInbox(absoluteAdapterPosition)
            }
            itemBinding.removeNotificationInboxImg.setSafeOnClickListener {
                clickListenerDeleteInbox(absoluteAdapterPosition)
            }
        }
    }

    inner class HeaderViewHolder(private val itemBinding: ItemInboxHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(
            scanHistory: InboxNotification,
            position: Int,
            clickListenerDeleteAllInbox: () -> Unit,
            multiLanguageCache: MultiLanguageCache
        ) {
            // Only a header at position 0 shows delete-all and the top margin. For example, with
            // headers at 0 and 5, only the first shows the button. Later headers use INVISIBLE,
            // which keeps the button's space in the layout, and GONE for the margin.
            if (position == 0) {
                itemBinding.deleteAllInbox.text = Configs.getTextFromLanguageCache("inbox_notification_delete_all",itemView.context,multiLanguageCache)
                itemBinding.deleteAllInbox.visibility = View.VISIBLE
                itemBinding.headerInboxMargin.visibility = View.VISIBLE
            } else {
                itemBinding.deleteAllInbox.visibility = View.INVISIBLE
                itemBinding.headerInboxMargin.visibility = View.GONE
            }
            itemBinding.titleInboxHeader.text = scanHistory.titleHeader
            // The listener is attached to every header, but an INVISIBLE view receives no touches,
            // so only the first header's button can fire.
            itemBinding.deleteAllInbox.setSafeOnClickListener {
                clickListenerDeleteAllInbox()
            }
        }
    }

    /**
     * position must lie in 0 until size, or removeAt throws IndexOutOfBoundsException; a header is
     * not removed along with its last data row.
     */
    fun removeAt(position: Int) {
        collection.removeAt(position)
        // Needed because removing from the existing list does not reassign collection, so its
        // observer does not fire.
        this.notifyDataSetChanged()
    }

    /**
     * Call from the host's state-saving callback so swipe open states survive recreation.
     */
    fun saveStates(outState: Bundle) {
        binderHelper.saveStates(outState)
    }

    /**
     * Call with the Bundle saved earlier, before rows are bound again, so the restored states
     * apply.
     */
    fun restoreStates(inState: Bundle) {
        binderHelper.restoreStates(inState)
    }
}
