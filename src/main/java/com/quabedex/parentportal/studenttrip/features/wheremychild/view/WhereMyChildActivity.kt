/*
 * Hosts WhereMyChildFragment and builds the intent that opens this screen with a student and a
 * linked bus as extras.
 */
package com.quabedex.parentportal.studenttrip.features.wheremychild.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.LinkBus
import com.quabedex.parentportal.tma.models.Student

class WhereMyChildActivity : BaseActivity() {

    companion object {
        const val EXTRA_STUDENT = "student"
        const val EXTRA_LINK_BUS = "link_bus"
        /**
         * Either argument may be null. Both are stored under EXTRA_STUDENT and EXTRA_LINK_BUS, the
         * keys a receiver must use to read them back.
         */
        fun callingIntent(context: Context, student: Student?, linkBus: LinkBus?): Intent {
            val intent = Intent(context, WhereMyChildActivity::class.java)
            intent.putExtra(EXTRA_STUDENT, student)
            intent.putExtra(EXTRA_LINK_BUS, linkBus)
            return intent
        }
    }

    /**
     * Each call creates a new fragment instance.
     */
    override fun fragment() = WhereMyChildFragment()
}
