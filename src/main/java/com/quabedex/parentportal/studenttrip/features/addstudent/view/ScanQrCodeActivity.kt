/*
 * Opens the QR scan screen, which BaseActivity fills with a ScanQrCodeFragment from fragment().
 */
package com.quabedex.parentportal.studenttrip.features.addstudent.view

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class ScanQrCodeActivity : BaseActivity() {

    companion object {
        /**
         * Builds a plain Intent with no extras.
         */
        fun callingIntent(context: Context): Intent {
            return Intent(context, ScanQrCodeActivity::class.java)
        }
    }


    override
    /**
     * Each call creates a new fragment instance.
     */
    fun fragment(): ScanQrCodeFragment {
        return ScanQrCodeFragment()
    }


}
