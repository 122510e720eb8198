/*
 * Checks that a code read by the QR scanner returns to the add-child form. From the students tab
 * the test opens the form and taps its scan action. It then calls handleResult on the scanner
 * fragment with a QR result instead of using the camera. After settling, the add-child activity is
 * back in front with the code in its QR title.
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.quabedex.parentportal.R
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.openTab
import com.quabedex.parentportal.studenttrip.features.home.HomeSteps.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ScanQrCodeActivityTest {

    /**
     * JUnit builds a new instance for each test, so this reset runs before each one.
     */
    init {
        StubServer.start().reset()
    }

    @Test
    fun theScannedCodeIsHandedBackToTheAddChildForm() {
        val host = signIn().openTab(1)
        host.activity.findViewById<View>(R.id.btnAddStudent).performClick()
        host.settle().activity.findViewById<View>(R.id.tapHereAction).performClick()
        val scan = host.settle().activity as AppCompatActivity
        assertTrue(scan is ScanQrCodeActivity)

        // The camera's scanner reads a code.
        scan.supportFragmentManager.fragments.filterIsInstance<ScanQrCodeFragment>().single()
            .handleResult(Result("SAR1003-QR", null, null, BarcodeFormat.QR_CODE))

        val form = host.settle().activity
        assertTrue(form is AddStudentActivity)
        assertEquals("SAR1003-QR", form.findViewById<TextView>(R.id.titleQRCode).text.toString())
    }
}
