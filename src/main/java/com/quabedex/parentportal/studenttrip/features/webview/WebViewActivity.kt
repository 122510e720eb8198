/*
 * Hosts WebViewFragment. callingIntent builds the Intent that launches it, storing the title and
 * URL under EXTRA_TITLE and EXTRA_URL.
 */
package com.quabedex.parentportal.studenttrip.features.webview

import android.content.Context
import android.content.Intent
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class WebViewActivity : BaseActivity() {

    companion object {

        const val EXTRA_TITLE = "title"
        const val EXTRA_URL = "url"

        fun callingIntent(context: Context, title: String, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            // NEW_TASK lets the Intent be started from a non-Activity Context, such as an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            return intent
        }
    }

    override fun fragment(): WebViewFragment = WebViewFragment()

}
