/*
 * Renders a list of bus cards, each showing trip title, student photo, distance to the bus,
 * pick-up and drop-off times, bus status, vehicle identifier and a colored student label. The
 * adapter holds a nullable list that updateListBus replaces wholesale and updateBusLocation
 * patches, then rebinds every row; onBindViewHolder passes the injected caches into
 * ViewHolder.bindBusData. All text labels come from the multi-language cache and fall back to
 * string resources of the same key. Each ViewHolder also animates two avatars: tapping one slides
 * it to the center, enlarges it and fades in its panel, while the other shrinks, slides aside and
 * fades out. The injected lateinit fields must be set before the first row is created or bound, or
 * access throws UninitializedPropertyAccessException.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.setLocalImage
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.core.extension.twoDash
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getProfileImage
import com.quabedex.parentportal.busfollowed.ui.view.CircleImageView
import com.quabedex.parentportal.databinding.ItemMyBusBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.models.Bus
import com.quabedex.parentportal.tma.models.Location
import java.util.Locale
import javax.inject.Inject

@Deprecated("Unused")
class MyBusAdapter @Inject constructor() : RecyclerView.Adapter<MyBusAdapter.ViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently
     * inflated row; each ViewHolder works on its own itemBinding instead.
     */
    lateinit var binding: ItemMyBusBinding
    /**
     * Stays null until updateListBus is called, and getItemCount reports no rows while it is null.
     */
    private var buses: List<Bus>? = null

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    @Inject
    lateinit var tenantTimeZoneCache: TenantTimeZoneCache

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        binding = ItemMyBusBinding.inflate(layoutInflater, viewGroup, false)
        // The holder keeps this preference reference, so preference must already be injected when
        // the first row is created.
        return ViewHolder(binding, preference)
    }

    fun updateListBus(busList: List<Bus>) {
        buses = busList
        notifyDataSetChanged()
    }

    /**
     * Only the first bus's request receives the location. A null or empty list changes nothing.
     * When that request is null, the assignment is skipped but every row is still rebound.
     */
    fun updateBusLocation(busLocation: Location?) {
        buses?.let { buses ->
            if (buses.isNotEmpty()) {
                buses.first().request?.busLocation = busLocation
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // getItemCount is non-zero only when buses is set, so a bound position is always inside
        // the list.
        val bus = buses?.get(position)
        viewHolder.bindBusData(bus, fileManager, multiLanguageCache, tenantTimeZoneCache)
    }

    override fun getItemCount(): Int {
        return buses?.size ?: Int.zero()
    }

    inner class ViewHolder(private val itemBinding: ItemMyBusBinding, private val preference: Preference) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Set in init to 70dp in pixels. It is the expanded avatar size; a collapsed avatar is
         * 20dp smaller.
         */
        private var defaultWidth: Int
        /**
         * Both start at -1 and are filled on the first tap by initParams, after layout has given
         * the avatars real x positions.
         */
        private var originCenterX = -1
        private var originRightX = -1

        init {
            // Listeners only read defaultWidth when tapped, so registering them before it is
            // assigned is harmless.
            eventHandleListener()

            defaultWidth = Utils.convertDpToPixel(70F, itemView.context).toInt()
            // Must run after the listeners are set, because View.setOnClickListener makes a view
            // clickable; this starts the student avatar in the expanded, untappable state.
            itemBinding.itemMyBusIvStudent.isClickable = false
        }

        // Tapping one avatar expands its info panel and collapses the other one
        private fun eventHandleListener() {
            // Collapsed avatar size is defaultWidth minus this, e.g. 70dp - 20dp = 50dp.
            val offsetWidth = Utils.convertDpToPixel(20F, itemView.context).toInt()
            // Bus avatar slides from its current x to the student's original x, and the student
            // avatar slides from there to rightView's x.
            itemBinding.itemMyBusIvBus.setOnClickListener {
                initParams()
                setAnimation(
                    itemBinding.itemMyBusIvBus,
                    itemBinding.driverInfo,
                    itemBinding.busId,
                    itemBinding.itemMyBusIvBus.x.toInt(),
                    originCenterX,
                    defaultWidth,
                    View.VISIBLE
                )
                setAnimation(
                    itemBinding.itemMyBusIvStudent,
                    itemBinding.studentInfo,
                    itemBinding.name,
                    originCenterX,
                    itemBinding.rightView.x.toInt(),
                    defaultWidth - offsetWidth,
                    View.GONE
                )
            }

            // Mirror of the bus tap, except the bus avatar returns to its own original x,
            // originRightX, rather than rightView's x.
            itemBinding.itemMyBusIvStudent.setOnClickListener {
                initParams()
                setAnimation(
                    itemBinding.itemMyBusIvStudent,
                    itemBinding.studentInfo,
                    itemBinding.name,
                    itemBinding.itemMyBusIvStudent.x.toInt(),
                    originCenterX,
                    defaultWidth,
                    View.VISIBLE
                )
                setAnimation(
                    itemBinding.itemMyBusIvBus,
                    itemBinding.driverInfo,
                    itemBinding.busId,
                    originCenterX,
                    originRightX,
                    defaultWidth - offsetWidth,
                    View.GONE
                )
            }
        }

        /**
         * from and to are x positions in pixels. A VISIBLE visibility expands image and fades its
         * panels in; any other value collapses and fades them out.
         */
        private fun setAnimation(
            image: CircleImageView,
            layout: ViewGroup,
            id: ViewGroup,
            from: Int,
            to: Int,
            dimension: Int,
            visibility: Int
        ) {
            val widthAnimator = ValueAnimator.ofInt(from, to)
            // animate() returns the same ViewPropertyAnimator each time and its listener persists,
            // so without clearing it a previous collapse listener would hide a panel at the end of
            // its fade-in.
            layout.animate().cancel()
            layout.animate().setListener(null)
            id.animate().cancel()
            id.animate().setListener(null)
            // ofInt yields Int values; multiplying by 1f converts them to the Float that View.x
            // needs.
            widthAnimator.addUpdateListener { valueAnimator -> image.x = valueAnimator.animatedValue as Int * 1f }
            // Assumes the avatar's parent is a LinearLayout. Size changes at once, while only the
            // x position is animated.
            val params = image.layoutParams as LinearLayout.LayoutParams
            params.width = dimension
            params.height = dimension
            image.layoutParams = params

            if (visibility != View.VISIBLE) {
                // The collapsed avatar becomes tappable 200 ms later so it can be tapped to expand
                // again.
                image.postDelayed({ image.isClickable = true }, 200)
                // Visibility is applied only when the fade ends, so the panel stays on screen
                // while it fades out.
                layout.animate().setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        layout.visibility = visibility
                    }
                }).alpha(0.0f).start()
                id.animate().setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        id.visibility = visibility
                    }
                }).alpha(0.0f).start()
            } else {
                // The expanded avatar cannot be tapped, so tapping it again does not rerun the
                // animation.
                image.isClickable = false
                layout.animate().alpha(1.0f).start()
                id.animate().alpha(1.0f).start()
                // Made visible at once so the fade from alpha 0, left by an earlier collapse, up
                // to 1 can be seen.
                layout.visibility = View.VISIBLE
                id.visibility = View.VISIBLE
            }
            // Despite its name, this animator moves the avatar's x, not its width.
            widthAnimator.start()
        }

        private fun initParams() {
            // Captured only once per holder: the student avatar's x becomes the center target and
            // the bus avatar's x becomes the right target.
            if (originRightX < 0 || originCenterX < 0) {
                originCenterX = itemBinding.itemMyBusIvStudent.x.toInt()
                originRightX = itemBinding.itemMyBusIvBus.x.toInt()
            }
        }

        fun bindBusData(bus: Bus?, fileManager: FileManager, multiLanguageCache: MultiLanguageCache, tenantTimeZoneCache: TenantTimeZoneCache) {
            val context = itemBinding.root.context
            itemBinding.distanceLabel.text = getTextFromLanguageCache("where_is_bus_distance", context, multiLanguageCache)
            itemBinding.dropOffLabel.text = getTextFromLanguageCache("general_drop_off", context, multiLanguageCache)
            itemBinding.pickUpLabel.text = getTextFromLanguageCache("where_is_bus_pickup", context, multiLanguageCache)

            // The title is cleared, then written only when the request has a trip type.
            itemBinding.txtTitle.text = String.empty()
            bus?.request?.type?.let { tripType ->
                val notificationFormat = getTextFromLanguageCache("where_is_bus_student_trip", context, multiLanguageCache)
                val tripTypeStr = tripType.toFullString(context, multiLanguageCache)
                // The localized format takes two arguments: the uppercased first name, then the
                // full trip type string.
                itemBinding.txtTitle.text = String.format(
                    notificationFormat,
                    bus.request?.student?.firstName?.uppercase(Locale.getDefault()),
                    tripTypeStr
                )
            }

            // With no student, the avatar keeps whatever image it already shows.
            bus?.student?.let { student ->
                itemBinding.itemMyBusIvStudent.setLocalImage(fileManager.getStudentProfilePath(student.getProfileImage(preference.profileId)))
            }

            val distanceToBus = bus?.request?.distanceToBus()
            // A null or negative distance (e.g. -1) shows the two-dash placeholder; a null result
            // from getDisplayMeasurement also falls back to it.
            val busDistance = when {
                distanceToBus != null && distanceToBus >= 0 -> MeasurementUtils.getDisplayMeasurement(distanceToBus.toDouble(), multiLanguageCache, itemBinding.distanceNumber.context, preference)
                else -> String.twoDash()
            }
            itemBinding.distanceNumber.text = busDistance ?: String.twoDash()

            val pickUpDate = bus?.request?.pickup?.dateTime
            val dropOffDate = bus?.request?.dropOff?.dateTime

            getDisplayedVehicleName(bus, itemBinding.busIdLabelTv, itemBinding.busIdTv, multiLanguageCache)

            // Any other status, including a null bus, is shown as arrived.
            if (bus?.busStatus == Bus.BusStatus.HAS_NOT_BOARDED) {
                itemBinding.statusTv.text = getTextFromLanguageCache("where_is_bus_bus_status_not_boarded", context, multiLanguageCache)
                itemBinding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_notboarded))
            } else if (bus?.busStatus == Bus.BusStatus.WILL_ARRIVE) {
                itemBinding.statusTv.text = getTextFromLanguageCache("where_is_bus_bus_status_will_arrived", context, multiLanguageCache)
                itemBinding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_arrive))
            } else {
                itemBinding.statusTv.text = getTextFromLanguageCache("where_is_bus_bus_status_has_arrived", context, multiLanguageCache)
                itemBinding.statusTv.setTextColor(ContextCompat.getColor(context, R.color.color_arrived))
            }

            val tenantId = bus?.student?.tenantId
            val timezone = tenantTimeZoneCache[tenantId ?: ""]
            // Times are converted to the tenant's timezone only when the cache returns a non-empty
            // zone; otherwise they are formatted as stored.
            if (timezone.isNotEmpty()) {
                itemBinding.pickUpTime.text = pickUpDate?.changeTimezoneOfDate(timezone)?.toHourMinuteFormatString(context)
                itemBinding.dropOffTime.text = dropOffDate?.changeTimezoneOfDate(timezone)?.toHourMinuteFormatString(context)
            } else {
                itemBinding.pickUpTime.text = pickUpDate?.toHourMinuteFormatString(context)
                itemBinding.dropOffTime.text = dropOffDate?.toHourMinuteFormatString(context)
            }

            val studentLabel = getTextFromLanguageCache("add_schedule_student_title", context, multiLanguageCache)
            // Spans cover consecutive ranges: a label "Student" gives "Student: " with a span over
            // 0..9, and a name "ANNA" gets a span over 9..13.
            val studentNameTxt = SpannableStringBuilder().apply {
                val colorStudentLabel = ForegroundColorSpan(itemView.context.getColor(R.color.child_status_black))
                var length = this.length
                append("$studentLabel: ")
                setSpan(colorStudentLabel, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val colorStudentName = ForegroundColorSpan(itemView.context.getColor(R.color.big_bold_text))
                length = this.length
                append(bus?.request?.student?.name?.uppercase(Locale.getDefault()) ?: String.empty())
                setSpan(colorStudentName, length, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            itemBinding.studentName.text = studentNameTxt
        }

        /**
         * Shows the first non-empty of vehicleName, busNumber or routeCode with its matching
         * label; e.g. an empty vehicleName and busNumber "12" shows the bus id label with "12". A
         * null routeCode shows empty text.
         */
        private fun getDisplayedVehicleName(bus: Bus?, labelView: TextView, valueView: TextView, multiLanguageCache: MultiLanguageCache) {
            when {
                !bus?.vehicleName.isNullOrEmpty() -> {
                    labelView.text = getTextFromLanguageCache("general_vehicle_name_label", itemBinding.root.context, multiLanguageCache)
                    valueView.text = bus?.vehicleName ?: String.empty()
                }
                !bus?.busNumber.isNullOrEmpty() -> {
                    labelView.text = getTextFromLanguageCache("general_bus_id_label", itemBinding.root.context, multiLanguageCache)
                    valueView.text = bus?.busNumber ?: String.empty()
                }
                else -> {
                    labelView.text = getTextFromLanguageCache("general_route_number_label", itemBinding.root.context, multiLanguageCache)
                    valueView.text = bus?.routeCode ?: String.empty()
                }
            }
        }

        /**
         * A non-empty cache value wins; otherwise the string resource whose name equals the key is
         * used via Configs.
         */
        private fun getTextFromLanguageCache(key: String, context: Context, multiLanguageCache: MultiLanguageCache) =
                if (!multiLanguageCache[key].isNullOrEmpty())
                    multiLanguageCache[key].toString()
                else Configs.getStringResourceByName(key, context)
    }
}
