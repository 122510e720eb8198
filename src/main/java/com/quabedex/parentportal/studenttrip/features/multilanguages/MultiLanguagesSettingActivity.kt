/*
 * Hosts MultiLanguagesSettingFragment through BaseActivity. callingIntent builds the intent that
 * starts it.
 */
package com.quabedex.parentportal.studenttrip.features.multilanguages

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class  MultiLanguagesSettingActivity: BaseActivity() {
    override fun fragment() = MultiLanguagesSettingFragment()
    companion object {
        fun callingIntent(context: Context): Intent {
            val multiLanguagesSettingActivity =
                Intent(context, MultiLanguagesSettingActivity::class.java)
            // With FLAG_ACTIVITY_NEW_TASK the intent can also be started from a context that is
            // not an activity.
            multiLanguagesSettingActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return multiLanguagesSettingActivity
        }
    }
}
