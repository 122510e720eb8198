package com.quabedex.parentportal.busfollowed.core.platform

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.busfollowed.view.RippleLogo
import com.quabedex.parentportal.tma.presentation.MyApplication
import kotlin.LazyThreadSafetyMode

/**
 * Base for screens started by AccountManager. It reports back to the requesting authenticator
 * once, from finish().
 */
open class BaseAccountAuthenticatorActivity : AppCompatActivity() {
    /**
     * Built without locking, so read it only from the main thread.
     */
    val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as MyApplication).appComponentForStudentTrip
    }

    private var mAccountAuthenticatorResponse: AccountAuthenticatorResponse? = null
    private var mResultBundle: Bundle? = null

    /**
     * Set the result that is to be sent as the result of the request that caused this
     * Activity to be launched. If this method is never called then the request will be canceled.
     * @param result this is returned as the result of the AbstractAccountAuthenticator request
     */
    fun setAccountAuthenticatorResult(result: Bundle) {
        mResultBundle = result
    }

    /**
     * Retrieves the AccountAuthenticatorResponse from the intent and, if present,
     * notifies it that the request is continued.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity was not started by an account request. Every later use checks for
        // null.
        mAccountAuthenticatorResponse =
                intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        mAccountAuthenticatorResponse?.onRequestContinued()
    }

    /**
     * Sends the result or an AccountManager.ERROR_CODE_CANCELED error if a result isn't present.
     */
    override fun finish() {
        mAccountAuthenticatorResponse?.let {
            // send the result bundle back if set, otherwise send an error.
            mResultBundle?.let { bundle ->
                it.onResult(bundle)
            } ?: run {
                it.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )
            }
            // Cleared so that a second finish() call sends neither a second result nor an error.
            mAccountAuthenticatorResponse = null
        }

        super.finish()
    }

    fun showProgress() {
        val loginLoading: RippleLogo? = findViewById(R.id.loginLoading)
        loginLoading?.apply {
            // The view is shown before the animation starts, and hideProgress stops the animation
            // before hiding. Both do nothing if the layout has no loginLoading view.
            visibility = View.VISIBLE
            startRippleAnimation()
        }
    }

    fun hideProgress() {
        val loginLoading: RippleLogo? = findViewById(R.id.loginLoading)
        loginLoading?.apply {
            stopRippleAnimation()
            visibility = View.GONE
        }
    }
}
