/*
 * Renders a list of districts as swipeable cards in one of three layouts, chosen per row by the
 * expire status derived from each district's status and expiration date. RecyclerView asks
 * getItemViewType for a row, creates the matching holder in onCreateViewHolder, then
 * onBindViewHolder registers the row's swipe layout with binderHelper, keyed by registration code,
 * before the holder fills in its text and click handlers. All three holders share
 * bindCommonDescription, which builds collapsed and expanded spannable text for long descriptions
 * and tracks one expand listener per description view in descriptionExpandListeners. The host sets
 * clickListener and clickListenerUnSubscribe to receive row taps and unsubscribe taps.
 */
package com.quabedex.parentportal.studenttrip.features.districts.adapter

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.recyclerview.widget.RecyclerView
import at.blogc.android.views.ExpandableTextView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.view.SwipeRevealLayout
import com.quabedex.parentportal.busfollowed.view.ViewBinderHelper
import com.quabedex.parentportal.databinding.RowDistrictBinding
import com.quabedex.parentportal.databinding.RowDistrictExpiredBinding
import com.quabedex.parentportal.databinding.RowDistrictRevokedBinding
import com.quabedex.parentportal.databinding.ViewDistrictDescriptionBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.ExpireStatus
import com.quabedex.parentportal.studenttrip.features.districts.entity.getExpireStatus
import javax.inject.Inject
import kotlin.properties.Delegates

class DistrictListAdapter @Inject constructor() :
    RecyclerView.Adapter<DistrictListAdapter.HomeCardViewHolder>() {
    companion object {
        /**
         * Descriptions longer than this are shown collapsed; the collapsed text, including the
         * "..." and localized see-more label, totals exactly this many characters.
         */
        private const val MAX_CHARACTER_DESCRIPTION = 100
    }

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper
    /**
     * These three fields only hold the binding inflated most recently for each layout; each holder
     * keeps its own binding, so nothing reads these after creation.
     */
    private lateinit var rowDistrictActiveBinding: RowDistrictBinding
    private lateinit var rowDistrictExpiredBinding: RowDistrictExpiredBinding
    private lateinit var rowDistrictRevokedBinding: RowDistrictRevokedBinding

    /**
     * Assigning a new list triggers a full refresh, but addItems and remove mutate the list in
     * place, which does not fire this observer, so they send their own range notifications.
     */
    internal var collection: MutableList<District> by Delegates.observable(arrayListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    internal var clickListener: (District) -> Unit = { _ -> }
    internal var clickListenerUnSubscribe: (Int) -> Unit = { _ -> }
    private val binderHelper = ViewBinderHelper()
    /**
     * Keyed by the description view, which is reused across rows, so a rebind can find and detach
     * the listener added by the previous bind instead of stacking listeners.
     */
    private val descriptionExpandListeners = HashMap<ExpandableTextView, ExpandableTextView.OnExpandListener>()

    /**
     * Appends only districts not already present, judged by equality. Example: list [A], input [A,
     * B, B] gives distinct [A, B], filtered [B], so oldSize 1 and a range of 1 item inserted at
     * position 1. With nothing new the inserted count is 0.
     */
    fun addItems(districts: List<District>) {
        val oldSize = collection.size
        collection.addAll(districts.distinct().filterNot { it in collection })
        notifyItemRangeInserted(oldSize, collection.size - oldSize)
    }

    /**
     * Removes only the first element equal to district; an absent district is ignored and sends no
     * notification.
     */
    fun remove(district: District) {
        val position = collection.indexOf(district)
        if (position > -1) {
            collection.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        // Set on every bind so the option is always in effect for binderHelper before any row is
        // registered.
        binderHelper.setOpenOnlyOne(true)

        // Recomputed here so the branch matches the layout the holder was created with for this
        // position.
        val viewType = getItemViewType(position)

        when {
            viewType == ExpireStatus.Active.value -> {
                // The binding is re-derived from the recycled itemView only to reach its swipe
                // layout; the registration code is the key binderHelper uses to track that row's
                // swipe state.
                binderHelper.bind(
                    RowDistrictBinding.bind(holder.itemView).districtSwipeRevealLayout,
                    collection[position].registrationcode
                )
            }

            viewType == ExpireStatus.Expired.value -> {
                binderHelper.bind(
                    RowDistrictExpiredBinding.bind(holder.itemView).districtSwipeRevealLayout,
                    collection[position].registrationcode
                )
            }

            viewType == ExpireStatus.Revoked.value -> {
                binderHelper.bind(
                    RowDistrictRevokedBinding.bind(holder.itemView).districtSwipeRevealLayout,
                    collection[position].registrationcode
                )
            }
        }
        // A view type matching none of the three statuses skips swipe registration above but is
        // still bound here.
        holder.bind(collection[position], clickListener, clickListenerUnSubscribe, multiLanguageHelper)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder =

        when {
            viewType == ExpireStatus.Active.value -> {
                rowDistrictActiveBinding = RowDistrictBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HomeCardViewHolderActive(rowDistrictActiveBinding)
            }

            viewType == ExpireStatus.Expired.value -> {
                rowDistrictExpiredBinding = RowDistrictExpiredBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HomeCardViewHolderExpired(rowDistrictExpiredBinding)
            }

            viewType == ExpireStatus.Revoked.value -> {
                rowDistrictRevokedBinding = RowDistrictRevokedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HomeCardViewHolderRevoked(rowDistrictRevokedBinding)
            }

            else -> {
                rowDistrictActiveBinding = RowDistrictBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HomeCardViewHolderActive(rowDistrictActiveBinding)
            }
        }

    /**
     * A null status is passed as an empty string; the parameter named collection here is the
     * single District at this position, not the list.
     */
    override fun getItemViewType(position: Int): Int {
        return collection[position].let { collection ->
            getExpireStatus(status = collection.status ?: "", collection.expirationDate).value
        }
    }

    override fun getItemCount(): Int = collection.size

    /**
     * The base bind does nothing; each layout-specific subclass overrides it to fill its own
     * binding.
     */
    abstract inner class HomeCardViewHolder(itemView: View, status: ExpireStatus) : RecyclerView.ViewHolder(itemView) {
        open fun bind(
            district: District,
            clickListener: (District) -> Unit,
            clickListenerUnSubscribe: (Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {
        }
    }

    open inner class HomeCardViewHolderActive(private val itemBinding: RowDistrictBinding) :
        HomeCardViewHolder(itemBinding.root, ExpireStatus.Active) {
        override fun bind(
            district: District,
            clickListener: (District) -> Unit,
            clickListenerUnSubscribe: (Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {
            with(itemBinding) {
                districtName.text = district.getDisplayTenantName()
                registrationCodeOfDistrict.text = district.registrationcode
                // The localized template is filled with the formatted expiration date, so the
                // template must hold a format placeholder for it.
                expireStatus.text = String.format(
                    multiLanguageHelper.getTextFromLanguageCache("registration_code_expiration_date"),
                    DatetimeUtil.getExpiredDate(district.expirationDate)
                )

                followedBusNumberLabel.text = getBusFollowedString(district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener {
                    // The district is captured at bind time, so the tap reports the item this
                    // holder was last bound to.
                    clickListener.invoke(district)
                }
                unSubscribeSchool.setSafeOnClickListener {
                    // The position is read when the tap happens rather than at bind time, so it
                    // stays correct after items are inserted or removed above this row.
                    clickListenerUnSubscribe.invoke(absoluteAdapterPosition)
                }

                val viewDistrictDescBinding = viewDistrictDescription
                bindCommonDescription(ExpireStatus.Active, viewDistrictDescBinding, district)
                // Drag locking is applied after content so the permission outcome decides whether
                // this row can be swiped open.
                renderDeleteActionPermission(districtSwipeRevealLayout)
            }
        }
    }

    inner class HomeCardViewHolderExpired(private val itemBinding: RowDistrictExpiredBinding) :
        HomeCardViewHolder(itemBinding.root, ExpireStatus.Expired) {
        override fun bind(
            district: District,
            clickListener: (District) -> Unit,
            clickListenerUnSubscribe: (Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {
            with(itemBinding) {
                districtName.text = district.getDisplayTenantName()
                registrationCodeOfDistrict.text = district.registrationcode
                // Expired rows show a localized label instead of the expiration date used in the
                // active layout.
                expireStatus.text = multiLanguageHelper.getTextFromLanguageCache("district_list_item_expired")
                followedBusNumberLabel.text = getBusFollowedString(district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener {
                    clickListener.invoke(district)
                }
                unSubscribeSchool.setSafeOnClickListener {
                    clickListenerUnSubscribe.invoke(absoluteAdapterPosition)
                }

                val viewDistrictDescBinding = viewDistrictDescription
                bindCommonDescription(ExpireStatus.Expired, viewDistrictDescBinding, district)
                renderDeleteActionPermission(districtSwipeRevealLayout)
                // Closes the swipe layout after binding, so an expired row never stays shown open.
                districtSwipeRevealLayout.close(false)
            }
        }
    }

    inner class HomeCardViewHolderRevoked(private val itemBinding: RowDistrictRevokedBinding) :
        HomeCardViewHolder(itemBinding.root, ExpireStatus.Revoked) {
        override fun bind(
            district: District,
            clickListener: (District) -> Unit,
            clickListenerUnSubscribe: (Int) -> Unit,
            multiLanguageHelper: MultiLanguageHelper
        ) {
            with(itemBinding) {
                districtName.text = district.getDisplayTenantName()
                registrationCodeOfDistrict.text = district.registrationcode
                expireStatus.text = multiLanguageHelper.getTextFromLanguageCache("district_list_item_revoked")
                followedBusNumberLabel.text = getBusFollowedString(district.busFollowRequestCount)
                followedBusNumber.text = district.busFollowRequestCount.toString()
                busDistrictItem.setSafeOnClickListener {
                    clickListener.invoke(district)
                }
                unSubscribeSchool.setSafeOnClickListener {
                    clickListenerUnSubscribe.invoke(absoluteAdapterPosition)
                }
                val viewDistrictDescBinding = viewDistrictDescription
                bindCommonDescription(ExpireStatus.Revoked, viewDistrictDescBinding, district)
                renderDeleteActionPermission(districtSwipeRevealLayout)
                // Like expired rows, revoked rows are forced closed after each bind.
                districtSwipeRevealLayout.close(false)
            }
        }
    }

    private fun bindCommonDescription(
        expireStatus: ExpireStatus,
        viewDistrictDescriptionBinding: ViewDistrictDescriptionBinding,
        district: District
    ) {
        // An empty description hides the whole section and returns early, leaving the previous
        // text and any listener on the reused view as they were.
        if (district.description.isEmpty()) {
            viewDistrictDescriptionBinding.districtDescription.visibility = View.GONE
            return
        }
        viewDistrictDescriptionBinding.districtDescription.visibility = View.VISIBLE
        when (expireStatus) {
            // Only active districts get the enabled icon; expired and revoked share the disabled
            // one.
            ExpireStatus.Active -> viewDistrictDescriptionBinding.icDescription.setImageResource(R.drawable.ic_description_enable)
            else -> viewDistrictDescriptionBinding.icDescription.setImageResource(R.drawable.ic_description_disable)
        }

        // Example: a 150-character description is longer than 100, so it gets a collapsed form
        // plus an expandable full form; a 100-character one falls to the else branch and is shown
        // whole.
        if (district.description.length > MAX_CHARACTER_DESCRIPTION) {
            val collapsedContent = when (expireStatus) {
                ExpireStatus.Active -> viewDistrictDescriptionBinding.root.context.getCollapsedContentForStatusActive(
                    district.description
                )
                else -> viewDistrictDescriptionBinding.root.context.getCollapsedContentForStatusNonActive(
                    district.description
                )
            }
            val expandedContent = when (expireStatus) {
                ExpireStatus.Active -> viewDistrictDescriptionBinding.root.context.getExpandedContentForStatusActive(
                    district.description
                )
                else -> viewDistrictDescriptionBinding.root.context.getExpandedContentForStatusNonActive(
                    district.description
                )
            }
            // Detaches the listener from whatever row this view showed before; otherwise old
            // listeners would keep swapping in another district's text.
            descriptionExpandListeners.remove(viewDistrictDescriptionBinding.description)?.let {
                viewDistrictDescriptionBinding.description.removeOnExpandListener(it)
            }
            if (viewDistrictDescriptionBinding.description.isExpanded) {
                // A recycled view may still be expanded from an earlier row, so it is reset before
                // the collapsed text is set.
                viewDistrictDescriptionBinding.description.collapse()
            }
            viewDistrictDescriptionBinding.description.text = collapsedContent
            viewDistrictDescriptionBinding.description.setSafeOnClickListener {
                // Tapping only expands; collapsing back happens only if something else calls
                // collapse.
                if (viewDistrictDescriptionBinding.description.isExpanded.not()) {
                    viewDistrictDescriptionBinding.description.expand()
                }
            }
            // The expandable view does not swap content itself, so this listener switches between
            // the two prebuilt spannables on each expand or collapse.
            val expandListener = object : ExpandableTextView.OnExpandListener {
                override fun onExpand(view: ExpandableTextView) {
                    viewDistrictDescriptionBinding.description.text = expandedContent
                }

                override fun onCollapse(view: ExpandableTextView) {
                    viewDistrictDescriptionBinding.description.text = collapsedContent
                }
            }
            viewDistrictDescriptionBinding.description.addOnExpandListener(expandListener)
            descriptionExpandListeners[viewDistrictDescriptionBinding.description] = expandListener
        } else {
            val expandedContent = if (expireStatus == ExpireStatus.Active) viewDistrictDescriptionBinding.root.context.getExpandedContentForStatusActive(
                district.description
            ) else viewDistrictDescriptionBinding.root.context.getExpandedContentForStatusNonActive(
                district.description
            )
            viewDistrictDescriptionBinding.description.text = expandedContent
            // Short descriptions have nothing to expand, so the tap handler and any earlier expand
            // listener are cleared.
            viewDistrictDescriptionBinding.description.setOnClickListener(null)
            descriptionExpandListeners.remove(viewDistrictDescriptionBinding.description)?.let {
                viewDistrictDescriptionBinding.description.removeOnExpandListener(it)
            }
        }

        // Reapplied on every bind, whichever branch ran, so each expand and collapse uses an
        // overshoot animation.
        viewDistrictDescriptionBinding.description.setInterpolator(OvershootInterpolator())
    }

    private fun Context.getCollapsedContentForStatusActive(description: String): Spannable {
        val spannable = SpannableStringBuilder()
        val more = "..." + multiLanguageHelper.getTextFromLanguageCache("district_list_see_more")
        val primaryColorOrange = resources.getColor(R.color.color_notboarded, theme)
        // The body is cut so body plus suffix fit MAX_CHARACTER_DESCRIPTION. Example: a see-more
        // label of 8 characters makes a suffix of 11, so the first 89 characters are kept. A label
        // long enough to push the suffix past 100 would make the end index negative and throw.
        val descriptionContent = description.substring(0, (MAX_CHARACTER_DESCRIPTION - more.length))
        // The body and suffix get separate colors, so the see-more suffix stands out from the
        // description in active rows.
        spannable.append(descriptionContent, ForegroundColorSpan(resources.getColor(R.color.greyishBrown, theme)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            .append(more, ForegroundColorSpan(primaryColorOrange), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun Context.getExpandedContentForStatusActive(description: String): Spannable {
        val spannable = SpannableStringBuilder()

        // The full text carries only the body color, with no see-more suffix.
        spannable.append(description, ForegroundColorSpan(resources.getColor(R.color.greyishBrown, theme)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun Context.getCollapsedContentForStatusNonActive(description: String): Spannable {
        val spannable = SpannableStringBuilder()
        val more = "..." + multiLanguageHelper.getTextFromLanguageCache("district_list_see_more")
        val orangeColor = resources.getColor(R.color.color_notboarded, theme)
        // Uses the same cut as the active variant, so collapsed text length is 100 whatever the
        // status.
        val descriptionContent = description.substring(0, MAX_CHARACTER_DESCRIPTION - more.length)
        // The whole collapsed text, including the "see more" suffix, shares one color
        val start = spannable.length
        spannable.append(descriptionContent)
            .append(more)
        // One span from start to the end covers the body and suffix, so non-active rows show the
        // whole collapsed text in a single color.
        spannable.setSpan(ForegroundColorSpan(orangeColor), start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun Context.getExpandedContentForStatusNonActive(description: String): Spannable {
        val spannable = SpannableStringBuilder()
        val orangeColor = resources.getColor(R.color.color_notboarded, theme)
        // The expanded non-active text uses the same single color as its collapsed form, so
        // expanding changes the text only.
        spannable.append(description, ForegroundColorSpan(orangeColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun renderDeleteActionPermission(itemView: SwipeRevealLayout) {
        // The helper decides which callback runs for the remove-registration-code feature; only
        // the first unlocks dragging, and the other two lock it, so the swipe stays closed unless
        // that outcome applies.
        itemView.run {
            FeaturePermissionHelper.renderAtLeastTenantPermissionNotRequireStudent(
                FeatureType.REMOVE_REGISTRATION_CODE.key,
                {
                    this.setLockDrag(false)
                },
                {
                    this.setLockDrag(true)
                },
                {
                    this.setLockDrag(true)
                }
            )
        }
    }

    /**
     * Saves the swipe layout states into [outState].
     */
    fun saveStates(outState: Bundle) {
        // Swipe states are stored under the registration codes that onBindViewHolder passed to
        // binderHelper.
        binderHelper.saveStates(outState)
    }

    /**
     * Restores the swipe layout states from [inState].
     */
    fun restoreStates(inState: Bundle) {
        // Entries are matched by registration code, so restored states follow the same districts
        // even if their positions change.
        binderHelper.restoreStates(inState)
    }

    /**
     * Only counts above 1 use the plural label; 0 and 1 both use the singular one.
     */
    private fun getBusFollowedString(busFollowRequestCount: Int) =
        if (busFollowRequestCount > 1) multiLanguageHelper.getTextFromLanguageCache("district_list_item_bus_followed_plural")
        else multiLanguageHelper.getTextFromLanguageCache("district_list_item_bus_followed_single")
}
