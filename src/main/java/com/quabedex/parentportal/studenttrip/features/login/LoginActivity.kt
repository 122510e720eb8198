/*
 * Runs the sign-in screen: email and password login, sign-up, login through an external identity
 * provider, and an app update prompt. Clicks and redirects call into LoginViewModel, and its
 * results come back through the LiveData observers registered in onCreate. The credential observer
 * stores tokens that renderLoginSuccess later uses to build the account-authenticator result. The
 * action field records which button asked for the environment config, so the shared response
 * handler knows which flow to continue. Browser logins run in an embedded web view whose redirect
 * URIs are re-sent as VIEW intents and arrive back in onNewIntent.
 */
package com.quabedex.parentportal.studenttrip.features.login

import android.accounts.AccountManager
import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.text.bold
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.multilanguage.MultiLanguageHelper
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseAccountAuthenticatorActivity
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.KeyboardHelper
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.TextUtils
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.ActivityLoginForBusFollowedBinding
import com.quabedex.parentportal.studenttrip.features.checkingUpdateSetting.entity.VersionCheckingEntity
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderActivity
import com.quabedex.parentportal.studenttrip.features.home.entity.TenantListCache
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationMode
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.IdentityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.login.service.ClientCredentialParams
import com.quabedex.parentportal.studenttrip.features.login.service.LoginParams
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.login.viewmodel.LoginViewModel
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.helpers.Utils
import com.google.firebase.messaging.FirebaseMessaging
import io.realm.Realm
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Extends BaseAccountAuthenticatorActivity, so a successful login hands its token bundle back
 * through setAccountAuthenticatorResult as well as setResult.
 */
class LoginActivity: BaseAccountAuthenticatorActivity() {

    companion object {
        /**
         * Compared against the action field in handleUserEnvRegistrationAction to route the
         * environment-config response.
         */
        const val OPEN_PROVIDERS_ACTION = 2
        const val SIGN_UP_ACTION = 1
        const val TAG = "LoginActivity"
        /**
         * Only read here for logging in onActivityResult; it does not change what gets cleared.
         */
        const val NEED_CLEAR_DATA = "need_clear_data"
        /**
         * Request code for both the forgot-password and registration screens; a RESULT_OK with
         * this code clears the form in onActivityResult.
         */
        const val LOGIN_CODE = 246
        /**
         * Written into the result intent on login success, whatever account type the caller passed
         * in ARG_ACCOUNT_TYPE.
         */
        const val ACCOUNT_TYPE = "com.karrostech.parentportal.android.prod"
        const val AUTHTOKEN_TYPE_FULL_ACCESS = "Full access"
        const val ARG_FROM_SPLASH_SCREEN = "USER_OPEN_APP"
        const val ARG_ACCOUNT_NAME = "ACCOUNT_NAME"
        const val ARG_ACCOUNT_TYPE = "ACCOUNT_TYPE"
        const val ARG_AUTH_TYPE = "AUTH_TYPE"
        /**
         * When this extra is true, onResume starts the unsubscription that ends in cleanCache.
         */
        const val ARG_LOGOUT_CLEAR_CACHE = "LOGOUT_CLEAR_CACHE"
        const val ARG_IS_ADDING_NEW_ACCOUNT = "IS_ADDING_ACCOUNT"

        /**
         * CLEAR_TASK together with NEW_TASK makes this screen the only activity in a fresh task. A
         * true fromSplashScreen makes onCreate run the update check.
         */
        fun callingIntent(context: Context, fromSplashScreen: Boolean): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(ARG_FROM_SPLASH_SCREEN, fromSplashScreen)
            }
        }
    }

    private lateinit var binding: ActivityLoginForBusFollowedBinding

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    @Inject
    lateinit var tenantListCache: TenantListCache

    @Inject
    lateinit var appToken: AppToken

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var multiLanguageHelper: MultiLanguageHelper

    private lateinit var loginViewModel: LoginViewModel

    private var accountName: String? = null
    private var accountType: String? = null
    private var authTokenType: String? = null
    /**
     * Flipped on each eye-button press and also passed to setShowPassword whenever
     * setTextForLayout relabels the screen.
     */
    private var isShow = true

    // What to do once the environment config arrives: sign up or open external providers
    private var action: Int = SIGN_UP_ACTION

    /**
     * Filled by handleGetCredentialSuccess. renderLoginSuccess does nothing unless this is already
     * set, so the credential must be emitted before the login-success flag.
     */
    private var credential: Credential? = null
    /**
     * The provider picked in the external provider list. Its alias goes with the SAML exchange,
     * and it is cleared in onDestroy. It is not saved in the instance state.
     */
    private var currentProvider: IdentityProvider? = null

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        binding = ActivityLoginForBusFollowedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleEdgeToEdge()

        // Injection must come before the view model is built, because viewModelFactory is one of
        // the injected fields.
        appComponent.inject(this)
        // Observers are attached before any request below is made, so every result reaches its
        // handler.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java).apply {
            observe(unSubscriptionSuccess, ::handleUnSubscriptionSuccess)
            observe(isLoginSuccess, ::renderLoginSuccess)
            observe(credential, ::handleGetCredentialSuccess)
            observe(languagesFileStr, ::renderLanguagesSuccess)
            observe(userName, ::renderCacheUsername)
            observe(sendVerificationSuccess, ::renderVerificationSuccess)
            observe(getEnvConfigSuccess, ::handleUserEnvRegistrationAction)
            observe(statusVersionChecking, ::handleGetVersionCheckingSuccess)
            observeFailure(failure, ::handleFailure)
        }

        // The language file is fetched only when a language is stored. Its arrival triggers
        // renderLanguagesSuccess, which relabels the whole screen.
        if (preference.currentLanguage.isNotEmpty())
            loginViewModel.getLanguagesFile(preference.currentLanguage)
        if (intent.getBooleanExtra(ARG_FROM_SPLASH_SCREEN, false))
            loginViewModel.checkForUpdate()
        accountName = intent.getStringExtra(ARG_ACCOUNT_NAME)
        accountType = intent.getStringExtra(ARG_ACCOUNT_TYPE)
        authTokenType = intent.getStringExtra(ARG_AUTH_TYPE)
        // The email is checked first. If it fails, the password is still validated so both fields
        // can show errors together. The request is sent only when both pass.
        binding.loginAction.setSafeOnClickListener {
            this@LoginActivity.hideError()

            if (binding.loginEmail.validate()) {
                if (binding.loginPassword.validate()) {
                    KeyboardHelper.hideSoftInputKeyboard(this@LoginActivity)
                    val params = LoginParams.rawInfo()
                    // The email is trimmed and lowercased, but the password is sent exactly as
                    // typed.
                    params.email = binding.loginEmail.text.trim().lowercase()
                    params.password = binding.loginPassword.text
                    // Adds the device UUID from DeviceUuidFactory to every login request.
                    params.deviceUUID = DeviceUuidFactory(applicationContext).deviceUuid.toString()
                    // Clears any leftover error styling on both fields before the progress
                    // indicator appears.
                    binding.loginPassword.backNormalStatus()
                    binding.loginEmail.backNormalStatus()
                    showProgress()
                    loginViewModel.requestLogin(this, params)
                }
            } else {
                binding.loginPassword.validate()
            }
        }
        binding.forgotPasswordAction.setSafeOnClickListener {
            // The logo is the shared element for the transition. The screen is opened for a result
            // with LOGIN_CODE, so returning with RESULT_OK clears the form.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.loginLogoQuabedex as View,
                "logo_quabedex"
            )
            navigator.showForgotPassword(this, String.empty(), options.toBundle()!!, LOGIN_CODE)
        }
        // isShow chooses the icon and the visibility mode, then flips. The selection call puts the
        // cursor back at the end of the password after the mode changes.
        binding.showPasswordButton.setSafeOnClickListener {
            if (isShow) {
                binding.showPasswordButton.setImageResource(R.drawable.ic_eye_open)
                binding.loginPassword.setShowPassword(false)
                this.binding.loginPassword.edtInput!!.setSelection(this.binding.loginPassword.text.length)
            } else {
                binding.showPasswordButton.setImageResource(R.drawable.ic_eye_close)
                binding.loginPassword.setShowPassword(true)
                this.binding.loginPassword.edtInput!!.setSelection(this.binding.loginPassword.text.length)
            }

            isShow = !isShow
        }

        displayLoginControl()
        Analytics.setCurrentScreen(this,"screen_login")
    }

    /**
     * Receives the redirect intents that the web view client starts. The intent is not passed to
     * setIntent, so onResume still reads the extras of the original intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An authorization code is checked first and returns early, so a URI carrying both a code
        // and a SAMLResponse is handled as a code login.
        intent.data?.let {
            val code = it.getQueryParameter("code")
            if (code != null) {
                Log.d(TAG, "code response received")
                loginWithAuthenticationToken(code)

                return
            }
        }

        // A SAML assertion is exchanged together with the alias of the provider picked earlier.
        intent.data?.let {
            val samlToken = it.getQueryParameter("SAMLResponse")
            if (samlToken != null) {
                Log.d(TAG, "SAML response received")
                loginWithSAMLToken(samlToken)
            }
        }
    }

    /**
     * Pads the root view with the status-bar insets on the left, top and right and the
     * navigation-bar inset at the bottom. The listener returns CONSUMED, so child views get no
     * insets.
     */
    private fun handleEdgeToEdge() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                navigationBars.bottom
            )

            // Dark status bar icons over the light background
            WindowCompat.getInsetsController(window, binding.root).apply {
                isAppearanceLightStatusBars = true
            }

            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Attaches the click handlers for the sign-up and external-login phrases. setTextForLayout
     * does this again after it replaces those texts.
     */
    private fun displayLoginControl() {
        setSpannableForRegistrationAction(::onRegistrationActionClick)
        setSpannableForIDPLogin(::openSignWithExternalProvider)
    }

    /**
     * Starts the progress indicator; it is hidden by renderLoginSuccess or handleFailure.
     */
    private fun loginWithAuthenticationToken(code: String) {
        showProgress()
        loginViewModel.getAuthenticationToken(this, code)
    }

    private fun loginWithSAMLToken(samlToken: String) {
        showProgress()
        // If no provider was picked in this instance, an empty alias is sent.
        loginViewModel.getAuthenticationTokenWithSAMLToken(this, samlToken, currentProvider?.alias ?: "")
    }

    /**
     * Passes the view's current text, the localized phrase and the handler to
     * TextUtils.decorateSpannable. The phrase is looked up with Configs, not with this class's own
     * fallback lookup.
     */
    private fun setSpannableForRegistrationAction(onClick: (view: View) -> Unit) {
        val msg = Configs.getTextFromLanguageCache("sign_in_sign_up", this, multiLanguageCache)

        TextUtils.decorateSpannable(
            binding.registrationAction,
            SpannableString.valueOf(binding.registrationAction.text),
            msg,
            R.color.color_text_button,
            onClick
        )
    }

    /**
     * Does the same for the external-login phrase, with openSignWithExternalProvider as the
     * handler.
     */
    private fun setSpannableForIDPLogin(onClick: (view: View) -> Unit) {
        val msg = Configs.getTextFromLanguageCache("sign_in_tap_here", this, multiLanguageCache)

        TextUtils.decorateSpannable(
            binding.loginWithExternalIDP,
            SpannableString.valueOf(binding.loginWithExternalIDP.text),
            msg,
            R.color.color_text_button,
            onClick
        )
    }

    /**
     * Looks up the environment config before showing the providers. A blank or invalid email is
     * replaced with a fixed fallback email, so the lookup still runs when nothing usable was
     * typed.
     */
    internal fun openSignWithExternalProvider(v: View) {
        val rawEmail = binding.loginEmail.text.trim()
        val mailInput = if (rawEmail.isEmpty() || !binding.loginEmail.validateWithoutError()) {
            "account.default@portal.example"
        } else { rawEmail }
        action = OPEN_PROVIDERS_ACTION
        showProgress()
        loginViewModel.getEnvConfig(mailInput)
    }

    /**
     * Resets the error banner, the field styling and the keyboard, then opens the provider list
     * for a result. The chosen provider comes back in onActivityResult.
     */
    private fun openExternalProviders() {
        hideError()
        binding.loginPassword.backNormalStatus()
        binding.loginEmail.backNormalStatus()
        KeyboardHelper.hideSoftInputKeyboard(this)

        navigator.showExternalProvider(this, ExternalProviderActivity.OPEN_EXTERNAL_PROVIDER_REQUEST_CODE)
    }

    /**
     * Follows the same email fallback as the external-login handler, but marks the action as
     * sign-up.
     */
    internal fun onRegistrationActionClick(v: View) {
        val rawEmail = binding.loginEmail.text.trim()
        val mailInput = if (rawEmail.isEmpty() || !binding.loginEmail.validateWithoutError()) {
            "account.default@portal.example"
        } else { rawEmail }
        action = SIGN_UP_ACTION
        showProgress()
        loginViewModel.getEnvConfig(mailInput)
    }

    /**
     * A KeycloakAuthentication mode opens the registration page in the web view, using the stored
     * endpoint or a default one when it is empty. Its redirect uses the external-provider scheme,
     * so the returned code flows through onNewIntent into getAuthenticationToken. Any other mode,
     * or a null userEnv, opens the native registration screen.
     */
    private fun handleSignUpAction(userEnv: UserEnv?) {
        if (userEnv?.authMode is AuthenticationMode.KeycloakAuthentication) {
            val keycloakEndpoint = preference.keycloakEndpoint.takeIf { it.isNotEmpty() } ?: "https://accounts.identity.example"
            val url = "$keycloakEndpoint/auth/realms/Quabedex/protocol/openid-connect/registrations?client_id=parent-portal&response_type=code&scope=openid%20email&redirect_uri=edulogparentportal:/oauth2redirect/external-provider"
            launchUrlOnWebView(url)
        } else {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.loginLogoQuabedex as View,
                "logo_quabedex"
            )
            // If no options bundle is produced, registration is skipped without any message.
            options.toBundle()?.also {
                navigator.showRegistration(this, LOGIN_CODE, it)
            }
        }
    }

    /**
     * Hides the progress started by the clicked phrase, then continues the flow recorded in
     * action. Any other action value does nothing.
     */
    internal fun handleUserEnvRegistrationAction(userEnv: UserEnv?) {
        hideProgress()
        when (action) {
            SIGN_UP_ACTION -> handleSignUpAction(userEnv)
            OPEN_PROVIDERS_ACTION -> openExternalProviders()
        }
    }

    override fun onDestroy() {
        // The view model is disposed before super.onDestroy.
        loginViewModel.dispose()
        currentProvider = null
        super.onDestroy()
    }

    /**
     * Replaces every label with the cached translation. Each replacement drops the earlier
     * clickable spans, so both span setters run again at the end.
     */
    private fun setTextForLayout() {
        // The resend label goes through this class's lookup, which falls back to string resources,
        // while the other labels use Configs.
        binding.resendActiveAccount.text = getTextFromLanguageCache("sign_in_click_resend_email")
        binding.loginEmailTitle.text = Configs.getTextFromLanguageCache("sign_in_email", this, multiLanguageCache)
        binding.loginAction.text = Configs.getTextFromLanguageCache("sign_in_button_title", this, multiLanguageCache)
        binding.loginPasswordTitle.text = Configs.getTextFromLanguageCache("sign_in_password", this, multiLanguageCache)
        binding.forgotPasswordAction.text = Configs.getTextFromLanguageCache("sign_in_forgot_password", this, multiLanguageCache)
        // The order of this array matters: the email field gets the required message first and the
        // invalid-format message second.
        binding.loginPassword.setArrayError(arrayOf(Configs.getTextFromLanguageCache("message_required_password", this, multiLanguageCache)))
        binding.loginEmail.setArrayError(
            arrayOf(
                Configs.getTextFromLanguageCache("message_required_email", this, multiLanguageCache),
                Configs.getTextFromLanguageCache("error_email_invalid", this, multiLanguageCache)
            )
        )
        binding.loginPassword.setShowPassword(isShow)
        binding.loginWithExternalIDP.text = Configs.getTextFromLanguageCache("sign_in_by_external_idp", this, multiLanguageCache)
        binding.loginOr.text = Configs.getTextFromLanguageCache("sign_in_or", this, multiLanguageCache)
        binding.registrationAction.text = Configs.getTextFromLanguageCache("sign_in_sign_up_title", this, multiLanguageCache)
        setSpannableForIDPLogin(::openSignWithExternalProvider)
        setSpannableForRegistrationAction(::onRegistrationActionClick)
    }

    /**
     * The verification mail was sent, so the banner is shown in green and the resend link is
     * hidden. The message is built only when the email field has text; otherwise the earlier
     * banner text stays.
     */
    internal fun renderVerificationSuccess(verify: Unit?) {
        hideProgress()
        binding.mainErrorLogin.background = getDrawable(R.drawable.bg_button_green_error)
        binding.loginTvMessage.setTextColor(getColor(R.color.login_error_message_green))
        binding.mainErrorLogin.visibility = View.VISIBLE
        binding.resendActiveAccount.visibility = View.GONE

        if (binding.loginEmail.text.isNotEmpty()) {
            val email = binding.loginEmail.text
            val message = java.lang.String.format(
                getTextFromLanguageCache("login_resend_email_success"), email
            )
            val start = message.indexOf(email)
            binding.loginTvMessage.text = if (start < 0) message else SpannableStringBuilder()
                .append(message, 0, start)
                .bold { append(email) }
                .append(message, start + email.length, message.length)
        }
    }

    /**
     * Remembers the provider for the later SAML exchange and adds a redirect_uri that matches one
     * of the two prefixes the web view intercepts.
     */
    private fun loginWithIdentityProvider(idp: IdentityProvider) {
        Log.d("renderIdentityProviders", idp.toString())

        currentProvider = idp

        val providerId = idp.providerId

        // Each URL is appended with "&", so idp.loginUrl must already contain a query string. Only
        // "saml" gets the callback scheme; "oidc" and any other id share the external-provider
        // redirect.
        val loginUrl = when  {
            providerId == "oidc" -> "${idp.loginUrl}&redirect_uri=edulogparentportal:/oauth2redirect/external-provider"
            providerId == "saml" -> "${idp.loginUrl}&redirect_uri=parent-portal://portal.example/callback"
            else -> "${idp.loginUrl}&redirect_uri=edulogparentportal:/oauth2redirect/external-provider"
        }

        launchUrlOnWebView(loginUrl)
    }

    /**
     * Shows the web view and loads the URL with caching turned off and cookies cleared first. The
     * client shows progress on each page start, hides it on each finish, and turns matching
     * redirects into VIEW intents.
     */
    private fun launchUrlOnWebView(url: String) {
        binding.webview.visible()
        binding.webview.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let { uri ->
                    // Google sign-in pages get the system's default user agent
                    if (uri.host == "accounts.google.com" && view != null) {
                        view.settings?.userAgentString = System.getProperty("http.agent")
                    }

                    // Returning true stops the web view from loading the custom-scheme URI. The
                    // VIEW intent delivers it to onNewIntent, and the web view is hidden.
                    if (uri.toString().startsWith("parent-portal://portal.example/callback") || uri.toString().startsWith("edulogparentportal:/oauth2redirect/external-provider")) {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))

                        view?.invisible()
                        return true
                    }
                }

                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                hideProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                showProgress()
            }
        }

        // JavaScript is turned on and the cache is bypassed for every page this web view loads
        // from now on.
        binding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webview.settings.javaScriptEnabled = true

        Utils.clearCookies(this)

        val headers: MutableMap<String, String> = HashMap(2)
        // ask the server not to answer from a cache
        headers["Pragma"] = "no-cache"
        headers["Cache-Control"] = "no-cache"
        binding.webview.loadUrl(url, headers)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            when(requestCode) {
                ExternalProviderActivity.OPEN_EXTERNAL_PROVIDER_REQUEST_CODE -> {
                    // The provider is read from a parcelable extra; a missing one is skipped
                    // without any message.
                    val idp = data?.getParcelableExtra<IdentityProvider>("key_extra_identify_provider")
                    idp?.let { idp ->
                        loginWithIdentityProvider(idp)
                    }
                }
                // Back from forgot-password or registration, so both fields and all error states
                // are cleared.
                LOGIN_CODE -> {
                    Log.d("onActivityResult", "onActivityResult${data?.getBooleanExtra(NEED_CLEAR_DATA, false)}")
                    binding.loginPassword.edtInput?.also {
                        it.setText("")
                        binding.loginPassword.hideErrorStatus()
                    }

                    binding.loginEmail.edtInput?.also {
                        it.setText("")
                        binding.loginEmail.hideErrorStatus()
                    }
                    hideError()
                }
            }
        }
    }

    /**
     * Closes a visible web view by loading a blank page and hiding it, instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (binding.webview.isVisible) {
            binding.webview.loadUrl("about:blank")
            binding.webview.invisible()

            return
        }

        super.onBackPressed()
    }

    /**
     * Fills the email field with the cached username and puts the cursor at its end; a null value
     * leaves the field unchanged.
     */
    internal fun renderCacheUsername(userName: String?) {

        Log.e("Login", "renderCacheUsername::userName = $userName")
        if (userName != null) {
            binding.loginEmail.setText(userName)
            binding.loginEmail.edtInput?.setSelection(userName.length)
        }
    }

    /**
     * The file content is not read here; its arrival only triggers relabeling, which reads from
     * multiLanguageCache.
     */
    internal fun renderLanguagesSuccess(fileStr: String?) {

        setTextForLayout()
    }

    override fun onResume() {
        super.onResume()

        // Fetches the language file again if the cache is empty while a language is set.
        if (multiLanguageCache.getJSONObject().length() == 0 && preference.currentLanguage.isNotEmpty()) {
            loginViewModel.getLanguagesFile(preference.currentLanguage)
            Log.e("onResume", "getLanguagesFile")
        }

        // Runs on every resume while the launch intent carries the flag, and cleanCache runs on
        // each success.
        if (intent.getBooleanExtra(ARG_LOGOUT_CLEAR_CACHE, false)) {
            Log.e("onResume", "logoutAndClearCache")
            loginViewModel.unSubscription(this)
        }
        // Removes all notifications posted by this app and cancels the rating check whenever the
        // login screen comes to the front.
        applicationContext.getSystemService(NOTIFICATION_SERVICE).let {
            (it as NotificationManager).cancelAll()
        }
        Utils.cancelCheckAppUsageRating()
    }

    /**
     * Clears local data whatever value isSuccess holds.
     */
    internal fun handleUnSubscriptionSuccess(isSuccess: Boolean?) {
        cleanCache()
    }

    /**
     * Signs the device out locally: the messaging token, accounts, stored profile, tokens,
     * preferences, feature permissions and tenant list. It opens its own Realm instance and closes
     * it after the profile is deleted.
     */
    private fun cleanCache() {
        FirebaseMessaging.getInstance().deleteToken()
        device.clearAccounts()
        preference.profileId = String.empty()
        preference.email = String.empty()
        preference.isLoggedIn = false
        val realm = Realm.getDefaultInstance()
        ProfileDao.deleteProfile(realm)
        realm.close()
        preference.isSubscriptionSuccess = false
        preference.isSubscriptionRequesting = false
        appToken.accessToken = String.empty()
        preference.tabIsSelected = String.empty()
        preference.clearSetting()
        FeaturePermissionHelper.clear()
        tenantListCache.putStudentTenantList(listOf())
    }

    /**
     * Runs only when a credential was stored earlier. It resets the language to "en" and returns
     * the tokens to the account authenticator: the access token as the auth token and the refresh
     * token in the password slot.
     */
    internal fun renderLoginSuccess(isSuccess: Boolean?) {
        Log.e("Login", "renderLoginSuccess::isSuccess = $isSuccess")
        if (isSuccess != null && this.credential != null) {
            preference.currentLanguage = "en"
            appToken.accessToken = this.credential?.accessToken + ""

            val intent = Intent()
            // accountName comes from the launch intent and can be null.
            intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, accountName)
            intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, ACCOUNT_TYPE)
            intent.putExtra(AccountManager.KEY_AUTHTOKEN, this.credential?.accessToken)
            intent.putExtra(AccountManager.KEY_PASSWORD, this.credential?.refreshToken)

            // After the putExtra calls, extras is non-null. The authenticator result and the
            // activity result are both set before finish, and Home is then opened.
            intent.extras?.also {
                setAccountAuthenticatorResult(it)
                setResult(Activity.RESULT_OK, intent)
                finish()
                navigator.showHome(this)
                analytics.logLoginEvent("keycloak", "result_success")
            }
        }
        // Runs whether or not the login went through.
        hideProgress()
    }

    /**
     * A null value is ignored, so an earlier credential is kept.
     */
    internal fun handleGetCredentialSuccess(value: Credential?) {
        if (value != null) {
            credential = value
        }
    }

    /**
     * Maps each failure type to its UI. Most credential problems show the red banner and log a
     * login-failure event. EnvironmentNotFound shows a toast, and AccountNotYetVerified shows the
     * green banner with a resend link. Unmatched failures show nothing, and progress is always
     * hidden.
     */
    internal fun handleFailure(failure: Failure?) {
        when (failure) {
            is Failure.NetworkConnection -> informError(getTextFromLanguageCache("error_network_not_available"))
            is AuthenFailure.SendVerificationEmailFailed -> {
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.LoginFailed -> {
                informError(getTextFromLanguageCache("sign_in_error_email_pass_incorrect"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.EmailNotConfirmed -> {
                informError(getTextFromLanguageCache("sign_in_error_email_not_confirmed"))
                analytics.logLoginEvent("keycloak", "result_failure")

            }
            is AuthenFailure.AccountLocked -> {
                informError(getTextFromLanguageCache("sign_in_error_locked_account"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.EnvironmentNotFound -> {
                renderFailure(getTextFromLanguageCache("error_environment_not_found"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is AuthenFailure.AccountNotYetVerified -> {
                informErrorAndClick(getTextFromLanguageCache("sign_in_error_account_email_not_yet_verified"))
                analytics.logLoginEvent("keycloak", "result_failure")
            }
            is Failure.ServerError -> informError(getTextFromLanguageCache("error_network_not_available"))
            is AuthenFailure.IdentifyProviderFailure -> showErrorGetIDPFailure()
            is AuthenFailure.AuthenticationTokenFailure -> renderServerError()
            is AuthenFailure.VerifyCredentialFailed -> informError(getTextFromLanguageCache("sign_in_error_email_pass_incorrect"))
            else -> {}
        }
        hideProgress()
    }

    /**
     * Shows a plain alert with an OK button when the provider list cannot be loaded.
     */
    private fun showErrorGetIDPFailure() {
        val msg = getTextFromLanguageCache("sign_in_get_idp_failure")
        val cta = getTextFromLanguageCache("general_ok")
        DialogHelper.showAlertDialog(this, msg, cta)
    }

    /**
     * Returns the cached translation when it is non-empty; otherwise it returns the string
     * resource whose name matches the key.
     */
    fun getTextFromLanguageCache(key: String): String =
        if (multiLanguageCache.get(key).isNullOrEmpty()) {
            Configs.getStringResourceByName(key, this)
        } else {
            "${multiLanguageCache.get(key)}"
        }

    /**
     * The resend listener is set again on every call. It sends only when the email field has text,
     * and the result returns through renderVerificationSuccess or SendVerificationEmailFailed.
     */
    private fun informErrorAndClick(msg: String) {
        binding.mainErrorLogin.background = getDrawable(R.drawable.bg_button_green_error)
        binding.loginTvMessage.setTextColor(getColor(R.color.login_error_message_green))
        binding.mainErrorLogin.visibility = View.VISIBLE
        binding.resendActiveAccount.visibility = View.VISIBLE
        binding.loginTvMessage.text = msg
        binding.resendActiveAccount.setSafeOnClickListener {
            if (binding.loginEmail.text.isNotEmpty()) {
                showProgress()
                val params = ClientCredentialParams(binding.loginEmail.text)
                loginViewModel.sendVerification(params)
            }
        }
    }

    /**
     * Shows the message as a long toast instead of using the banner.
     */
    private fun renderFailure(msg: String) {
        Toast.makeText(this@LoginActivity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows a server-error dialog with one OK button.
     */
    private fun renderServerError() {
        val msg = getTextFromLanguageCache("error_server_error")
        val cta = getTextFromLanguageCache("general_ok")

        MaterialDialog(this).show {
            message(text = msg)
            positiveButton(text = cta)
        }
    }

    /**
     * Uses red styling and hides the resend link; the green styling is kept for verification
     * messages.
     */
    private fun informError(msg: String) {
        binding.mainErrorLogin.background = getDrawable(R.drawable.bg_button_red)
        binding.loginTvMessage.setTextColor(getColor(R.color.login_error_message_red))
        binding.mainErrorLogin.visibility = View.VISIBLE
        binding.resendActiveAccount.visibility = View.GONE
        binding.loginTvMessage.text = msg
    }

    /**
     * The banner is hidden only when its container has children.
     */
    private fun hideError() {
        if (binding.mainErrorLogin.childCount != 0) {
            binding.mainErrorLogin.visibility = View.GONE
        }
    }

    /**
     * Shows an update dialog when the status matches "Required" or "Optional" without regard to
     * case. Any other status, or an empty or missing one, shows nothing.
     */
    internal fun handleGetVersionCheckingSuccess(data: VersionCheckingEntity?) {
        data?.status?.takeIf {
            it.isNotEmpty()
        }?.let {
            // For example, "REQUIRED" gives true, "optional" gives false, and "Beta" gives null,
            // which skips the dialog.
            when {
                (it.lowercase(Locale.getDefault()) == "Required".lowercase(Locale.getDefault())) -> true
                (it.lowercase(Locale.getDefault()) == "Optional".lowercase(Locale.getDefault())) -> false
                else -> null
            }?.also  { isRequired ->
                val title = multiLanguageHelper.getTextFromLanguageCache("title_new_version")
                val message = if (isRequired) multiLanguageHelper.getTextFromLanguageCache("version_checking_required_message") else multiLanguageHelper.getTextFromLanguageCache("version_checking_optional_message")
                val okCta = multiLanguageHelper.getTextFromLanguageCache("general_update")
                val notNowCta = multiLanguageHelper.getTextFromLanguageCache("not_now")

                MaterialDialog(this).show {
                    title(text = title)
                    message(text = message)
                    // The dialog starts not cancelable; only the optional branch below makes it
                    // cancelable and adds a dismiss button.
                    cancelable(false)

                    positiveButton(text = okCta) {
                        // Opens the store page for this package. If no activity can handle the
                        // link, it falls back to the in-app web view.
                        val url = "https://play.google.com/store/apps/details?id=$packageName"
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        catch (anfe: ActivityNotFoundException) {
                            navigator.showWebView(this@LoginActivity, getString(R.string.title_google_play), url)
                        }
                        it.dismiss()

                        // For a required update, the screen also closes after the store is opened.
                        if (isRequired) finish()
                    }

                    if (!isRequired) {
                        negativeButton(text = notNowCta) {
                            it.dismiss()
                        }
                        cancelable(true)
                    }
                }
            }
        }
    }
}
