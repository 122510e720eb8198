/*
 * Shows one inbox notification in full, lets the user delete it, and reports the outcome to the
 * inbox list through sticky EventBus events. The notification either arrives whole as a parcelable
 * intent extra, and is drawn at once, or arrives only as an id, and the details are fetched from
 * the server. When the access token is no longer valid, it is refreshed before that fetch. The
 * view model's LiveData for detail, mark-read and delete results, and its failure stream, feed
 * render methods registered in onCreate, so they are observed before onViewCreated starts any
 * request. The last rendered notification is kept in inboxNotificationData, which the back button,
 * system back and delete success read to tell the calling tab which row changed, using the tab
 * name and index passed in the intent.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.accounts.AccountManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateMediumTimeFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.AppToken
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentInboxNotificationDetailsBinding
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.login.entity.AuthenticationTokenEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.Credential
import com.quabedex.parentportal.studenttrip.features.login.entity.LoginEntity
import com.quabedex.parentportal.studenttrip.features.login.entity.SignInKeycloakEntity
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService
import com.quabedex.parentportal.studenttrip.features.login.service.RefreshTokenParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationReloadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationReloadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationReloadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.failure.InboxNotificationFailure
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Screen fragment whose layout binding is inflated by the base class; the injected fields below
 * can be used only after onCreate has run the injection.
 */
class NotificationInboxDetailsFragment :
    BaseFragment<FragmentInboxNotificationDetailsBinding>(
        FragmentInboxNotificationDetailsBinding::inflate
    ) {

    /**
     * Issues the token-refresh calls when the stored access token is not valid.
     */
    @Inject lateinit var authService: AuthenService

    /**
     * Supplies the sign-in mode flags, the endpoints, the refresh token for the fallback flow and
     * the name of the last selected inbox tab.
     */
    @Inject lateinit var preference: Preference

    /**
     * Used in onCreate to build the view model, so it has to be injected before the provider call.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; because the property is lateinit, any access before that throws.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    /**
     * Starts as the empty notification and is replaced each time one is rendered. Back and delete
     * handlers read its id and read flag, so before any render they see the empty value.
     */
    private var inboxNotificationData: InboxNotification = InboxNotification.empty()
    
    /**
     * Collects the token-refresh subscriptions so that onDestroy can dispose them together.
     */
    private val disposable = CompositeDisposable()

    @Inject lateinit var navigator: Navigator
    /**
     * Holds the current access token, its expiry and the refresh token; a successful refresh
     * writes the new token and expiry back here.
     */
    @Inject lateinit var appToken: AppToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model lookup, which needs viewModelFactory.
        appComponent.inject(this)
        inboxNotificationViewModel =
            ViewModelProviders.of(this, viewModelFactory)[InboxNotificationViewModel::class.java]
        // Observers are bound to the fragment's lifecycle here, so the results of requests started
        // in onViewCreated are delivered. Failures go to handleFailure, which also hides the
        // progress.
        inboxNotificationViewModel.run {
            observe(deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
            observe(markInbox, ::renderMarkReadSuccess)
            observe(inboxNotificationDetail, ::renderDetailsSuccess)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the placeholder texts first, so renderData can replace them with the notification's
        // values.
        setTextForLayout()
        initializeView()
        // Reports the screen name to analytics each time the view is created.
        Analytics.setCurrentScreen(activity, "screen_notification_inbox_details")
    }

    private fun setTextForLayout() {
        binding.inboxDetailsContent.text = getTextFromLanguageCache("inbox_notification_details_empty")
        binding.inboxDetailsTryLater.text = getTextFromLanguageCache("inbox_notification_details_try_later")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties everything the superclass just saved, so nothing from this fragment is restored
        // on recreation.
        outState.clear()
    }

    /**
     * Handles a successful delete by closing the screen. When MainActivity.countFirstLoadApp is
     * below 1, for example 0, the inbox screen is opened before the activity finishes. If the
     * intent's inbox_notification_type is none, meaning the item came from an inbox tab, a sticky
     * delete event carrying the id and the intent's index goes to the matching tab. Otherwise the
     * inbox screen is opened fresh.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(success: Boolean?) {
        hideInboxProgress()
        activity?.let {
            if (MainActivity.countFirstLoadApp < 1) {
                navigator.showNotificationInbox(it)
                it.finish()
                return@let
            }
            activity?.let {
                // A missing extra gives null, and the nullable equals returns false for it, so
                // that case takes the branch that reopens the inbox screen.
                if (it.intent.getStringExtra("inbox_notification_type").equals("none")) {
                    val inboxNotificationFinal = inboxNotificationData

                    // Tell the inbox tab that opened this screen to drop the deleted item
                    val typeTab = it.intent.getStringExtra("inbox_notification_type_tab")
                    // Defaults to -1 when the caller sent no index.
                    val index = it.intent.getIntExtra("inbox_notification_index", -1)
                    // The tab name is matched ignoring case; a null or unknown name falls through
                    // to the all-notifications event. Posting it sticky keeps the event, so a
                    // subscriber that registers later still receives it.
                    if (typeTab.equals("notification", true)) {
                        EventBus.getDefault().postSticky(InboxNotificationDeleteEvent(666, inboxNotificationFinal.id, index))
                    } else if (typeTab.equals("message", true)) {
                        EventBus.getDefault().postSticky(InboxMessageNotificationDeleteEvent(555, inboxNotificationFinal.id, index))
                    } else {
                        EventBus.getDefault().postSticky(InboxAllNotificationDeleteEvent(444, inboxNotificationFinal.id, index))
                    }
                    it.finish()
                } else {
                    navigator.showNotificationInbox(it)
                    it.finish()
                }
            }
        }
    }

    /**
     * Mark-read success needs no UI change; the result is only logged.
     */
    private fun renderMarkReadSuccess(success: Boolean?) {
        Log.e("alert", "renderMarkReadSuccess$success")
    }

    /**
     * Picks the data source from the intent. With an inbox_notification extra and type none, the
     * notification is drawn straight from the extra. With that extra and any other type, only its
     * id is used to fetch fresh details, and the fetch is skipped when the id is empty. Without
     * the extra, a notification_id_detail extra triggers the fetch unless it is null or empty.
     * With neither extra, nothing loads and the placeholder texts stay.
     */
    private fun renderData() {
        activity?.intent?.let { intent ->
            intent.getParcelableExtra<InboxNotification>("inbox_notification")?.let { inboxNotificationSuccess ->
                if (activity?.intent?.getStringExtra("inbox_notification_type").equals("none")) {
                    binding.mainDetailInboxNotification.visibility = View.VISIBLE
                    binding.inboxDetailsNotificationEmpty.visibility = View.GONE
                    inboxNotificationData = inboxNotificationSuccess
                    // Marking read here is a server call whose result only reaches
                    // renderMarkReadSuccess. The local object keeps read false, and that is the
                    // flag the back handling later checks before posting a mark-read event.
                    if (!inboxNotificationSuccess.read) inboxNotificationViewModel.markReadInbox(inboxNotificationSuccess.id)
                    binding.titleInbox.text = inboxNotificationSuccess.title
                    binding.contentInBox.text = inboxNotificationSuccess.content
                    // createdTime is turned into a Date, whose constructor takes milliseconds
                    // since the epoch, and is then formatted with the app's short-date,
                    // medium-time extension.
                    inboxNotificationSuccess.createdTime?.let {
                        val createTime = it.toLong()
                        val date = Date(createTime)
                        val dateFormat = date.toShortDateMediumTimeFormatString()
                        binding.dateTimeInBox.text = dateFormat
                    }
                    // The check ignores case; any other message type, including null, gets the
                    // admin-message icon, toolbar title and fallback title.
                    if (inboxNotificationSuccess.messageType.equals(
                            "USER_SYSTEM_MESSAGE",
                            true
                        )
                    ) {
                        binding.inboxDetailsIcon.setImageResource(R.drawable.ic_system_big)
                        binding.inboxDetailsToolBarTitle.text = getTextFromLanguageCache("inbox_notification_title_from_system")
                        if (inboxNotificationSuccess.title.isNullOrEmpty()) {
                            binding.titleInbox.text = getTextFromLanguageCache("inbox_notification_message_from_system")
                        }
                    } else {
                        binding.inboxDetailsToolBarTitle.text = getTextFromLanguageCache("inbox_notification_title_from_message")
                        binding.inboxDetailsIcon.setImageResource(R.drawable.ic_inbox_message_big)
                        if (inboxNotificationSuccess.title.isNullOrEmpty()) {
                            binding.titleInbox.text = getTextFromLanguageCache("inbox_notification_message_from_admin")
                        }
                    }
                    // Asks for confirmation before deleting. On confirm the progress shows, and
                    // the delete result arrives through the deleteOneInbox observer.
                    binding.inboxDetailsDelete.setSafeOnClickListener {
                        activity?.let {
                            val message = getTextFromLanguageCache("inbox_notification_confirm_delete_a_message")
                            val ok = getTextFromLanguageCache("general_yes")
                            val cancel = getTextFromLanguageCache("general_no")

                            DialogHelper.showConfirmDialogWithoutTitle(
                                    it,
                                    message,
                                    { dialog ->
                                        showInboxProgress()
                                        inboxNotificationViewModel.deleteOneInbox(inboxNotificationSuccess.id)
                                        dialog.dismiss()
                                    },
                                    { dialog -> dialog.dismiss() },
                                    ok,
                                    cancel,
                                    true
                            )
                        }
                    }
                } else {
                    if (inboxNotificationSuccess.id.isNotEmpty()) {

                        getDataInboxNotificationDetailsFromServer(inboxNotificationSuccess.id)
                    }
                }
                // Leaves renderData, so the id-only fallback below runs only when no parcelable
                // notification was passed.
                return
            }
            activity?.intent?.let { it1 ->
                if (it1.hasExtra("notification_id_detail")) {
                    val inboxId = it1.getStringExtra("notification_id_detail")
                    if (inboxId.isNullOrEmpty()) return
                    getDataInboxNotificationDetailsFromServer(inboxId)
                }
            }
        }
    }

    /**
     * Loads the details for one id, showing the progress first. With a valid token, the view model
     * request starts at once. Otherwise one of three refresh flows runs, chosen by preference:
     * legacy sign-in posts the refresh token to the app endpoint, the Keycloak flag uses the
     * OpenID Connect refresh grant, and any other case sends a refresh token with the saml alias.
     * The detail request runs only after a refresh succeeds; on a refresh error the progress hides
     * and nothing is fetched.
     */
    private fun getDataInboxNotificationDetailsFromServer(inboxId: String){
        showInboxProgress()

        if (appToken.isValid) {
            Log.e("RefreshToken", "Inbox= Valid")
            inboxNotificationViewModel.getInboxNotifications(inboxId)
        } else {
            // This local disposable shadows the field, which is why the subscription is added with
            // this.disposable below.
            val disposable = when {
                preference.isLegacySignIn -> {
                    val refreshTokenParams = RefreshTokenParams(
                            clientId = "YOUR_CLIENT_ID",
                            clientSecret = "YOUR_APP_SECRET",
                            refreshToken = appToken.refreshToken,
                            grantType = "refresh_token",
                            scope = "Parent Portal"
                    )
                    // Each branch returns an observable; the when expression picks one, and the
                    // chain below subscribes to whichever was chosen.
                    authService.refreshTokenWithObservable(
                            url = "${preference.appEndpoint}/api/v1/signin",
                            params = refreshTokenParams
                    )
                }
                preference.isKeycloakSignIn -> {
                    authService.getKeycloakAuthenticationTokenWithObservable(
                            url = "${preference.keycloakEndpoint}/auth/realms/Quabedex/protocol/openid-connect/token",
                            clientId = "parent-portal",
                            clientSecret = preference.privateKeycloakClientSecret,
                            grantType = "refresh_token",
                            refreshToken = appToken.refreshToken
                    )
                }
                else -> {
                    // This fallback sends preference.refreshToken, not appToken.refreshToken, as a
                    // text/plain request body.
                    authService.getAuthenticationTokenWithObservable(
                            url = "${preference.keycloakEndpoint}/auth/realms/Quabedex/karros-auth/token",
                            grantType = "refresh_token",
                            clientId = "parent-portal",
                            idpAlias = "saml",
                            samlToken = preference.refreshToken.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                }
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loginEntity ->
                        activity?.let {
                            Log.e("RefreshToken", "Inbox= isValid")
                            // Only the first account of this type is updated. With no such account
                            // the stored token is left unchanged, but the detail request still
                            // runs.
                            val account = AccountManager.get(it)
                                    .getAccountsByType("com.karrostech.parentportal.android.prod")
                                    .firstOrNull()
                            account?.let {
                                // Each sign-in response type has its own conversion to Credential;
                                // any other type yields null, and nothing is stored.
                                val data: Credential? = when (loginEntity) {
                                    is LoginEntity               -> loginEntity.toCredential()
                                    is AuthenticationTokenEntity -> loginEntity.toCredential()
                                    is SignInKeycloakEntity      -> loginEntity.toCredential(200)
                                    else                         -> null
                                }

                                if (data != null) {
                                    AccountManager.get(context).setAuthToken(
                                            it,
                                            "Full access",
                                            data.accessToken
                                    )

                                    // A null access token is stored as an empty string, and a null
                                    // expiresAt is stored as 0L.
                                    appToken.accessToken = data.accessToken ?: ""
                                    appToken.expiry = (data.expiresAt ?: 0).toLong()
                                }
                            }
                            // Runs after the success branch whether or not a credential was
                            // stored, but only while the fragment still has an activity.
                            inboxNotificationViewModel.getInboxNotifications(inboxId)
                        }
                    }, { error ->
                        hideInboxProgress()
                        Log.e("RefreshToken", "Inbox" + error.message)
                    })
            this.disposable.add(disposable)
        }
    }


    /**
     * Draws a notification fetched from the server, or shows the empty view when the result is
     * null. Like the direct path in renderData, it stores the result in inboxNotificationData and
     * marks it read on the server when unread. It then wires the delete button to deleteMessage.
     */
    private fun renderDetailsSuccess(inboxNotificationSuccess: InboxNotification?) {
        hideInboxProgress()
        if (inboxNotificationSuccess != null) {
            binding.inboxDetailsNotificationEmpty.visibility = View.GONE
            binding.mainDetailInboxNotification.visibility = View.VISIBLE
            inboxNotificationData = inboxNotificationSuccess
            if (!inboxNotificationSuccess.read) inboxNotificationViewModel.markReadInbox(inboxNotificationSuccess.id)

            binding.titleInbox.text = inboxNotificationSuccess.title
            binding.contentInBox.text = inboxNotificationSuccess.content
            inboxNotificationSuccess.createdTime?.let {
                val createTime = it.toLong()
                activity?.let {
                    val date = Date(createTime)
                    val dateFormat = date.toShortDateMediumTimeFormatString()
                    binding.dateTimeInBox.text = dateFormat
                }
            }
            if (inboxNotificationSuccess.messageType.equals(
                            "USER_SYSTEM_MESSAGE",
                            true
                    )
            ) {
                binding.inboxDetailsIcon.setImageResource(R.drawable.ic_system_big)
                binding.inboxDetailsToolBarTitle.text = getTextFromLanguageCache("inbox_notification_title_from_system")
                if (inboxNotificationSuccess.title.isNullOrEmpty()) {
                    binding.titleInbox.text = getTextFromLanguageCache("inbox_notification_message_from_system")
                }
            } else {
                binding.inboxDetailsToolBarTitle.text = getTextFromLanguageCache("inbox_notification_title_from_message")
                binding.inboxDetailsIcon.setImageResource(R.drawable.ic_inbox_message_big)
                if (inboxNotificationSuccess.title.isNullOrEmpty()) {
                    binding.titleInbox.text = getTextFromLanguageCache("inbox_notification_message_from_admin")
                }
            }
            binding.inboxDetailsDelete.setSafeOnClickListener {
                deleteMessage(inboxNotificationSuccess)
            }
        } else {
            binding.inboxDetailsNotificationEmpty.visibility = View.VISIBLE
            binding.mainDetailInboxNotification.visibility = View.GONE
        }
    }

    /**
     * Shows a confirmation dialog. Only the confirm action shows the progress and requests
     * deletion of this id; the outcome comes back through renderDeleteOneInboxNotificationsSuccess
     * or handleFailure.
     */
    private fun deleteMessage(inboxNotification: InboxNotification){
        activity?.let {
            val message = getTextFromLanguageCache("inbox_notification_confirm_delete_a_message")
            val ok = getTextFromLanguageCache("general_ok")
            val cancel = getTextFromLanguageCache("general_cancel")

            DialogHelper.showConfirmDialogWithoutTitle(
                it,
                message,
                { dialog ->
                    showInboxProgress()
                    inboxNotificationViewModel.deleteOneInbox(inboxNotification.id)
                    dialog.dismiss()
                },
                { dialog -> dialog.dismiss() },
                ok,
                cancel,
                true
            )
        }

    }

    /**
     * Renders the data first, then wires the toolbar back button with the same exit logic as
     * onBackPressed.
     */
    private fun initializeView() {
        renderData()
        binding.inboxDetailsBack.setOnClickListener {
            activity?.let { mainActivity ->
                if (MainActivity.countFirstLoadApp < 1) {
                    navigator.showNotificationInbox(mainActivity)
                    mainActivity.finish()
                    return@setOnClickListener
                }
                activity?.let {
                    if (it.intent.getStringExtra("inbox_notification_type")
                                    .equals("none")
                    ) {
                        // For an item opened from a tab, the mark-read event is posted only while
                        // the stored copy is unread. The tab and index come from the intent, as in
                        // the delete path.
                        val inboxNotificationFinal = inboxNotificationData

                        // Tell the inbox tab that opened this screen to show the item as read
                        if (!inboxNotificationFinal.read) {
                            val typeTab = it.intent.getStringExtra("inbox_notification_type_tab")
                            val index = it.intent.getIntExtra("inbox_notification_index", -1)
                            if (typeTab.equals("notification", true)) {
                                EventBus.getDefault().postSticky(InboxNotificationMarkReadEvent(511, inboxNotificationFinal.id, index))
                            } else if (typeTab.equals("message", true)) {
                                EventBus.getDefault().postSticky(InboxMessageNotificationMarkReadEvent(512, inboxNotificationFinal.id, index))
                            } else {
                                EventBus.getDefault().postSticky(InboxAllNotificationMarkReadEvent(513, inboxNotificationFinal.id, index))
                            }
                        }
                        mainActivity.finish()
                    } else {
                        // Otherwise the inbox screen is reopened, and the tab saved in
                        // preference.tabIsSelected gets a sticky reload event. A null, empty or
                        // unrecognized tab name posts nothing.
                        navigator.showNotificationInbox(mainActivity)
                        val tabActive = preference.tabIsSelected
                        if (!tabActive.isNullOrEmpty()) {
                            if (tabActive == "NotificationInbox") {
                                val event = InboxNotificationReloadEvent(871)
                                EventBus.getDefault().postSticky(event)
                            } else if (tabActive == "MsgNotificationInbox") {
                                val event = InboxMessageNotificationReloadEvent(872)
                                EventBus.getDefault().postSticky(event)
                            } else if (tabActive == "AllNotificationInbox") {
                                val event = InboxAllNotificationReloadEvent(873)
                                EventBus.getDefault().postSticky(event)
                            }
                        }
                        mainActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * Uses the same exit logic as the toolbar back button: the activity is finished, possibly
     * after opening the inbox or posting events, and the base class result is still returned.
     */
    override fun onBackPressed(): Boolean {
        activity?.let {
            if (MainActivity.countFirstLoadApp < 1) {
                navigator.showNotificationInbox(it)
                it.finish()
            } else {
                activity?.let{
                    if (it.intent.getStringExtra("inbox_notification_type").equals("none")) {
                        val inboxNotificationFinal = inboxNotificationData

                        // Tell the inbox tab that opened this screen to show the item as read
                        if (!inboxNotificationFinal.read) {
                            val typeTab = it.intent.getStringExtra("inbox_notification_type_tab")
                            val index = it.intent.getIntExtra("inbox_notification_index", -1)
                            if (typeTab.equals("notification", true)) {
                                EventBus.getDefault().postSticky(InboxNotificationMarkReadEvent(511, inboxNotificationFinal.id, index))
                            } else if (typeTab.equals("message", true)) {
                                EventBus.getDefault().postSticky(InboxMessageNotificationMarkReadEvent(512, inboxNotificationFinal.id, index))
                            } else {
                                EventBus.getDefault().postSticky(InboxAllNotificationMarkReadEvent(513, inboxNotificationFinal.id, index))
                            }
                        }
                        it.finish()
                    } else {
                        navigator.showNotificationInbox(it)
                        val tabActive = preference.tabIsSelected
                        if (!tabActive.isNullOrEmpty()) {
                            if ("NotificationInbox" == tabActive) {
                                val event = InboxNotificationReloadEvent(871)
                                EventBus.getDefault().postSticky(event)
                            } else if ("MsgNotificationInbox" == tabActive) {
                                val event = InboxMessageNotificationReloadEvent(872)
                                EventBus.getDefault().postSticky(event)
                            } else if ("AllNotificationInbox" == tabActive) {
                                val event = InboxAllNotificationReloadEvent(873)
                                EventBus.getDefault().postSticky(event)
                            }
                        }
                        it.finish()
                    }
                }
            }
        }
        return super.onBackPressed()
    }


    /**
     * Only a failed delete shows an alert, and only a failed detail fetch shows the empty view.
     * Mark-read, server and network failures change nothing on screen. Progress is hidden for
     * every failure, including null.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is InboxNotificationFailure.MarkReadInboxFailed  -> {
            }
            is InboxNotificationFailure.GetInboxNotificationDetailFailed -> {
                binding.inboxDetailsNotificationEmpty.visibility = View.VISIBLE
            }
            is Failure.ServerError           -> {
            }
            is Failure.NetworkConnection     -> {
            }
            else -> {}
        }
        hideInboxProgress()
    }

    /**
     * Shows the message in a one-button alert while the fragment is attached; when it is not,
     * nothing happens.
     */
    private fun renderConnectionFailure(message: String) {
        val ok = getTextFromLanguageCache("general_ok")
        activity?.let {
            DialogHelper.showAlertDialog(
                it,
                message,
                ok
            )
        }
    }

    /**
     * Visibility changes only when the loading container has at least one child; an empty
     * container is left as it is.
     */
    private fun showInboxProgress() {
        if (binding.inboxDetailsLoading.childCount != 0) {
            binding.inboxDetailsLoading.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same child-count guard as showInboxProgress.
     */
    private fun hideInboxProgress() {
        if (binding.inboxDetailsLoading.childCount != 0) {
            binding.inboxDetailsLoading.visibility = View.GONE
        }
    }


    /**
     * Disposing cancels any pending token refresh, so its callbacks no longer run after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }
}
