/*
 * Moves three of one student's seeded scans to fixed days before now and opens the student's scan
 * history from the student list. It then steps through the 30-day filter, a picked date, clearing
 * and searching, counting the adapter's items after each step. Items are day headers plus scans,
 * so each count is headers plus scans. Dates are written relative to the current clock, so the
 * counts hold on any day.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quabedex.parentportal.AppHost
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.rows
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import com.quabedex.parentportal.studenttrip.features.transportation.GeocoderStandIn
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Bart's scan history, opened from his details: the day filters, a picked range, clear and search. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class ScanHistoryTest {

    private lateinit var host: AppHost

    @Before
    fun setUp() {
        // Bart was scanned on and off two days ago, and once twenty days ago.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        // Scan id mapped to the number of days ago it happened.
        val days = mapOf("scan-0001" to 2, "scan-0002" to 2, "scan-0003" to 20)
        // Only these three scans get a new eventtime; the rest of the seed stays as it is.
        seed.getAsJsonArray("scanHistories").map { it.asJsonObject }.filter { it["id"].asString in days }.forEach {
            it.addProperty("eventtime", daysAgo(days.getValue(it["id"].asString)))
        }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The server port comes from the stubserver.port system property, defaulting to 443.
        StubServer.start(file.toPath(), Integer.getInteger("stubserver.port", 443)).reset()

        // Tab 1 holds the student list.
        host = signIn().openTab(1)
        // The first student's details hold the scan history button.
        host.activity.findViewById<RecyclerView>(R.id.listStudents).rows()[0].findViewById<View>(R.id.studentView).performClick()
        host.settle()
        host.activity.findViewById<View>(R.id.scanHistory).performClick()
        host.settle()
        assertTrue(host.activity is ScanHistoryActivity)
    }

    @Test
    fun theDayFiltersAPickedRangeClearAndSearchChooseTheScansShown() {
        // Two days ago's header and its two scans, each showing where it was and whether he got on or off.
        assertEquals(3, list().adapter!!.itemCount)
        // drop(1) skips the header row, and each scan is keyed by its location text.
        val scans = list().rows().drop(1).associate {
            it.findViewById<TextView>(R.id.scanLocation).text.toString() to it.findViewById<TextView>(R.id.scanTime).text.toString()
        }
        assertTrue(scans.getValue("742 Evergreen Terrace, Springfield, IL 62704").startsWith("Got on the bus at "))
        assertTrue(scans.getValue("19 Plympton St, Springfield, IL 62704").startsWith("Got off the bus at "))

        tap(R.id.filter30Days)
        // Two day headers and three scans.
        assertEquals(5, list().adapter!!.itemCount)

        tap(R.id.filterSpecificDate)
        // The date twenty days back, the day of scan-0003.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -20) }
        // Two date dialogs open one after the other, and both are given that day.
        repeat(2) {
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper lets the second dialog open before the next round reads it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        host.settle()
        // One header and one scan.
        assertEquals(2, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.scanHistorySelectDateValue).visibility)

        tap(R.id.clearFilterScanHistory)
        // Clearing restores the first view: one header and two scans.
        assertEquals(3, list().adapter!!.itemCount)
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.scanHistorySelectDateValue).visibility)

        search("bus 12")
        // Both scans of the first view match "bus 12".
        assertEquals(3, list().adapter!!.itemCount)
        search("bus 99")
        // No scan matches, and the empty view shows.
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.scanHistoryEmpty).visibility)
    }

    private fun list() = host.activity.findViewById<RecyclerView>(R.id.scanHistoryList).also { it.rows() }

    private fun tap(id: Int) {
        host.activity.findViewById<View>(id).performClick()
        host.settle()
    }

    private fun search(text: String) {
        host.activity.findViewById<EditText>(R.id.scanHistorySearchEdt).setText(text)
        host.settle()
    }

    private fun daysAgo(days: Int): String {
        // Noon local time, so the UTC value stays on the same date wherever the offset is under 12
        // hours.
        val time = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days); set(Calendar.HOUR_OF_DAY, 12) }
        // The format has milliseconds and UTC, as eventtime is written in the seed.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time.time)
    }
}
