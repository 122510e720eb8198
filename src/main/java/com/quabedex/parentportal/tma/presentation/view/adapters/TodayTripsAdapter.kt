/*
 * Binds today's transportation requests to trip cards in a RecyclerView, one card per request.
 * Each holder fills labels from the multi-language cache and works out the pickup and drop off
 * times in the tenant time zone. It classifies the current time against those two times and builds
 * styled "scheduled pickup / drop off" and bus-distance text. Tenant settings decide which pieces
 * are shown, through callbacks passed to TenantSettingUtils. Item and "more" menu clicks go to a
 * single TrackingRouteBusListener that the adapter passes to each holder on bind.
 */
package com.quabedex.parentportal.tma.presentation.view.adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.add
import com.quabedex.parentportal.busfollowed.core.extension.changeTimezoneOfDate
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.getDayDiff
import com.quabedex.parentportal.busfollowed.core.extension.space
import com.quabedex.parentportal.busfollowed.core.extension.toHourMinuteFormatString
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.MeasurementUtils
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.tenantsetting.TenantSettingUtils
import com.quabedex.parentportal.databinding.ItemTrackingRouteBusBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.PopUpMenu
import com.quabedex.parentportal.tma.models.TransportationRequest
import com.quabedex.parentportal.tma.models.enums.ChildStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Built by constructor injection, but its collaborators are field-injected. All lateinit fields
 * must be set before the first onCreateViewHolder or onBindViewHolder, or an
 * UninitializedPropertyAccessException is thrown.
 */
class TodayTripsAdapter @Inject constructor() :
    RecyclerView.Adapter<TodayTripsAdapter.ViewHolder>() {

    /**
     * Decides per tenant which texts are rendered, and hands the results back through the
     * callbacks given in bindData.
     */
    @Inject
    lateinit var tenantSettingUtils: TenantSettingUtils

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    /**
     * Looked up by the student's tenant id, or by an empty key when the request has no student, to
     * get the time zone for the pickup and drop off dates.
     */
    @Inject
    lateinit var tenantTimeZoneCache: TenantTimeZoneCache

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var fileManager: FileManager

    /**
     * Not used by the adapter itself; it is passed through to every TenantSettingUtils render
     * call.
     */
    @Inject
    lateinit var realm: Realm

    /**
     * Reassigned on every onCreateViewHolder, so it only refers to the most recently inflated row.
     * Each holder works on its own itemBinding instead.
     */
    lateinit var binding: ItemTrackingRouteBusBinding

    /**
     * Stays null until setListener is called. Until then, item and menu clicks do nothing because
     * both are invoked with ?.
     */
    private var listener: TrackingRouteBusListener? = null

    /**
     * Assigning this directly does not notify the RecyclerView. updateRequests both replaces the
     * list and triggers a redraw.
     */
    var requests: List<TransportationRequest> = listOf()

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound. No
     * diffing or item animation is done.
     */
    fun updateRequests(requests: List<TransportationRequest>) {
        Log.d(TAG, "updateRequests")
        this.requests = requests
        notifyDataSetChanged()
    }

    fun setListener(listener: TrackingRouteBusListener) {
        this.listener = listener
    }

    interface TrackingRouteBusListener {
        fun onItemClick(request: TransportationRequest)
        fun onMenuClick(request: TransportationRequest)
    }

    /**
     * Inflates without attaching to parent, as RecyclerView requires. The profile id is read from
     * preference once, when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemTrackingRouteBusBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding, preference.profileId)
    }

    /**
     * The position indexes straight into requests, so the list must not change between notify and
     * bind without another notify call.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = requests[position]
        holder.bindData(
            request,
            multiLanguageCache,
            tenantTimeZoneCache,
            preference,
            realm,
            tenantSettingUtils
        )
        // Safe to run after bindData because the menu click lambda reads the holder's listener
        // only when clicked, not when it is bound.
        holder.setListener(listener)
        // Captures this position's request, so a recycled view always reports the request it was
        // last bound to.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(request)
        }
    }

    override fun getItemCount(): Int {
        return requests.size
    }

    /**
     * Inner class, so it can read the companion's time constants. Every view is reset on each
     * bindData call, since views are recycled between requests.
     */
    inner class ViewHolder(
        private val itemBinding: ItemTrackingRouteBusBinding,
        val userId: String
    ) : RecyclerView.ViewHolder(
        itemBinding.root
    ) {

        /**
         * Set by the adapter on each bind and read only inside the "more" button click handler.
         */
        private var listener: TrackingRouteBusListener? = null

        /**
         * Fills the row in a fixed order: status and menu, student, alert-zone text, pickup and
         * drop off times, vehicle and route, then the schedule and distance line. It stops early
         * when either date is missing, so the later sections keep whatever a previous binding left
         * there.
         */
        fun bindData(
            request: TransportationRequest,
            multiLanguageCache: MultiLanguageCache,
            tenantTimeZoneCache: TenantTimeZoneCache,
            preference: Preference,
            realm: Realm,
            tenantSettingUtils: TenantSettingUtils
        ) {
            val itemView = itemView
            val context = itemView.context

            // update status layout
            val studentStatus =
                if (request.isActive() && request.tripAlertZoneEnable) ChildStatus.UPCOMING else ChildStatus.OTHER
            // The upcoming header style needs both an active request and trip alert zone enabled.
            // Every other combination uses ChildStatus.OTHER.
            itemBinding.layoutHeader.setBackgroundResource(studentStatus.statusBackgroundColorResHeader)
            itemBinding.ringStatus.visibility = View.VISIBLE
            itemBinding.btnMore.visibility = View.VISIBLE
            itemBinding.pickUpDropOffBusView.busDotLocationLayout.busDotLocation.visibility =
                View.VISIBLE
            // A new click listener replaces the previous one on each bind. The popup title comes
            // from the language cache, and picking the item forwards this request to onMenuClick.
            itemBinding.btnMore.setOnClickListener { view ->
                val click = PopUpMenu.ItemMenuClick {
                    listener?.onMenuClick(request)
                }
                PopUpMenu.showPopUpMenu(
                    context,
                    view,
                    Configs.getTextFromLanguageCache("home_trip_detail_menu", context, multiLanguageCache),
                    click
                )
            }

            // update student and transportation request
            request.student?.let { student ->
                itemBinding.highLightTripType.text =
                    request.type.toFullTripString(context, multiLanguageCache)
                // A null name becomes an empty string. Uppercasing uses Locale.ROOT so the result
                // does not depend on the device language. These two views are only set when the
                // request has a student.
                itemBinding.studentName.text = (student.name ?: "").uppercase(Locale.ROOT)
            }

            // update trip alert zone
            var tripAlertZoneStatus = "today_trip_alert_off"
            // Only the language-cache key changes with the alert flag. The localized text is
            // looked up just after.
            if (request.tripAlertZoneEnable) {
                tripAlertZoneStatus = "today_trip_alert_on"
            }
            itemBinding.ringStatus.text =
                Configs.getTextFromLanguageCache(tripAlertZoneStatus, context, multiLanguageCache)


            // update pick up and drop off bus view
            itemBinding.pickUpDropOffBusView.pickUp.text =
                Configs.getTextFromLanguageCache("general_pickup", context, multiLanguageCache)
            itemBinding.pickUpDropOffBusView.dropOff.text =
                Configs.getTextFromLanguageCache("general_drop_off", context, multiLanguageCache)

            // Returns nullable dates, both shifted onto the current day by the same day offset;
            // see getPickUpAndDropOffTime.
            val pickUpAndDropOffTime = getPickUpAndDropOffTime(request, tenantTimeZoneCache)
            // Both dates must be present. A request without a pickup or drop off dateTime shows
            // empty times and schedule text, and the rest of the row is not bound.
            val pickupTime = pickUpAndDropOffTime.first
            val dropoffTime = pickUpAndDropOffTime.second
            if (pickupTime == null || dropoffTime == null) {
                itemBinding.pickUpDropOffBusView.pickUpTime.text = String.empty()
                itemBinding.pickUpDropOffBusView.dropOffTime.text = String.empty()
                itemBinding.scheduleTime.text = String.empty()
                return
            }
            // Taken once so the case classification and the schedule text built from it use the
            // same instant.
            val currentTime = Date()

            val studentScheduleTimeCase =
                calculateScheduleTimeCase(currentTime, pickupTime, dropoffTime)

            // The time views are only written inside the callback. The formatted strings are what
            // the tenant settings may show or change.
            tenantSettingUtils.renderPickUpAndDropOffText(
                realm,
                request.student?.tenantId ?: "",
                pickupTime.toHourMinuteFormatString(context),
                dropoffTime.toHourMinuteFormatString(context)
            ) { pickUp, dropOff ->
                itemBinding.pickUpDropOffBusView.pickUpTime.text = pickUp
                itemBinding.pickUpDropOffBusView.dropOffTime.text = dropOff
            }
            // update vehicle information

            itemBinding.vehicleInformationView.vehicleInformationLabel.text =
                Configs.getTextFromLanguageCache("today_trip_vehicle_information", context, multiLanguageCache)
            itemBinding.vehicleInformationView.routeCodeLabel.text =
                Configs.getTextFromLanguageCache("today_trip_route_code", context, multiLanguageCache)

            // The two callbacks toggle the vehicle block and the route block separately. An empty
            // tenant id is passed when the request has no student.
            tenantSettingUtils.renderTripInformation(realm,
                request.student?.tenantId ?: "",
                request.vehicle?.vehicleName ?: "",
                request.vehicle?.busNumber ?: "",
                request.routeCode ?: "",
                displayVehicleInfo = { hasVehicleName, vehicleInfo ->
                    if (hasVehicleName) {
                        // With a vehicle name, the label and value are shown and the help view is
                        // hidden.
                        itemBinding.vehicleInformationView.vehicleInformationLabel.visibility =
                            View.VISIBLE
                        itemBinding.vehicleInformationView.vehicleInformation.visibility =
                            View.VISIBLE
                        itemBinding.vehicleInformationView.viewHelp.visibility = View.GONE
                        itemBinding.vehicleInformationView.vehicleInformation.text = vehicleInfo
                    } else {
                        // Without a vehicle name, the help view takes the place of the label and
                        // value.
                        itemBinding.vehicleInformationView.vehicleInformationLabel.visibility =
                            View.GONE
                        itemBinding.vehicleInformationView.vehicleInformation.visibility = View.GONE
                        itemBinding.vehicleInformationView.viewHelp.visibility = View.VISIBLE
                    }
                }, displayRouteInfo = { hasBusNumber, busNumber ->
                    if (hasBusNumber) {
                        // The route code label and value are shown or hidden together, using the
                        // text supplied by the callback.
                        itemBinding.vehicleInformationView.routeCodeLabel.visibility = View.VISIBLE
                        itemBinding.vehicleInformationView.routeCode.visibility = View.VISIBLE
                        itemBinding.vehicleInformationView.routeCode.text = busNumber
                    } else {
                        itemBinding.vehicleInformationView.routeCodeLabel.visibility = View.GONE
                        itemBinding.vehicleInformationView.routeCode.visibility = View.GONE
                    }
                })


            // update trip time information
            val scheduleTime =
                getScheduleTime(
                    studentScheduleTimeCase,
                    currentTime,
                    pickupTime,
                    dropoffTime,
                    multiLanguageCache,
                    context
                )
            val scheduleDistance =
                getScheduleDistance(request, multiLanguageCache, preference, context)
            // True once the current time is past the pickup–drop off midpoint, not only after drop
            // off, because the near-drop-off case is included.
            val isAfterDropoff =
                studentScheduleTimeCase == ScheduleTimeCase.GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_DROP_OFF_TIME
                        || studentScheduleTimeCase == ScheduleTimeCase.GREATER_THAN_DROP_OFF_TIME
            // Both spannables are passed as plain strings. The callback then picks which styled
            // parts go into the final text.
            tenantSettingUtils.renderScheduleTimeAndDistanceText(
                realm,
                request.student?.tenantId ?: "",
                scheduleTime.toString(),
                scheduleDistance.toString(),
                isAfterDropoff
            ) { canRenderScheduleTime, canRenderScheduleDistance ->
                val scheduleTimeInformationText = TextUtils.concat(
                    if (canRenderScheduleTime) scheduleTime else String.empty(),
                    if (canRenderScheduleTime) ". " else String.empty(),
                    if (canRenderScheduleDistance) scheduleDistance else String.empty()
                )
                // TextUtils.concat keeps the spans of the pieces. The ". " separator depends only
                // on the time flag, so time without distance ends in ". ", and distance alone has
                // no separator.
                itemBinding.scheduleTime.text = scheduleTimeInformationText
            }
        }

        /**
         * Called by the adapter after every bindData, so the holder always carries the adapter's
         * current listener.
         */
        fun setListener(listener: TrackingRouteBusListener?) {
            this.listener = listener
        }

        /**
         * Converts both dates into the tenant time zone, then moves both by the pickup's day
         * difference from now so they fall on today. Either side is null when its dateTime is
         * missing. No shift happens when pickup is missing.
         */
        private fun getPickUpAndDropOffTime(
            request: TransportationRequest,
            tenantTimeZoneCache: TenantTimeZoneCache
        ): Pair<Date?, Date?> {
            // A request without a student looks up the empty-string key.
            val timeZone = tenantTimeZoneCache[request.student?.tenantId ?: ""]
            val serverDate = Date()
            val pickUpDate =
                if (request.pickup?.dateTime != null)
                    request.pickup?.dateTime?.changeTimezoneOfDate(timeZone)
                else null
            val dropOffDate =
                if (request.dropOff?.dateTime != null)
                    request.dropOff?.dateTime?.changeTimezoneOfDate(timeZone)
                else null
            // Measured from pickup only. The same value is then applied to drop off so the
            // interval between them stays the same.
            val dayDiff = pickUpDate?.getDayDiff(serverDate)?.toInt()
            // Trường hợp dayDiff != 0 thì mới có sự chênh lẹch thời gian
            if (dayDiff != null && dayDiff != 0) {
                // Both dates get the same -dayDiff, so a trip stored for another day keeps its
                // time of day and duration but is compared against today.
                pickUpDate?.add(Calendar.DATE, -dayDiff)
                dropOffDate?.add(Calendar.DATE, -dayDiff)
            }
            return Pair(pickUpDate, dropOffDate)
        }

        /**
         * Splits the timeline at pickup, at the midpoint between pickup and drop off, and at drop
         * off. All comparisons are inclusive at the upper bound. Any exception is reported to
         * Crashlytics and gives INVALID.
         */
        private fun calculateScheduleTimeCase(
            currentDate: Date,
            pickupTime: Date,
            dropOffTime: Date
        ): ScheduleTimeCase {
            try {
                // A drop off before pickup cannot be classified and is reported as INVALID.
                // getScheduleTime turns this into empty text.
                if (pickupTime.time > dropOffTime.time) return ScheduleTimeCase.INVALID
                // Each time is halved before adding, so the sum of two large epoch values cannot
                // overflow Long. For pickup 07:00 and drop off 08:00 the midpoint is 07:30.
                val nearlyPickupTime = Date(dropOffTime.time / 2 + pickupTime.time / 2)
                // With pickup 07:00 and drop off 08:00: at 07:00 or earlier the result is
                // LESS_THAN_PICKUP_TIME, at 07:10 NEAR_BY_PICKUP, at 07:45 NEAR_BY_DROP_OFF, and
                // at 08:05 GREATER_THAN_DROP_OFF_TIME.
                return when {
                    currentDate.time <= pickupTime.time -> ScheduleTimeCase.LESS_THAN_PICKUP_TIME
                    currentDate.time <= nearlyPickupTime.time -> ScheduleTimeCase.GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_PICKUP_TIME
                    currentDate.time <= dropOffTime.time -> ScheduleTimeCase.GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_DROP_OFF_TIME
                    else -> ScheduleTimeCase.GREATER_THAN_DROP_OFF_TIME
                }
            } catch (error: Exception) {
                // Recorded as a non-fatal error; the row still renders without schedule text.
                FirebaseCrashlytics.getInstance().recordException(error)
                return ScheduleTimeCase.INVALID
            }
        }

        /**
         * Chooses the text builder for the case. INVALID falls to else and throws on purpose, so
         * it is recorded to Crashlytics and the result is an empty SpannableString.
         */
        private fun getScheduleTime(
            studentScheduleTimeCase: ScheduleTimeCase,
            currentDate: Date,
            pickupTime: Date,
            dropOffTime: Date,
            multiLanguageCache: MultiLanguageCache,
            context: Context
        ): Spannable {
            return try {
                when (studentScheduleTimeCase) {
                    // Before pickup the text counts down to pickup. Both in-range cases share one
                    // builder, and the flag picks which end it measures from.
                    ScheduleTimeCase.LESS_THAN_PICKUP_TIME -> getScheduleTimeNearly(
                        currentDate, pickupTime, multiLanguageCache, context
                    )
                    ScheduleTimeCase.GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_PICKUP_TIME -> getScheduleTimeInRange(
                        true, pickupTime, dropOffTime, multiLanguageCache, context
                    )
                    ScheduleTimeCase.GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_DROP_OFF_TIME -> getScheduleTimeInRange(
                        false, pickupTime, dropOffTime, multiLanguageCache, context
                    )
                    ScheduleTimeCase.GREATER_THAN_DROP_OFF_TIME -> getScheduleTimeLater(
                        currentDate, dropOffTime, multiLanguageCache, context
                    )
                    else -> throw IllegalArgumentException("pickup time is greater then drop off time")
                }
            } catch (error: Exception) {
                // Any failure in the builders ends up here too, and the row gets empty schedule
                // text rather than a crash.
                FirebaseCrashlytics.getInstance().recordException(error)
                SpannableString(String.empty())
            }
        }

        /**
         * Only reached while now is at or before pickup, so diffInMilli is zero or positive. The
         * label is navy, and the time part is bold pine green.
         */
        private fun getScheduleTimeNearly(
            currentTime: Date,
            pickupTime: Date,
            multiLanguageCache: MultiLanguageCache,
            context: Context
        ): Spannable {

            // Before pickup time:
            // today_trip_scheduled_pickup_no_in ---> general_in ---> hour(s) / minute(s)
            // When the difference is under a minute: today_trip_scheduled_pickup_no_in ---> my_child_display_text_when_0_minute_incoming
            val scheduledPickupString =
                Configs.getTextFromLanguageCache(
                    "today_trip_scheduled_pickup_no_in",
                    itemView.context,
                    multiLanguageCache
                )
            val generalInString =
                Configs.getTextFromLanguageCache(
                    "general_in",
                    itemView.context,
                    multiLanguageCache
                )
            val minutesIncoming =
                Configs.getTextFromLanguageCache(
                    "my_child_display_text_when_0_minute_incoming",
                    itemView.context,
                    multiLanguageCache
                )
            // For example, 90 minutes before pickup gives 5,400,000 ms, which
            // convertTimeRangeToDisplay shows as 1 hour, 30 minutes.
            val diffInMilli = pickupTime.time - currentTime.time
            val builder = SpannableStringBuilder()
            // This navy span covers only the label and its trailing space.
            val firstSpan = ForegroundColorSpan(itemView.context.getColor(R.color.lightNavyBlue))
            var beginSpan = builder.length
            builder.append(scheduledPickupString + String.space())
            builder.setSpan(firstSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val lastSpan = ForegroundColorSpan(itemView.context.getColor(R.color.pineGreen))
            beginSpan = builder.length
            // Any gap under a minute shows the "incoming" text. Longer gaps take the else branch
            // and show the duration.
            if (diffInMilli < minutesInMilli) {
                val style = StyleSpan(Typeface.BOLD)
                val begin = builder.length
                builder.append(minutesIncoming)
                builder.setSpan(
                    style,
                    begin,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    lastSpan,
                    beginSpan,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                // beginSpan is moved past "in", so that word keeps the default color and only the
                // duration is styled.
                builder.append(generalInString + String.space())
                beginSpan = builder.length
                val textStyle = StyleSpan(Typeface.BOLD)
                val beginTimeRangeSpan = builder.length
                // Seconds are dropped, so a 90-second gap shows as 1 minute.
                builder.append(
                    convertTimeRangeToDisplay(
                        diffInMilli,
                        context,
                        multiLanguageCache
                    )
                )
                builder.setSpan(
                    textStyle,
                    beginTimeRangeSpan,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.setSpan(
                    lastSpan,
                    beginSpan,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            // Copies the builder and its spans into an immutable SpannableString.
            return SpannableString.valueOf(builder)
        }

        /**
         * Between pickup and the midpoint it shows time since pickup followed by "ago". Between
         * the midpoint and drop off it shows the drop off label, "in", and the time left.
         */
        private fun getScheduleTimeInRange(
            isNearPickUp: Boolean,
            pickupTime: Date,
            dropOffTime: Date,
            multiLanguageCache: MultiLanguageCache,
            context: Context
        ): Spannable {
            // Reads its own clock instead of the instant used for classification, so the two can
            // differ by the time spent binding.
            val currentTime = Date()

            //Near pickup (today_trip_scheduled_pickup_no_in): --->  Hour/ minute  --->  ago.
            val readyForPickupString =
                Configs.getTextFromLanguageCache(
                    "today_trip_scheduled_pickup_no_in",
                    context,
                    multiLanguageCache
                )

            //Near drop off (today_trip_scheduled_drop_off_no_in): ---> general_in ---> Hour/minute.
            val readyForDropOffScheduledDropOffNoIn =
                Configs.getTextFromLanguageCache(
                    "today_trip_scheduled_drop_off_no_in",
                    context,
                    multiLanguageCache
                )
            val generalAgoString =
                Configs.getTextFromLanguageCache(
                    "general_ago",
                    context,
                    multiLanguageCache
                )
            val generalInString =
                Configs.getTextFromLanguageCache(
                    "general_in",
                    context,
                    multiLanguageCache
                )

            // Trong khoảng pick up time và drop off time
            val diffTimeInMili =
                if (isNearPickUp) currentTime.time - pickupTime.time else dropOffTime.time - currentTime.time
            // The difference computed above is positive in both branches, because the case
            // guarantees now is past pickup and at or before drop off.
            val builder = SpannableStringBuilder()
            val firstSpan = ForegroundColorSpan(context.getColor(R.color.lightNavyBlue))
            var beginSpan = builder.length
            // Here the whole prefix, including "in" for the drop off branch, is inside the navy
            // span.
            builder.append(if (isNearPickUp) "$readyForPickupString${String.space()}" else "$readyForDropOffScheduledDropOffNoIn${String.space()}$generalInString${String.space()}")

            builder.setSpan(firstSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val timeStyle = StyleSpan(Typeface.BOLD)
            beginSpan = builder.length
            // A gap under one minute renders as an empty duration here, because no "incoming"
            // special case exists in this builder.
            builder.append(convertTimeRangeToDisplay(diffTimeInMili, context, multiLanguageCache))
            builder.setSpan(timeStyle, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val lastSpan = ForegroundColorSpan(context.getColor(R.color.pineGreen))
            builder.setSpan(lastSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Appended after the spans are set. Their exclusive end keeps "ago" out of the bold
            // and green styling.
            builder.append(if (isNearPickUp) "${String.space()}$generalAgoString" else String.empty())
            return SpannableString.valueOf(builder)
        }

        /**
         * After drop off it shows how long ago drop off was, with the duration bold pine green and
         * "ago" unstyled.
         */
        private fun getScheduleTimeLater(
            currentTime: Date,
            dropOffTime: Date,
            multiLanguageCache: MultiLanguageCache,
            context: Context
        ): Spannable {
            //Scheduled drop off (today_trip_scheduled_drop_off_no_in): ---> Hour/minute ---> ago.
            val scheduleDropOff =
                Configs.getTextFromLanguageCache(
                    "today_trip_scheduled_drop_off_no_in",
                    context,
                    multiLanguageCache
                )
            val generalAgoString =
                Configs.getTextFromLanguageCache(
                    "general_ago",
                    context,
                    multiLanguageCache
                )
            // Positive because this case needs now to be after drop off.
            val diffTimeInMili = currentTime.time - dropOffTime.time
            val hoursDisplay = convertTimeRangeToDisplay(diffTimeInMili, context, multiLanguageCache)
            val builder = SpannableStringBuilder()
            val beginSpan = builder.length
            val firstSpan = ForegroundColorSpan(context.getColor(R.color.lightNavyBlue))
            builder.append("$scheduleDropOff${String.space()}")
            builder.setSpan(firstSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            val textStyle = StyleSpan(Typeface.BOLD)
            val beginTimeRangeSpan = builder.length
            val lastSpan = ForegroundColorSpan(context.getColor(R.color.pineGreen))
            builder.append(hoursDisplay)
            builder.setSpan(
                textStyle,
                beginTimeRangeSpan,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The color span uses the same start as the bold span, so both cover just the
            // duration.
            builder.setSpan(lastSpan, beginTimeRangeSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Added after both spans end, so "ago" is not styled.
            builder.append("${String.space()}$generalAgoString")
            return SpannableString.valueOf(builder)
        }

        /**
         * Formats a duration as hours and minutes using singular or plural language keys, joined
         * by ", ". Whole days and leftover seconds are dropped.
         */
        private fun convertTimeRangeToDisplay(
            timeRangeInMill: Long,
            context: Context,
            multiLanguageCache: MultiLanguageCache
        ): String {
            val hourText =
                Configs.getTextFromLanguageCache(
                    "general_hour",
                    context,
                    multiLanguageCache
                )
            val hoursText =
                Configs.getTextFromLanguageCache(
                    "general_hours",
                    context,
                    multiLanguageCache
                )
            val minuteText =
                Configs.getTextFromLanguageCache(
                    "general_minute",
                    context,
                    multiLanguageCache
                )
            val minutesText =
                Configs.getTextFromLanguageCache(
                    "general_minutes",
                    context,
                    multiLanguageCache
                )

            val text = StringBuilder()
            // The modulo drops full days. 25 h 10 min (90,600,000 ms) gives hours = 1.
            val hours = (timeRangeInMill % daysInMilli) / hoursInMilli
            // Whatever remains after days and hours, in whole minutes. For 5,400,000 ms this is
            // 30.
            val minutes = ((timeRangeInMill % daysInMilli) % hoursInMilli) / minutesInMilli
            if (hours > 0) {
                // The singular key is used only when the count is exactly 1.
                text.append(hours).append(String.space() + if (hours != 1L) hoursText else hourText)
            }
            if (minutes > 0) {
                // The comma appears only when both parts are present, so 2 hours exactly shows as
                // "2 hours".
                if (hours > 0) text.append(", ")
                text.append(minutes).append(String.space() + if (minutes != 1L) minutesText else minuteText)
            }
            // Empty for anything under a minute, for exact multiples of a day, and for negative
            // input, since % keeps the sign and both counts stay at or below zero.
            return text.toString()
        }

        /**
         * Builds "<home> <distance> <away>." with the labels in navy and the distance bold pine
         * green.
         */
        private fun getScheduleDistance(
            request: TransportationRequest,
            multiLanguageCache: MultiLanguageCache,
            preference: Preference,
            context: Context
        ): Spannable {
            val distanceMetre = request.distanceToBus()
            val builder = SpannableStringBuilder()
            // A negative distance from the request gives empty text, which leaves only the time
            // part in the final line.
            if (distanceMetre < 0) return builder
            val homeString =
                Configs.getTextFromLanguageCache(
                    "today_trip_bus_distance_home",
                    context,
                    multiLanguageCache
                )
            val awayString =
                Configs.getTextFromLanguageCache(
                    "today_trip_bus_distance_away",
                    context,
                    multiLanguageCache
                )
            // The metre value is formatted by MeasurementUtils using the user's preference and the
            // language cache.
            val displayMeasurement =
                MeasurementUtils.getDisplayMeasurement(distanceMetre.toDouble(), multiLanguageCache, context, preference)
            val firstSpan =
                ForegroundColorSpan(itemView.context.getColor(R.color.lightNavyBlue))
            var beginSpan = builder.length
            builder.append("$homeString ")
            builder.setSpan(firstSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            beginSpan = builder.length
            val textStyle = StyleSpan(Typeface.BOLD)
            val beginTimeRangeSpan = builder.length
            val lastSpan = ForegroundColorSpan(itemView.context.getColor(R.color.pineGreen))
            builder.append(displayMeasurement)
            // The green and bold spans both start at the measurement and end with it.
            builder.setSpan(lastSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                textStyle,
                beginTimeRangeSpan,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val awayFirstSpan = ForegroundColorSpan(itemView.context.getColor(R.color.lightNavyBlue))
            beginSpan = builder.length

            // The leading space and the final period are both inside the navy span.
            builder.append(" $awayString.")
            builder.setSpan(awayFirstSpan, beginSpan, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return builder
        }
    }

    /**
     * TAG labels the debug log in updateRequests. The unit constants are only used for the
     * schedule arithmetic.
     */
    companion object {
        const val TAG = "TodayTripsAdapter"
        // Time units in milliseconds
        private const val secondsInMilli = 1000L
        /**
         * 60,000 ms per minute, 3,600,000 per hour and 86,400,000 per day. Each is built from the
         * previous one.
         */
        private const val minutesInMilli = secondsInMilli * 60L
        private const val hoursInMilli = minutesInMilli * 60L
        private const val daysInMilli = hoursInMilli * 24L
    }

    /**
     * Produced only by calculateScheduleTimeCase. INVALID covers both pickup after drop off and
     * any exception thrown while classifying.
     */
    enum class ScheduleTimeCase {
        INVALID, LESS_THAN_PICKUP_TIME, GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_PICKUP_TIME, GREATER_THAN_PICKUP_TIME_AND_NEAR_BY_DROP_OFF_TIME, GREATER_THAN_DROP_OFF_TIME
    }
}
