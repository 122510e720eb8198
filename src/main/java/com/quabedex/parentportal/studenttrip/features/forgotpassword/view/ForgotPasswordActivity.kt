/*
 * Hosts ForgotPasswordFragment and builds the intent that opens it, carrying the email and whether
 * it was opened from the login page as extras. Leaving the screen turns off the transition
 * animation.
 */
package com.quabedex.parentportal.studenttrip.features.forgotpassword.view

import android.content.Context
import android.content.Intent

import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    companion object {
        const val IS_PAGE_LOGIN = "is_page_login"
        const val USER_EMAIL = "user_email"

        fun callingIntent(context: Context, email: String, isLogin: Boolean): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            if (isLogin) {
                // Android requires this flag when an activity is started from a context that is
                // not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(IS_PAGE_LOGIN, isLogin)
            intent.putExtra(USER_EMAIL, email)
            return intent
        }
    }


    override fun fragment() = ForgotPasswordFragment()

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
    }
}
