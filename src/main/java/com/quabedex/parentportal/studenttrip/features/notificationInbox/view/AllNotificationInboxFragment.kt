/*
 * Shows the paged list of all inbox notifications for the signed-in email, grouped under header
 * rows, with swipe refresh, scroll-to-load-more, single delete and confirmed delete-all. Requests
 * go through InboxNotificationViewModel. Its LiveData results come back to the render methods
 * observed in onCreate, which replace the adapter's collection and switch between the list, empty
 * and error views. On deletes, the adapter rows and the view model's dataInboxNotification list
 * are edited side by side at the same indexes. Sticky EventBus events remove a row, mark one read
 * or force a reload, and each handler clears its sticky event afterwards.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.progressbar.ProgressBarHelper
import com.quabedex.parentportal.databinding.FragmentAllInboxNotificationBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.notificationInbox.adapter.NotificationInboxGroupAdapter
import com.quabedex.parentportal.studenttrip.features.notificationInbox.entity.InboxNotification
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxAllNotificationReloadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.failure.InboxNotificationFailure
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.DeleteAllParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.InboxParams
import com.quabedex.parentportal.studenttrip.features.notificationInbox.service.Page
import com.quabedex.parentportal.studenttrip.features.notificationInbox.viewmodel.InboxNotificationViewModel
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemType
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding comes from BaseFragment. The timers whose callbacks write to it are disposed in
 * onDestroyView.
 */
class AllNotificationInboxFragment :
    BaseFragment<FragmentAllInboxNotificationBinding>(FragmentAllInboxNotificationBinding::inflate) {
    companion object {

        fun newInstance(): AllNotificationInboxFragment {
            return AllNotificationInboxFragment()
        }

        /**
         * TAG is both the log tag and the value written to preference.tabIsSelected in onCreate
         * and onResume.
         */
        const val TAG = "AllNotificationInbox"
        /**
         * Sent as the type in every InboxParams request built here and passed to the details
         * screen on row click.
         */
        const val TYPE_ALL = "all"
    }

    /**
     * Holds the rows on screen, headers and notifications mixed. Its collection is replaced on
     * each successful load and trimmed in place on deletes.
     */
    @Inject
    lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned in onCreate. getDataAndClearNotification checks isInitialized before touching it.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    /**
     * Scroll load more, scroll more item
     */
    var isScrollMore = true
    /**
     * Adapter position of the row whose delete request is in flight, or -1 when none.
     * handleFailure and getDataAndClearNotification set it back to -1, and so does the
     * single-delete success render once it has used it.
     */
    private var indexDelete = -1

    /**
     * rx android
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Opened in onCreate and closed in onDestroy. Here it is read only to load the profile for the
     * stored email.
     */
    private lateinit var realm: Realm
    private var profile: Profile? = null

    // Loading animation
    private lateinit var progressBarHelper: ProgressBarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the view model is built, because viewModelFactory, the adapter
        // and preference are injected fields used right below.
        appComponent.inject(this)

        inboxNotificationViewModel =
            ViewModelProviders.of(this, viewModelFactory)[InboxNotificationViewModel::class.java]

        // The three result streams and the failure stream are observed once per fragment instance,
        // before onResume issues the first request.
        observe(
            inboxNotificationViewModel.inboxNotificationList,
            ::renderInboxNotificationsSuccess
        )
        observe(
            inboxNotificationViewModel.deleteAllInbox,
            ::renderDeleteAllInboxNotificationsSuccess
        )
        observe(
            inboxNotificationViewModel.deleteOneInbox,
            ::renderDeleteOneInboxNotificationsSuccess
        )
        observeFailure(inboxNotificationViewModel.failure, ::handleFailure)

        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm, preference.email)
        // Marks this tab as selected as soon as the fragment is created; onResume writes it again.
        preference.tabIsSelected = TAG

        // Initialize progress helper
        progressBarHelper = ProgressBarHelper(requireActivity() as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set language for display text
        setTextForLayout()

        initializeView()
    }

    /**
     * Disposes the view model and closes Realm, undoing the setup done in onCreate.
     */
    override fun onDestroy() {
        inboxNotificationViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Clearing cancels pending timers whose callbacks write to the binding after the view is
        // gone. Unlike dispose, clear leaves the CompositeDisposable usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Labels are looked up by key in the language cache, so the text follows the app's current
     * language.
     */
    private fun setTextForLayout() {
        binding.inboxNotificationNoDataMessage.text =
            getTextFromLanguageCache("inbox_notification_message_empty")
        binding.inboxNotificationNoDataMessageContent.text =
            getTextFromLanguageCache("inbox_notification_message_empty_content")
        binding.inboxNotificationMessageError.text =
            getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        binding.inboxNotificationMessageContentError.text =
            getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        binding.inboxRetryButton.text =
            getTextFromLanguageCache("transportation_schedule_detail_setting_alert_retry_button")
    }

    /**
     * Initialize View
     */
    private fun initializeView() {

        // Pulling down resets paging and reloads the first page. The spinner is hidden by a fixed
        // 1000 ms timer, whether or not the response has arrived by then.
        binding.inboxNotificationSwipeList.setOnRefreshListener {
            getDataAndClearNotification()

            disposables.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Hide swipe to refresh icon animation
                        binding.inboxNotificationSwipeList.isRefreshing = false
                    }
            )
        }


        binding.inboxNotificationList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Notification count (rows minus headers) at the moment the last load-more fired.
            private var previousTotal = 0
            private var loading = true
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = binding.inboxNotificationList.layoutManager as LinearLayoutManager
                // Index of the last fully visible row. Load-more needs it to equal the final
                // adapter index.
                val lastEndDay = layoutManager.findLastCompletelyVisibleItemPosition()

                // Load more only when no page request is in flight (isScrollMore), the last row is
                // fully visible, and fewer notifications (rows less headers) are shown than totalData. The check runs on scroll
                // state changes, not on every scroll offset.
                if ((isScrollMore && lastEndDay == (notificationInboxListAdapter.collection.size - 1) &&
                            notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size < inboxNotificationViewModel.totalData.value!!)
                ) {
                    // Clearing isScrollMore blocks further load-more calls until a later render or
                    // a failure sets it back to true.
                    isScrollMore = false
                    binding.progressLoadMore.visibility = View.VISIBLE
                    // Example: 30 rows with 5 headers gives 25 notifications. With totalData 60,
                    // the request is Page(25, 25) and numberPage becomes 25, which later enables
                    // the scroll restore in renderInboxNotificationsSuccess.
                    previousTotal = (notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size)
                    inboxNotificationViewModel.numberPage = previousTotal
                    loading = true
                    val page = Page(previousTotal, 25)
                    val params = InboxParams(
                        preference.email,
                        "PP",
                        TYPE_ALL,
                        preference.currentLanguage,
                        page,
                        "DESC"
                    )
                    inboxNotificationViewModel.getInboxNotifications(params)
                } else {
                    binding.progressLoadMore.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each resume cancels status-bar notifications and reloads from the first page, so returning
     * from another screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume $TAG")
        preference.tabIsSelected = TAG
        getDataAndClearNotification()

    }

    /**
     * Starts the first-page request behind the progress overlay. The overlay is hidden in the
     * success render, in statusViewInUI, or in handleFailure.
     */
    private fun getInboxNotificationsToServer() {
        showInboxProgress()
        val page = Page(0, 25)
        val params = InboxParams(
            preference.email,
            "PP",
            TYPE_ALL,
            preference.currentLanguage,
            page,
            "DESC"
        )
        inboxNotificationViewModel.getInboxNotifications(params)
    }

    /**
     * Runs after a single delete succeeds. It removes locally the row saved in indexDelete when
     * the delete icon was tapped, instead of refetching.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(status: Boolean?) {
        try {
            hideInboxProgress()
            if (indexDelete != -1 && indexDelete < notificationInboxListAdapter.collection.size) {
                // With two or fewer rows, such as a header and its only notification, removing the
                // row leaves nothing to show, so the whole list is reset to the empty state.
                if (notificationInboxListAdapter.collection.isNotEmpty() &&
                    notificationInboxListAdapter.collection.size > 2
                ) {
                    renderDataNotificationWhenRemove(indexDelete)
                } else {
                    statusViewInUI()
                }
            }
            indexDelete = -1
        } catch (e: Exception) {
        }
    }

    /**
     * After delete-all succeeds, the app's status-bar notifications are cancelled too, and the
     * list is emptied locally with no refetch.
     */
    private fun renderDeleteAllInboxNotificationsSuccess(status: Boolean?) {
        // Notification bar
        activity?.let {
            val notificationManager = it.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.cancelAll()
        }
        notificationInboxListAdapter.collection = ArrayList()
        statusViewInUI()
    }

    /**
     * The received list replaces the adapter collection outright rather than being appended, and
     * the layout manager and adapter are then set again.
     */
    private fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        val positionScroll: Int
        if (inboxNotifications != null && inboxNotifications.isNotEmpty()) {
            // Example: with 30 rows shown and 56 received, positionScroll is 30, the first new
            // row. On a first load the collection is empty, so it stays 0.
            positionScroll = if (notificationInboxListAdapter.collection.isNotEmpty() &&
                notificationInboxListAdapter.collection.size < inboxNotifications.size
            ) {
                notificationInboxListAdapter.collection.size
            } else {
                0
            }
            notificationInboxListAdapter.collection = inboxNotifications.toMutableList()
            showNotificationList()
            // Setting a new layout manager and adapter puts the list back at the top, which is why
            // the old position is restored below.
            binding.inboxNotificationList.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.inboxNotificationList.adapter = notificationInboxListAdapter

            // The 5 ms timer posts the scroll to the main thread after the adapter swap. Requiring
            // numberPage above 0 limits this to load-more results, because refreshes reset
            // numberPage to 0.
            if (positionScroll != 0 && inboxNotificationViewModel.numberPage > 0) {
                disposables.add(
                    Observable.timer(5, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Bounds check, so a shorter list cannot cause a scroll past its end.
                            if (positionScroll < notificationInboxListAdapter.collection.size)
                                binding.inboxNotificationList.scrollToPosition(positionScroll)
                            // Load-more is re-enabled here, after the restore, so a new page is
                            // not requested from the stale top position.
                            isScrollMore = true
                        }
                )
            }

            // Handlers are reassigned on every successful render. Each is a single property on the
            // adapter, so reassigning replaces the old one rather than adding another.
            setClickInboxNotificationDetails()
            deleteInboxAction()
            deleteAllInboxAction()
        } else {
            statusViewInUI()
        }
        hideInboxProgress()
    }

    /**
     * Opens the details screen with the tapped row and its adapter position. The sticky event
     * handlers below check a returned dataInBoxPosition against the row id before trusting it.
     */
    private fun setClickInboxNotificationDetails() {
        notificationInboxListAdapter.clickListener = { notificationDetails, position ->
            activity?.let {
                navigator.showNotificationInboxDetails(
                    it,
                    notificationDetails,
                    "none",
                    TYPE_ALL,
                    position
                )
            }
        }
    }

    private fun deleteInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteInbox = {
            if (activity != null) {
                // The index is stored before the request so the success render knows which row to
                // drop. The request is only sent when the row has a non-empty id.
                indexDelete = it
                val idInbox = notificationInboxListAdapter.collection[it].id
                if (idInbox.isNotEmpty()) {
                    showInboxProgress()
                    inboxNotificationViewModel.deleteOneInbox(idInbox)
                }
            }
        }
    }

    private fun deleteAllInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteAllInbox = {

            if (activity != null && notificationInboxListAdapter.collection.isNotEmpty()) {
                // Show dialog to confirm delete or cancel
                val messageDialog = getTextFromLanguageCache("inbox_notification_confirm_all_message")
                val yesText = getTextFromLanguageCache("general_yes")
                val noText = getTextFromLanguageCache("general_no")

                activity?.let {
                    // Only the positive button sends the delete-all request and shows progress.
                    // Both buttons dismiss the dialog.
                    DialogHelper.showConfirmDialogWithoutTitle(it,
                        messageDialog,
                        {dialog ->
                            showInboxProgress()
                            // The email is passed through Uri.encode before it goes into
                            // DeleteAllParams, whose third argument is left null.
                            val formattedEmail = Uri.encode(preference.email, "UTF-8")
                            val deleteAllParams = DeleteAllParams(
                                formattedEmail,
                                "PP",
                                null
                            )
                            inboxNotificationViewModel.deleteAllInbox(deleteAllParams)
                            dialog.dismiss()
                        },
                        {dialog ->
                            dialog.dismiss()
                        },
                        yesText,
                        noText,
                        true)
                }

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into the bundle. onViewStateRestored hands it back only
        // when a bundle exists.
        notificationInboxListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            notificationInboxListAdapter.restoreStates(savedInstanceState)
        }
    }

    /**
     * Resets to the empty state: hides progress, shows the empty view, and clears both view model
     * lists and the adapter, so later paging math starts from zero.
     */
    private fun statusViewInUI() {
        hideInboxProgress()
        showNotificationEmpty()
        inboxNotificationViewModel.dataInboxNotification = ArrayList()
        inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
        notificationInboxListAdapter.collection = ArrayList()
    }

    /**
     * Handle errors
     */
    private fun handleFailure(failure: Failure?) {
        // Load, server and network failures go to renderFailure, while delete failures show an
        // alert dialog. Any other failure only gets the resets below, which clear the pending
        // delete index and the progress overlay in every case.
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> renderFailure()
            is InboxNotificationFailure.DeleteOneInboxFailed -> renderConnectionFailure(
                getTextFromLanguageCache("inbox_notification_delete_message_fails")
            )
            is Failure.DeleteOneInboxFailed -> renderConnectionFailure(
                getTextFromLanguageCache("inbox_notification_delete_message_fails")
            )
            is InboxNotificationFailure.DeleteAllInboxFailed -> renderConnectionFailure(
                getTextFromLanguageCache("inbox_notification_delete_message_fails")
            )
            is Failure.ServerError -> renderFailure()
            is Failure.NetworkConnection -> renderFailure()
            else -> {}
        }
        indexDelete = -1
        hideInboxProgress()
    }

    private fun renderConnectionFailure(messageDialog: String) {
        val textOK = getTextFromLanguageCache("general_ok")
        activity?.let {
            DialogHelper.showAlertDialog(it, messageDialog, textOK)
        }
    }

    /**
     * Re-enables load-more so scrolling can retry. The error view replaces the list only when
     * nothing is shown yet, so a failed load-more keeps the rows already on screen.
     */
    private fun renderFailure() {
        isScrollMore = true
        if (notificationInboxListAdapter.collection.isEmpty()) {
            showNotificationError()
            inboxNotificationViewModel.dataInboxNotification = ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
            notificationInboxListAdapter.collection = ArrayList()
            // Retry reloads the first page. setSafeOnClickListener is the project's click helper,
            // and the listener is set again on each failure with an empty list.
            binding.inboxRetryButton.setSafeOnClickListener {
                getInboxNotificationsToServer()
            }
        }
    }

    /**
     * Each of these three helpers leaves exactly one of the empty, list and error containers
     * visible.
     */
    private fun showNotificationList() {
        binding.inboxNotificationEmpty.visibility = View.GONE
        binding.inboxNotificationList.visibility = View.VISIBLE
        binding.inboxNotificationError.visibility = View.GONE
    }

    private fun showNotificationEmpty() {
        binding.inboxNotificationEmpty.visibility = View.VISIBLE
        binding.inboxNotificationList.visibility = View.GONE
        binding.inboxNotificationError.visibility = View.GONE
    }

    private fun showNotificationError() {
        binding.inboxNotificationEmpty.visibility = View.GONE
        binding.inboxNotificationList.visibility = View.GONE
        binding.inboxNotificationError.visibility = View.VISIBLE
    }

    private fun showInboxProgress() {
        progressBarHelper.show()
    }

    private fun hideInboxProgress() {
        progressBarHelper.hide()
    }

    /**
     * Sticky, so an event posted while this fragment was stopped is delivered when onStart
     * registers it again. Only status 444 changes the list, but the event is removed whatever its
     * status.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationEvent(eventAll: InboxAllNotificationDeleteEvent) {
        if (eventAll.status == 444) {
            try {
                if (eventAll.idNotification.isNotEmpty() &&
                    notificationInboxListAdapter.collection.isNotEmpty()) {
                    val dataFromPushPosition = eventAll.dataInBoxPosition
                    // The event's position is used only when it is not -1, lies before the last
                    // index, and still holds the same id. Otherwise the row is found by id, and if
                    // no row matches, nothing is removed. Example: position 4 pointing at a row
                    // with another id falls back to the search.
                    if (dataFromPushPosition == -1 ||
                        dataFromPushPosition >= (notificationInboxListAdapter.collection.size - 1) ||
                        notificationInboxListAdapter.collection[dataFromPushPosition].id !=
                        eventAll.idNotification) {
                        for ((index, item) in notificationInboxListAdapter.collection.withIndex()) {
                            if (item.id == eventAll.idNotification) {
                                renderDataFromNotificationDetails(index)
                                break
                            }
                        }
                    } else {
                        renderDataFromNotificationDetails(dataFromPushPosition)
                    }
                }

            } catch (e: Exception) { }
        }

        // Removing the sticky event stops it from being delivered again on the next onStart. The
        // extra lookup removes any other sticky event of this class still held.
        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(
            InboxAllNotificationDeleteEvent::class.java
        )
        // Better check that an eventType is actually stuck before unstick it!
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Uses the same two-row threshold as the single-delete success: removing from a tiny list
     * resets everything instead of editing rows.
     */
    private fun renderDataFromNotificationDetails(positionEvent: Int) {
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
        } else {
            renderDataNotificationWhenRemove(positionEvent)
        }
    }

    /**
     * Removes a notification row, and also its header when it was the only item in that group.
     * dataInboxNotification is edited at the same indexes so it stays aligned with the adapter.
     */
    private fun renderDataNotificationWhenRemove(positionEvent: Int) {
        // Start check header
        var index = positionEvent - 1
        if (index >= 0) {
            when {
                // First case: the row is last and the row above is a header. Example: in [H, a, H,
                // b], deleting position 3 removes b and the header at 2, leaving [H, a].
                notificationInboxListAdapter.collection.size == positionEvent + 1 &&
                        notificationInboxListAdapter.collection[index].type == ItemType.HEADER -> {
                    // The later index is removed first, so index, one lower, still points at the
                    // header when it is removed next.
                    notificationInboxListAdapter.removeAt(positionEvent)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)

                    notificationInboxListAdapter.removeAt(index)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(index)
                }
                // Second case: the row above is a header and the next row has a different
                // titleHeader, so the row is alone in its group.
                notificationInboxListAdapter.collection.size > positionEvent + 1 &&
                        notificationInboxListAdapter.collection[positionEvent].titleHeader !=
                        notificationInboxListAdapter.collection[positionEvent + 1].titleHeader &&
                        notificationInboxListAdapter.collection[index].type == ItemType.HEADER-> {
                    notificationInboxListAdapter.removeAt(positionEvent)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)

                    notificationInboxListAdapter.removeAt(index)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(index)
                }
                else -> {
                    // Otherwise the header still has other items under it, and only the row goes.
                    notificationInboxListAdapter.removeAt(positionEvent)
                    inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                }
            }
            val totalData = inboxNotificationViewModel.totalData.value
            // After deletes shrink the list to exactly 9 rows while more than 25 exist on the
            // server, the next page is fetched from the count of notification rows, headers excluded.
            if (totalData != null &&
                totalData > 25 &&
                notificationInboxListAdapter.collection.size < 10 &&
                notificationInboxListAdapter.collection.size > 8
            ) {
                binding.progressLoadMore.visibility = View.VISIBLE
                // Example: 9 rows including 3 headers gives Page(6, 25).
                val page = Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, 25)
                val params = InboxParams(
                    preference.email,
                    "PP",
                    TYPE_ALL,
                    preference.currentLanguage,
                    page,
                    "DESC"
                )
                inboxNotificationViewModel.getInboxNotifications(params)
            }
        }
    }

    /**
     * Follows the same sticky pattern as the delete handler but acts only on status 513. It flips
     * the row's read flag in place rather than refetching, and notifyDataSetChanged redraws every
     * row.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationMarkReadEvent(event: InboxAllNotificationMarkReadEvent) {
        if (event.status == 513) {
            if (event.idNotification.isNotEmpty() &&
                notificationInboxListAdapter.collection.isNotEmpty()) {
                val dataFromPushPosition = event.dataInBoxPosition
                if (dataFromPushPosition == -1 ||
                    dataFromPushPosition >= (notificationInboxListAdapter.collection.size - 1) ||
                    notificationInboxListAdapter.collection[dataFromPushPosition].id !=
                    event.idNotification) {
                    for ((index, item) in notificationInboxListAdapter.collection.withIndex()) {
                        if (item.id == event.idNotification) {
                            notificationInboxListAdapter.collection[index].read = true
                            notificationInboxListAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                } else {
                    notificationInboxListAdapter.collection[dataFromPushPosition].read = true
                    notificationInboxListAdapter.notifyDataSetChanged()
                }
            }
        }

        EventBus.getDefault().removeStickyEvent(event)
        val stickyEvent = EventBus.getDefault().getStickyEvent(
            InboxAllNotificationMarkReadEvent::class.java
        )
        // Better check that an eventType is actually stuck before unstick it!
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so events posted while stopped wait as sticky
        // events. EventBus needs the @Subscribe methods to stay public to find them.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shared by resume, swipe refresh and the reload event. It cancels the app's status-bar
     * notifications, resets paging state and the pending delete, then fetches page one.
     */
    private fun getDataAndClearNotification() {
        if (activity != null){
            // Clear all the notifications
            val notificationManager = activity!!.applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.cancelAll()
        }

        if (::inboxNotificationViewModel.isInitialized) {
            inboxNotificationViewModel.numberPage = 0
            // Setting totalData to 0 makes the load-more check fail until the first page reports a
            // new total.
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }

    }

    /**
     * Acts only on status 873, by reloading through getDataAndClearNotification, then clears the
     * sticky event the same way as the other handlers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxAllNotificationReloadEvent(eventAll: InboxAllNotificationReloadEvent) {
        if (eventAll.status == 873) {
            try {
                getDataAndClearNotification()
            } catch (e: Exception) {
            }

        }

        EventBus.getDefault().removeStickyEvent(eventAll)
        val stickyEvent = EventBus.getDefault().getStickyEvent(
            InboxAllNotificationReloadEvent::class.java
        )
        // Better check that an eventType is actually stuck before unstick it!
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }
}
