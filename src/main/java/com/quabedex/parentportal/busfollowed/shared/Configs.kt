package com.quabedex.parentportal.busfollowed.shared

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Configs {

    /**
     * The string resource named key, or an empty string when there is none.
     */
    fun getStringResourceByName(key: String, context: Context): String {
        val resId = context.resources.getIdentifier(key, "string", context.packageName)
        return if (resId == 0) String.empty() else context.getString(resId)
    }

    /**
     * The downloaded language's text for key; when it has none, the string resource of that name.
     */
    fun getTextFromLanguageCache(key: String, context: Context, multiLanguageCache: MultiLanguageCache): String =
        multiLanguageCache.get(key).ifEmpty { getStringResourceByName(key, context) }

    /**
     * Groups the notifications by day, in the order given. Returns the day titles, and the list to
     * show: a header row (id empty) before each day's notifications. Every row carries its day in
     * titleHeader.
     */
    fun groupInboxNotification(
        context: Context,
        notifications: List<InboxNotification>,
        multiLanguageCache: MultiLanguageCache
    ): Pair<List<String>, List<InboxNotification>> {
        val headers = mutableListOf<String>()
        val rows = mutableListOf<InboxNotification>()
        notifications.groupBy { getDayTitle(Date(it.createdTime ?: 0L), context, multiLanguageCache) }
            .forEach { (title, group) ->
                headers.add(title)
                rows.add(InboxNotification.isHeader(title))
                group.forEach {
                    it.type = ItemType.DATA
                    it.titleHeader = title
                    rows.add(it)
                }
            }
        return Pair(headers, rows)
    }

    /**
     * The scans grouped by the day of their event time (now when it is missing), in the order given,
     * each day led by a header row.
     */
    fun filterScanHistories(
        context: Context,
        scanHistories: List<ScanHistory>,
        multiLanguageCache: MultiLanguageCache
    ): List<ScanHistory> {
        val rows = mutableListOf<ScanHistory>()
        val eventTimeFormat = SimpleDateFormat(SCAN_EVENT_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // The adapter's search filters a list already grouped, so earlier headers are left out.
        scanHistories.filter { it.type != ItemType.HEADER }.groupBy { getDayTitle(eventTimeFormat.parse(it.eventTime.orEmpty(), ParsePosition(0)) ?: Date(), context, multiLanguageCache) }
            .forEach { (title, group) ->
                rows.add(ScanHistory.isHeader(title))
                rows.addAll(group)
            }
        return rows
    }

    private fun getDayTitle(date: Date, context: Context, multiLanguageCache: MultiLanguageCache): String =
        when {
            DateUtils.isToday(date.time) -> getTextFromLanguageCache("item_filter_today", context, multiLanguageCache)
            DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS) ->
                getTextFromLanguageCache("item_filter_yesterday", context, multiLanguageCache)
            else -> DateFormat.getMediumDateFormat(context).format(date)
        }

    /**
     * Scan event times come in UTC.
     */
    private const val SCAN_EVENT_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"
}
