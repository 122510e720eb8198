/*
 * Shows the signed-in user's message notifications (type USER_CUSTOM_MESSAGE) as a paged list that
 * mixes header rows with notification rows. A full reload starts from resume, swipe-refresh or a
 * reload event: getDataAndClearNotification cancels the app's system notifications, resets the
 * view model's paging state and asks for the first 25 items. Each list the view model emits
 * replaces the adapter's collection. Scrolling to the last row requests the next page, and delete,
 * delete-all and sticky EventBus events remove rows or mark them read. The adapter's collection
 * and the view model's dataInboxNotification must stay in step, because positions index into both.
 */
package com.quabedex.parentportal.studenttrip.features.notificationInbox.view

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
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxMessageNotificationReloadEvent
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
import io.realm.Realm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment for the message inbox tab. Its dependencies are injected in onCreate, so no injected
 * field may be used before then.
 */
class MessageNotificationInboxFragment :
    BaseFragment<FragmentAllInboxNotificationBinding>(FragmentAllInboxNotificationBinding::inflate) {

    /**
     * Assigned inside the observer block in onCreate. getDataAndClearNotification checks
     * isInitialized before it touches it.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter

    @Inject
    lateinit var preference: Preference

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Opened in onCreate and closed in onDestroy, so the instance lives as long as the fragment
     * and not only its view.
     */
    private lateinit var realm: Realm
    /**
     * Read once from Realm in onCreate, keyed by the stored email.
     */
    private var profile: Profile? = null

    /**
     * Gate for paging. It is set false when a page request starts and set true again only after a
     * render where the list grew, after a list failure or on a full reload.
     */
    var isScrollMore = true
    /**
     * Adapter position of the row whose single delete is in flight; -1 means none. It is reset
     * after a delete succeeds, after any failure and on a full reload.
     */
    private var indexDelete = -1

    private lateinit var progressBarHelper: ProgressBarHelper

    companion object {
        /**
         * Also written to preference.tabIsSelected on every resume to mark this tab as the
         * selected one.
         */
        const val TAG = "MsgNotificationInbox"
        /**
         * Sent as the type filter in every list request and in the delete-all request.
         */
        const val TYPE_MESSAGE = "USER_CUSTOM_MESSAGE"

        fun newInstance(): MessageNotificationInboxFragment {
            return MessageNotificationInboxFragment()
        }
    }

    /**
     * Holds the swipe-refresh timer. It is cleared in onDestroyView so the timer cannot touch the
     * binding after the view is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProviders call below, because viewModelFactory is one of
        // the injected fields.
        appComponent.inject(this)
        // Routes the list, delete-all and delete-one results and any failures to the render
        // methods. The view model is stored in the field only after all four observers are
        // attached.
        with(ViewModelProviders.of(this, viewModelFactory).get(InboxNotificationViewModel::class.java)) {
            observe(inboxNotificationList, this@MessageNotificationInboxFragment::renderInboxNotificationsSuccess)
            observe(deleteAllInbox, this@MessageNotificationInboxFragment::renderDeleteAllInboxNotificationsSuccess)
            observe(deleteOneInbox, this@MessageNotificationInboxFragment::renderDeleteOneInboxNotificationsSuccess)
            observeFailure(failure, this@MessageNotificationInboxFragment::handleFailure)
            inboxNotificationViewModel = this
        }
        realm = Realm.getDefaultInstance()
        // Uses preference.email, which is available only because injection ran above.
        profile = ProfileDao.getProfile(realm, preference.email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
    }

    override fun onDestroyView() {
        // Cancels a pending refresh timer before the view, and with it the binding, goes away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view model is disposed and Realm is closed here, at fragment destruction, matching
        // where they were created in onCreate.
        inboxNotificationViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    private fun setTextForLayout() {
        // All visible strings come from the language cache by key, so the layout shows whatever
        // text the cache holds for these keys.
        binding.inboxNotificationNoDataMessage.text = getTextFromLanguageCache("inbox_notification_message_empty")
        binding.inboxNotificationNoDataMessageContent.text = getTextFromLanguageCache("inbox_notification_message_empty_content")
        binding.inboxNotificationMessageError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        binding.inboxNotificationMessageContentError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        binding.inboxRetryButton.text = getTextFromLanguageCache("transportation_schedule_detail_setting_alert_retry_button")
    }

    private fun initializeView() {
        // A swipe triggers a full reload. The spinner is then hidden after a fixed 1 second,
        // whether or not the request has finished.
        binding.inboxNotificationSwipeList.setOnRefreshListener {
            getDataAndClearNotification()
            disposables.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.inboxNotificationSwipeList.isRefreshing = false
                    }
            )
        }
        binding.inboxNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps track of the previous number of total items
            private var previousTotal = 0

            // True if we are still waiting for the last set of data to load.
            private var loading = true

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The cast relies on renderInboxNotificationsSuccess having installed a
                // LinearLayoutManager on the list.
                val linearLayoutManager = binding.inboxNotificationList.layoutManager as LinearLayoutManager
                val lastCompletelyItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // Paging fires only when the last row is fully visible and fewer notifications (rows less
                // headers) are loaded than totalData. totalData must be non-null here or the !! throws. isScrollMore
                // blocks further requests until a grown result, a failure or a full reload sets it
                // back to true.
                if (isScrollMore) {
                    // Example: 27 rows with 2 headers are 25 notifications. If totalData is 40,
                    // then 25 < 40, so Page(25, 25) is requested and numberPage becomes 25.
                    if (lastCompletelyItemPosition == notificationInboxListAdapter.collection.size - 1 &&
                        notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size < inboxNotificationViewModel.totalData.value!!
                    ) {
                        isScrollMore = false
                        binding.progressLoadMore.visibility = View.VISIBLE
                        // Offset of the next page, excluding the header items
                        previousTotal = notificationInboxListAdapter.collection.size -
                                inboxNotificationViewModel.dataInboxHeaderNotification.size
                        inboxNotificationViewModel.numberPage = previousTotal
                        // Set loading as true
                        loading = true
                        // Uses the same page size of 25 as the first load, with the offset
                        // computed above.
                        val query = Page(previousTotal, 25)
                        val inboxParams = InboxParams(
                            preference.email,
                            "PP",
                            TYPE_MESSAGE,
                            preference.currentLanguage,
                            query,
                            "DESC"
                        )
                        // Returning here keeps the load-more footer visible. Every other path
                        // falls through and hides it.
                        inboxNotificationViewModel.getInboxNotifications(inboxParams)
                        return
                    }
                }
                // Also reached while a request is still pending (isScrollMore false), so any
                // scroll-state change then hides the footer spinner.
                binding.progressLoadMore.visibility = View.GONE
            }
        })

        // showInboxProgress and hideInboxProgress depend on this helper, so they must not run
        // before onViewCreated.
        progressBarHelper = ProgressBarHelper(requireActivity())
    }

    /**
     * Loads the first page: offset 0, 25 items, newest first ("DESC"), using the same fixed
     * arguments as the paging request.
     */
    private fun getInboxNotificationsToServer() {
        showInboxProgress()
        val query = Page(0, 25)
        val inboxParams = InboxParams(
            preference.email,
            "PP",
            TYPE_MESSAGE,
            preference.currentLanguage,
            query,
            "DESC"
        )
        inboxNotificationViewModel.getInboxNotifications(inboxParams)
    }

    /**
     * Runs when the view model reports that a single delete is done, and uses the position
     * captured when the delete was tapped.
     */
    fun renderDeleteOneInboxNotificationsSuccess(success: Boolean?) {
        try {
            hideInboxProgress()
            // Skips removal when no delete is pending (-1) or when the list has shrunk below the
            // stored position since the tap.
            if (indexDelete != -1 && indexDelete < notificationInboxListAdapter.collection.size) {
                // A list of two or fewer rows is at most one header and one notification, so the
                // screen switches to the empty state instead of removing one row; [header, row]
                // becomes empty.
                if (notificationInboxListAdapter.collection.isEmpty()
                    || notificationInboxListAdapter.collection.size <= 2
                ) {
                    statusViewInUI()
                } else {
                    renderDataNotificationWhenRemove(indexDelete)
                }
            }
            // Reset so a later success with no pending delete removes nothing.
            indexDelete = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a delete-all, cancels all of the app's system notifications and then shows the empty
     * state.
     */
    fun renderDeleteAllInboxNotificationsSuccess(success: Boolean?) {
        activity?.let {
            (it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
        notificationInboxListAdapter.collection = arrayListOf()
        statusViewInUI()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume MsgNotificationInbox")
        // Records this tab as the selected one each time it resumes.
        if (this::preference.isInitialized) preference.tabIsSelected = TAG
        // Every resume reloads from page 0, discarding any pages already loaded.
        getDataAndClearNotification()
    }

    /**
     * Treats each emitted list as the full list so far and replaces the collection with it. Only a
     * list that grows a non-empty collection counts as load-more: 27 rows replaced by 54 scrolls
     * back to row 27. A list of equal or smaller size counts as a fresh load.
     */
    fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        if (!inboxNotifications.isNullOrEmpty()) {
            // Remember the current size to scroll back to it after loading more
            var positionScroll = 0
            var isRenderMore = true
            if (notificationInboxListAdapter.collection.isEmpty()
                || notificationInboxListAdapter.collection.size >= inboxNotifications.size
            ) {
                isRenderMore = false
            } else {
                positionScroll = notificationInboxListAdapter.collection.size
            }
            notificationInboxListAdapter.collection = inboxNotifications.toMutableList()
            showNotificationList()
            // A new layout manager and adapter assignment on every render reset the scroll
            // position. That is why load-more restores the position afterwards with a delayed
            // scroll.
            binding.inboxNotificationList.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.inboxNotificationList.adapter = notificationInboxListAdapter
            if (isRenderMore) {
                // numberPage is above 0 only after a paging request, because a full reload sets it
                // to 0.
                if (inboxNotificationViewModel.numberPage > 0) {
                    // The 5 ms timer posts the scroll to the main thread after the adapter has
                    // been reattached. It also re-enables paging.
                    Observable.timer(5, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (positionScroll < notificationInboxListAdapter.collection.size) {
                                binding.inboxNotificationList.scrollToPosition(positionScroll)
                            }
                            // This is the only place a successful render sets isScrollMore back to
                            // true, so a render that does not grow the list leaves paging blocked.
                            isScrollMore = true
                        }
                }
            }
            // The click, delete and delete-all listeners are installed again on every successful
            // render.
            setClickInboxNotificationDetails()
            deleteInboxAction()
            deleteAllInboxAction()
        } else {
            statusViewInUI()
        }
        // Runs on both branches, so the full-screen progress and the load-more footer are hidden
        // after any result.
        hideInboxProgress()
    }

    private fun setClickInboxNotificationDetails() {
        // The row position is passed to the details screen and comes back as dataInBoxPosition in
        // the sticky events handled below.
        notificationInboxListAdapter.clickListener = { inboxNotification: InboxNotification, position: Int ->
            activity?.let {
                navigator.showNotificationInboxDetails(
                    it, inboxNotification,
                    "none", "message", position
                )
            }
        }
    }

    private fun deleteInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteInbox = { position: Int ->
            if (activity != null) {
                // The position is stored before the request so the success handler knows which row
                // to remove. A row with an empty id starts no request, but its position is still
                // stored.
                indexDelete = position
                val id = notificationInboxListAdapter.collection[position].id
                if (id.isNotEmpty()) {
                    showInboxProgress()
                    inboxNotificationViewModel.deleteOneInbox(id)
                }
            }
        }
    }

    private fun deleteAllInboxAction() {
        notificationInboxListAdapter.clickListenerDeleteAllInbox = {
            activity?.let {
                if (notificationInboxListAdapter.collection.isNotEmpty()) {
                    val title = getTextFromLanguageCache("inbox_notification_confirm_all_user_message")
                    val acceptButtonLabel = getTextFromLanguageCache("general_yes")
                    val cancelButtonLabel = getTextFromLanguageCache("general_no")
                    DialogHelper.showConfirmDialogWithoutTitle(
                        it,
                        title,
                        { dialog ->
                            showInboxProgress()
                            // Only delete-all URL-encodes the email; the list requests pass
                            // preference.email unchanged.
                            val email = Uri.encode(preference.email, "UTF-8")
                            val paramDeleteAll =
                                DeleteAllParams(email, "PP", TYPE_MESSAGE)
                            inboxNotificationViewModel.deleteAllInbox(paramDeleteAll)
                            dialog.dismiss()
                        },
                        { dialog ->
                            dialog.dismiss()
                        },
                        acceptButtonLabel,
                        cancelButtonLabel,
                        true
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into the bundle, and onViewStateRestored reads it back.
        notificationInboxListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            notificationInboxListAdapter.restoreStates(it)
        }
    }

    /**
     * Shows the empty state and clears the adapter and both view model lists together, so no stale
     * row or header can be indexed afterwards.
     */
    private fun statusViewInUI() {
        hideInboxProgress()
        showNotificationEmpty()
        inboxNotificationViewModel.dataInboxNotification = arrayListOf()
        inboxNotificationViewModel.dataInboxHeaderNotification = arrayListOf()
        notificationInboxListAdapter.collection = arrayListOf()
    }

    /**
     * List failures go to renderFailure, and delete failures show an alert. In every case the
     * pending delete position is dropped, so a failed delete leaves its row in place.
     */
    fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> {
                renderFailure()
            }

            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }

            is InboxNotificationFailure.DeleteAllInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }

            is Failure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }

            is Failure.ServerError -> {
                renderFailure()
            }

            is Failure.NetworkConnection -> {
                this.renderFailure()
            }
            else -> {}
        }
        indexDelete = -1
        hideInboxProgress()
    }

    private fun renderConnectionFailure(message: String) {
        val ok = getTextFromLanguageCache("general_ok")
        activity?.let {
            DialogHelper.showAlertDialog(it, message, ok)
        }
    }

    /**
     * Re-enables paging so the user can retry by scrolling. Rows already shown are kept; the error
     * view with a retry button appears only when the list is empty.
     */
    private fun renderFailure() {
        isScrollMore = true
        if (notificationInboxListAdapter.collection.isEmpty()) {
            showNotificationError()
            inboxNotificationViewModel.dataInboxNotification = arrayListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification = arrayListOf()
            notificationInboxListAdapter.collection = arrayListOf()
            binding.inboxRetryButton.setSafeOnClickListener {
                // Retry loads page 0 without the state reset that getDataAndClearNotification
                // performs.
                getInboxNotificationsToServer()
            }
        }
    }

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
        binding.progressLoadMore.visibility = View.GONE
    }

    /**
     * Sticky delivery hands over an event posted while this fragment was stopped, once it
     * registers again in onStart. Only status 555 with a non-empty id causes a removal.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxMessageNotificationEvent(eventAll: InboxMessageNotificationDeleteEvent) {
        Log.d("NotificationEvent", "onInboxNotificationEvent" + eventAll.status)
        try {
            if (eventAll.status == 555 && eventAll.idNotification.isNotEmpty() && !(notificationInboxListAdapter.collection.isEmpty())) {
                // Check with data position, if false -> handle special case
                if (eventAll.dataInBoxPosition == -1 || eventAll.dataInBoxPosition >= notificationInboxListAdapter.collection.size - 1 ||
                    notificationInboxListAdapter.collection[eventAll.dataInBoxPosition].id != eventAll.idNotification
                ) {
                    // Fallback search by id, used when the position is -1, is at or past the last
                    // index, or points at another id. Example: with 10 rows, position 9 meets 9 >=
                    // 9, so row 9 is still found here by id.
                    var pos = 0
                    for (i in notificationInboxListAdapter.collection) {
                        if (i.id == eventAll.idNotification) {
                            renderDataFromNotificationDetails(pos)
                            break
                        }
                        pos++
                    }
                } else {
                    renderDataFromNotificationDetails(eventAll.dataInBoxPosition)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Removes this event and any remaining sticky event of the same class, so it is not
        // delivered again at the next onStart.
        EventBus.getDefault().removeStickyEvent(eventAll)
        val sticky = EventBus.getDefault().getStickyEvent(InboxMessageNotificationDeleteEvent::class.java)
        if (sticky != null) {
            EventBus.getDefault().removeStickyEvent(sticky)
        }
    }

    private fun renderDataFromNotificationDetails(positionEvent: Int) {
        // With two or fewer rows left, removing one would leave at most a lone header, so the
        // empty state is shown instead.
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
            return
        }
        // Delete data
        renderDataNotificationWhenRemove(positionEvent)
    }

    /**
     * Removes the row and, when it was the only row under its header, the header too. Each removal
     * is mirrored in dataInboxNotification. Position 0 does nothing. Example: with [H1, a, b, H2,
     * c], removing c (position 4) also drops H2, while removing a drops only a because b shares
     * its header.
     */
    private fun renderDataNotificationWhenRemove(positionEvent: Int) {
        if (positionEvent - 1 >= 0) {
            if (notificationInboxListAdapter.collection.size == positionEvent + 1
                && notificationInboxListAdapter.collection[positionEvent - 1].type == ItemType.HEADER
            ) {
                // The higher index is removed first so that positionEvent - 1 still points at the
                // header.
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                notificationInboxListAdapter.removeAt(positionEvent - 1)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent - 1)
            } else if (notificationInboxListAdapter.collection.size > positionEvent + 1 &&
                notificationInboxListAdapter.collection[positionEvent].titleHeader != notificationInboxListAdapter.collection[positionEvent + 1].titleHeader &&
                notificationInboxListAdapter.collection[positionEvent - 1].type == ItemType.HEADER
            ) {
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                notificationInboxListAdapter.removeAt(positionEvent - 1)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent - 1)
            } else {
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
            }
            // After a removal, when the server total is more than one page and exactly 9 rows
            // remain (more than 8, fewer than 10), the next page is requested at an offset equal
            // to the current row count, not counting header rows.
            val totalData = inboxNotificationViewModel.totalData.value
            if (totalData != null &&
                totalData > 25 &&
                notificationInboxListAdapter.collection.size < 10 &&
                notificationInboxListAdapter.collection.size > 8
            ) {
                binding.progressLoadMore.visibility = View.VISIBLE
                // The offset counts notification rows only; with 9 rows including 2 headers, the
                // page starts at 7.
                val query = Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, 25)
                val inboxParams = InboxParams(
                    preference.email,
                    "PP",
                    TYPE_MESSAGE,
                    preference.currentLanguage,
                    query,
                    "DESC"
                )
                inboxNotificationViewModel.getInboxNotifications(inboxParams)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxMessageNotificationMarkReadEvent(event: InboxMessageNotificationMarkReadEvent) {
        Log.d("NotificationEvent", "onInboxNotificationMarkReadEvent" + event.status)
        if (event.status == 512 && event.idNotification.isNotEmpty() && !(notificationInboxListAdapter.collection.isEmpty())) {
            if (event.dataInBoxPosition == -1 || event.dataInBoxPosition >= notificationInboxListAdapter.collection.size - 1 ||
                notificationInboxListAdapter.collection[event.dataInBoxPosition].id != event.idNotification
            ) {
                var pos = 0
                for (i in notificationInboxListAdapter.collection) {
                    if (i.id == event.idNotification) {
                        notificationInboxListAdapter.collection[pos].read = true
                        notificationInboxListAdapter.notifyDataSetChanged()
                        break
                    }
                    pos++
                }
            } else {
                notificationInboxListAdapter.collection[event.dataInBoxPosition].read = true
                notificationInboxListAdapter.notifyDataSetChanged()
            }
        }
        // Clears this event and any leftover one of the same class so the row is not marked again
        // on re-registration.
        EventBus.getDefault().removeStickyEvent(event)
        val sticky = EventBus.getDefault().getStickyEvent(InboxMessageNotificationMarkReadEvent::class.java)
        if (sticky != null) {
            EventBus.getDefault().removeStickyEvent(sticky)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here also delivers any sticky events posted while the fragment was stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregisters on stop, so events posted while stopped wait as sticky events until the next
        // onStart.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Cancels the app's system notifications and resets the paging state, then loads page 0.
     * totalData is set to 0 so the scroll check cannot page until a response sets a real total.
     */
    private fun getDataAndClearNotification() {
        activity?.let {
            (it.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
        // Skips the reset and reload if called before onCreate has built the view model.
        if (this::inboxNotificationViewModel.isInitialized) {
            inboxNotificationViewModel.numberPage = 0
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = arrayListOf()
            inboxNotificationViewModel.dataInboxHeaderNotification = arrayListOf()
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxMessageNotificationReloadEvent(eventAll: InboxMessageNotificationReloadEvent) {
        try {
            if (eventAll.status == 872) {
                getDataAndClearNotification()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventBus.getDefault().removeStickyEvent(eventAll)
        val sticky = EventBus.getDefault().getStickyEvent(InboxMessageNotificationReloadEvent::class.java)
        if (sticky != null) {
            EventBus.getDefault().removeStickyEvent(sticky)
        }
    }
}
