/*
 * Shows inbox notifications of type USER_SYSTEM_MESSAGE as a paged list grouped under header rows,
 * and keeps that list in step with the server and with the detail screen. onResume,
 * pull-to-refresh and the reload event each cancel the app's status-bar notifications, reset the
 * view model's paging state and request the first 25 items. Scrolling to the last row then asks
 * for the next 25. Loaded lists, delete results and failures come back through view-model
 * observers, which replace the adapter's collection and switch between the list, empty and error
 * layouts. Sticky EventBus events, handled while the fragment is started, remove a row or mark it
 * read, and each removal is applied to the adapter and to the view model's dataInboxNotification
 * at the same indices.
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
import com.afollestad.materialdialogs.MaterialDialog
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
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationDeleteEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationMarkReadEvent
import com.quabedex.parentportal.studenttrip.features.notificationInbox.event.InboxNotificationReloadEvent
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

class NotificationInboxFragment : BaseFragment<FragmentAllInboxNotificationBinding>(FragmentAllInboxNotificationBinding::inflate) {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var notificationInboxListAdapter: NotificationInboxGroupAdapter
    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preference: Preference

    /**
     * Created in onCreate and shared with the observers registered there, so every later callback
     * reads paging state (numberPage, totalData, header list) from this one instance.
     */
    private lateinit var inboxNotificationViewModel: InboxNotificationViewModel
    private lateinit var progressBarHelper: ProgressBarHelper
    /**
     * Opened in onCreate and closed in onDestroy, so its lifetime matches the fragment rather than
     * the view.
     */
    private lateinit var realm: Realm
    private var profile: Profile? = null

    /**
     * Gate for paging: false while a next-page request is in flight, so repeated scroll-state
     * changes do not send the same offset twice.
     */
    var isScrollMore = true
    /**
     * Adapter row index of the single delete in flight, or -1 when none is pending; read when the
     * delete succeeds, and reset after success or any failure.
     */
    private var indexDelete = -1
    /**
     * Holds UI timers; cleared in onDestroyView so no timer touches the binding after the view is
     * gone.
     */
    private val disposables = CompositeDisposable()

    companion object {
        const val TYPE_SYSTEM_MESSAGE = "USER_SYSTEM_MESSAGE"
        const val TAG = "NotificationInbox"

        fun newInstance() = NotificationInboxFragment()
    }

    /**
     * Injection must run before the view model lookup, because viewModelFactory and preference are
     * lateinit fields filled by appComponent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        inboxNotificationViewModel = ViewModelProviders.of(this, viewModelFactory).get(InboxNotificationViewModel::class.java)
        // Observers are registered once per fragment, not per view, so they survive view
        // recreation together with the view model.
        this.observe(inboxNotificationViewModel.inboxNotificationList, ::renderInboxNotificationsSuccess)
        this.observe(inboxNotificationViewModel.deleteAllInbox, ::renderDeleteAllInboxNotificationsSuccess)
        this.observe(inboxNotificationViewModel.deleteOneInbox, ::renderDeleteOneInboxNotificationsSuccess)
        this.observeFailure(inboxNotificationViewModel.failure, ::handleFailure)

        // The profile is read once, using the email stored in preference, and is not refreshed
        // when the preference changes later.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm,preference.email)
        progressBarHelper = ProgressBarHelper(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
    }

    /**
     * Releases the view-model work and the Realm instance only when the fragment itself is
     * destroyed, since both were set up in onCreate.
     */
    override fun onDestroy() {
        inboxNotificationViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    /**
     * clear() disposes the pending timers but leaves the container usable, so a recreated view can
     * add new timers to it.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Fills the empty, error and retry texts from the language cache, so these strings follow the
     * cached language instead of static resources.
     */
    private fun setTextForLayout() {
        binding.inboxNotificationNoDataMessage.text = getTextFromLanguageCache("inbox_notification_message_empty")
        binding.inboxNotificationNoDataMessageContent.text = getTextFromLanguageCache("inbox_notification_message_empty_content")
        binding.inboxNotificationMessageError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server")
        binding.inboxNotificationMessageContentError.text = getTextFromLanguageCache("inbox_notification_cannot_connect_server_try_again")
        binding.inboxRetryButton.text = getTextFromLanguageCache("transportation_schedule_detail_setting_alert_retry_button")
    }

    /**
     * Wires pull-to-refresh and scroll-driven paging, and needs the binding, so it runs from
     * onViewCreated.
     */
    private fun initializeView() {
        //Setup refresh listener which triggers new data loading
        binding.inboxNotificationSwipeList.setOnRefreshListener {
            //Update data
            getDataAndClearNotification()

            // The refresh spinner is hidden after a fixed one second whatever the reload returns;
            // the list itself is updated by the observers.
            disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                //Set execute thread
                .subscribeOn(Schedulers.io())
                //Set deliver result thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.inboxNotificationSwipeList.isRefreshing = false
                })
        }

        //Set listener when scroll
        binding.inboxNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Kept per listener instance, so they reset whenever the view and its listener are
            // recreated.
            private var previousTotal = 0
            private var loading = true

            //When layout changed
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs on scroll-state changes such as drag start or settle, not on every pixel
                // scrolled. It assumes a LinearLayoutManager has already been set by a successful
                // load.
                val linearLayoutManager = binding.inboxNotificationList.layoutManager as LinearLayoutManager?
                val lastVisibleItemPosition: Int = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                // Load the next page only when all of these hold: the last row is fully visible,
                // the list holds fewer notifications (rows less headers) than totalData, and no load is pending. isScrollMore
                // is set back to true by the scroll-to timer after the page arrives, or by
                // renderFailure.
                if (isScrollMore && lastVisibleItemPosition == notificationInboxListAdapter.collection.size - 1 && notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size < inboxNotificationViewModel.totalData.value!!) {
                    // Example: 27 rows including 2 headers with totalData 40 gives 25 < 40, so
                    // offset 25 is requested and paging stays blocked until that page is handled.
                    isScrollMore = false
                    binding.progressLoadMore.visibility = View.VISIBLE
                    // The server offset counts notifications only, so header rows are subtracted
                    // from the adapter size.
                    previousTotal = notificationInboxListAdapter.collection.size - inboxNotificationViewModel.dataInboxHeaderNotification.size
                    inboxNotificationViewModel.numberPage = previousTotal
                    loading = true
                    // Same query as the first load; only the offset changes, with a fixed page
                    // size of 25.
                    val page = Page(previousTotal, 25)
                    val inboxParams = InboxParams(preference.email, "PP", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
                    inboxNotificationViewModel.getInboxNotifications(inboxParams)
                }else{
                    // Hides the footer spinner when no page is requested, including while an
                    // earlier request is still pending.
                    binding.progressLoadMore.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Each return to this screen rebuilds the list from offset 0, so changes made elsewhere show
     * up without an event.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume NotificationInbox")
        // Marks this tab as the selected one, and only when injection has already filled
        // preference.
        if (::preference.isInitialized)
            preference.tabIsSelected = TAG
        getDataAndClearNotification()
    }

    //Region get data from server
    private fun getInboxNotificationsToServer(){
        // First-page load used by refresh, reload and the retry button: offset 0, 25 items, newest
        // first by the "DESC" argument.
        showInboxProgress()
        val page = Page(0, 25)
        val inboxParams = InboxParams(preference.email, "PP", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
        inboxNotificationViewModel.getInboxNotifications(inboxParams)
    }

    //Remove badge
    private fun renderDeleteAllInboxNotificationsSuccess(isSuccess: Boolean?) {
        // After everything is deleted on the server, the app's status-bar notifications are
        // cancelled too, so none remain for deleted items.
        activity?.let { activity ->
            val manager = activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }
        // Then statusViewInUI shows the empty state and also clears the view model's notification
        // and header lists.
        notificationInboxListAdapter.collection = ArrayList()
        statusViewInUI()
    }

    /**
     * Receives the whole list to display, not just the new page, and replaces the adapter's
     * collection with it.
     */
    private fun renderInboxNotificationsSuccess(inboxNotifications: List<InboxNotification>?) {
        inboxNotifications?.let {
            var position = 0
            var isScrollTo = false
            if (it.isNotEmpty()) {
                // A larger incoming list while rows are already shown means a page was appended.
                // Example: 27 rows shown and 52 arrive gives position 27, the first new row.
                if (notificationInboxListAdapter.collection.isNotEmpty() && notificationInboxListAdapter.collection.size < it.size) {
                    position = notificationInboxListAdapter.collection.size
                    isScrollTo = true
                }
                // Copied into a mutable list because the delete paths later call removeAt on the
                // adapter's collection.
                notificationInboxListAdapter.collection = it.toMutableList()

                showNotificationList()
                // A fresh layout manager and adapter are set on every load, which starts the list
                // at the top again; the scroll below restores the place after a page append.
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.inboxNotificationList.layoutManager = layoutManager
                binding.inboxNotificationList.adapter = notificationInboxListAdapter
                // numberPage is above 0 only after a scroll-triggered load, so a refresh from
                // offset 0 never scrolls away from the top.
                if (isScrollTo && inboxNotificationViewModel.numberPage > 0) {
                    disposables.add(Observable.timer(5, TimeUnit.MILLISECONDS)
                        //Set execute thread
                        .subscribeOn(Schedulers.io())
                        //Set deliver result thread
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The size is checked again because the collection may have changed
                            // before the timer fires.
                            if (position < notificationInboxListAdapter.collection.size)
                                binding.inboxNotificationList.scrollToPosition(position)
                            // Re-enables paging only on this append path; plain reloads leave it
                            // as getDataAndClearNotification set it.
                            isScrollMore = true
                        })
                }

                // The adapter callbacks are set again after each non-empty load; they read adapter
                // state when tapped, not at the time they are set.
                setClickInboxNotificationDetails()
                deleteInboxAction()
                deleteAllInboxAction()
            } else {
                // An empty list from the server shows the empty layout and resets the shared
                // lists.
                statusViewInUI()
            }
        } ?: run {
            statusViewInUI()
        }
        hideInboxProgress()
    }

    private fun setClickInboxNotificationDetails() {
        // Passes the adapter row position to the detail screen, and the detail screen's events
        // send it back as dataInBoxPosition.
        notificationInboxListAdapter.clickListener = { inboxNotification, position ->
            activity?.let {
                navigator.showNotificationInboxDetails(it, inboxNotification, "none", "notification", position)
            }
        }
    }

    private fun deleteInboxAction() {
        // The callback receives the adapter row index; it is stored so the success handler knows
        // which row to remove.
        notificationInboxListAdapter.clickListenerDeleteInbox = {
            activity?.let { activity ->
                indexDelete = it
                val inBoxId = notificationInboxListAdapter.collection[it].id
                // Rows with an empty id (such as headers, if they carry none) send no request, and
                // indexDelete then keeps this index until the next reset.
                if (inBoxId.isNotEmpty()) {
                    showInboxProgress()
                    inboxNotificationViewModel.deleteOneInbox(inBoxId)
                }
            }
        }
    }

    private fun deleteAllInboxAction() {
        // Asks for confirmation first; nothing is sent if the list is already empty.
        notificationInboxListAdapter.clickListenerDeleteAllInbox = {
            activity?.let { activity ->
                if (notificationInboxListAdapter.collection.isNotEmpty()) {
                    val message = getTextFromLanguageCache("inbox_notification_confirm_all_system_message")
                    val yesText = getTextFromLanguageCache("general_yes")
                    val noText = getTextFromLanguageCache("general_no")
                    DialogHelper.showConfirmDialogWithoutTitle(activity, message, {dialog: MaterialDialog ->
                        showInboxProgress()
                        // The email is URI-encoded here, unlike InboxParams, which gets
                        // preference.email unchanged.
                        val encodedEmail = Uri.encode(preference.email, "UTF-8")
                        val deleteAllParams = DeleteAllParams(encodedEmail, "PP", TYPE_SYSTEM_MESSAGE)
                        inboxNotificationViewModel.deleteAllInbox(deleteAllParams)
                        dialog.dismiss()
                    } , {dialog: MaterialDialog ->
                        dialog.dismiss()
                    }, yesText, noText, true)
                }
            }
        }
    }

    /**
     * Row state kept by the adapter is saved with the fragment and restored in
     * onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        notificationInboxListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            notificationInboxListAdapter.restoreStates(savedInstanceState)
        }
    }
    //Endregion get data from server

    private fun statusViewInUI() {
        // Shared reset for empty results: hides progress, shows the empty layout and clears the
        // adapter and both view-model lists so paging counts start from zero.
        hideInboxProgress()
        showNotificationEmpty()
        inboxNotificationViewModel.dataInboxNotification = ArrayList()
        inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
        notificationInboxListAdapter.collection = ArrayList()
    }

    /**
     * Maps failure types to either a full-screen error or a dialog. Whatever the type, a pending
     * delete is forgotten and all progress indicators are hidden.
     */
    private fun handleFailure(failure: Failure?) {
        when (failure) {
            is InboxNotificationFailure.GetInboxNotificationFailed -> {
                renderFailure()
            }
            is InboxNotificationFailure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is Failure.DeleteOneInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is InboxNotificationFailure.DeleteAllInboxFailed -> {
                renderConnectionFailure(getTextFromLanguageCache("inbox_notification_delete_message_fails"))
            }
            is Failure.ServerError -> {
                renderFailure()
            }
            is Failure.NetworkConnection -> {
                renderFailure()
            }
            else -> {}
        }
        indexDelete = -1
        hideInboxProgress()
    }

    /**
     * Shows a dialog with the given text and an OK button; the list and layout stay as they are.
     */
    private fun renderConnectionFailure(content: String) {
        val okText =  getTextFromLanguageCache("general_ok")
        activity?.let {
            DialogHelper.showAlertDialog(context = it, message= content, okButton = okText)
        }
    }

    /**
     * A failed page load re-enables paging. It switches to the error layout only when nothing is
     * shown, so a failed next page keeps the rows already loaded.
     */
    private fun renderFailure() {
        isScrollMore = true
        if (notificationInboxListAdapter.collection.isEmpty()) {
            showNotificationError()
            inboxNotificationViewModel.dataInboxNotification = ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
            notificationInboxListAdapter.collection = ArrayList()
            // Retry always reloads from offset 0 with the full-screen progress.
            binding.inboxRetryButton.setSafeOnClickListener {
                getInboxNotificationsToServer()
            }
        }
    }

    /**
     * Full-screen progress for first loads and deletes; paging uses the separate progressLoadMore
     * footer.
     */
    private fun showInboxProgress(){
        progressBarHelper.show()
    }

    //Region Process Event bus
    private fun hideInboxProgress(){
        // Hides both indicators, so any finished request also clears the load-more footer.
        progressBarHelper.hide()
        binding.progressLoadMore.visibility = View.GONE
    }

    //Remove the deleted notification from the list
    //Subscribe will be called in every state of app
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationEvent(eventAll: InboxNotificationDeleteEvent) {
        // Only status 666 removes a row. Other statuses still reach the sticky cleanup below.
        if (eventAll.status == 666) {
            try {
                if (eventAll.idNotification.isNotEmpty() && notificationInboxListAdapter.collection.isNotEmpty()) {
                    val dataInBoxPosition = eventAll.dataInBoxPosition
                    // The position from the event is trusted only if it is in range, not the last
                    // index, and holds the same id; otherwise the row is searched for by id, and
                    // nothing is removed when no row matches.
                    if (dataInBoxPosition == -1 || dataInBoxPosition >= notificationInboxListAdapter.collection.size - 1 || notificationInboxListAdapter.collection[dataInBoxPosition].id != eventAll.idNotification) {
                        //Look up the position by ID
                        for ((index, value) in notificationInboxListAdapter.collection.withIndex()) {
                            if (value.id == eventAll.idNotification) {
                                renderDataFromNotificationDetails(index)
                                break
                            }
                        }
                    }else {
                        renderDataFromNotificationDetails(dataInBoxPosition)
                    }
                }
            } catch (ex: Exception) {
            }
        }

        //Always remove the handled sticky event
        EventBus.getDefault().removeStickyEvent(eventAll)
        // After removing this event, any other sticky event of the same class is removed too, so
        // none is delivered again on the next register.
        val stickyEvent: InboxNotificationDeleteEvent? = EventBus.getDefault().getStickyEvent(InboxNotificationDeleteEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Success of a single delete: the stored row is removed with its header if the group becomes
     * empty. With 2 rows or fewer, which is one header and one item, the empty layout is shown
     * instead.
     */
    private fun renderDeleteOneInboxNotificationsSuccess(isSuccess: Boolean?) {
        try {
            hideInboxProgress()
            // An out-of-range index (the list was reloaded meanwhile) removes nothing.
            if (indexDelete != -1 && indexDelete < notificationInboxListAdapter.collection.size) {
                if (notificationInboxListAdapter.collection.isNotEmpty() && notificationInboxListAdapter.collection.size > 2) {
                    renderDataNotificationWhenRemove(indexDelete)
                } else {
                    statusViewInUI()
                }
            }
            indexDelete = -1
        }catch (ex : Exception) {

        }
    }

    /**
     * Same size rule as a direct delete: a list of at most 2 rows becomes empty after this
     * removal, so it is reset rather than edited row by row.
     */
    private fun renderDataFromNotificationDetails(positionEvent: Int){
        if (notificationInboxListAdapter.collection.size <= 2) {
            statusViewInUI()
        } else {
            renderDataNotificationWhenRemove(positionEvent)
        }
    }

    /**
     * Expects a header row before every group, so an item never sits at index 0 and positionEvent
     * 0 removes nothing.
     */
    private fun renderDataNotificationWhenRemove(positionEvent: Int) {
        val lastPosition: Int = positionEvent - 1
        if (lastPosition >= 0) {
            //Remove current item, and its header when the group becomes empty
            if (notificationInboxListAdapter.collection.size == lastPosition + 2 && notificationInboxListAdapter.collection[lastPosition].type == ItemType.HEADER) {
                // The higher index is removed first so the header's index stays valid for the
                // second removeAt; the view-model list mirrors each step.
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                notificationInboxListAdapter.removeAt(lastPosition)
                inboxNotificationViewModel.dataInboxNotification.removeAt(lastPosition)
            } else if (notificationInboxListAdapter.collection.size > positionEvent + 1 && notificationInboxListAdapter.collection[positionEvent].titleHeader != notificationInboxListAdapter.collection[positionEvent + 1].titleHeader && notificationInboxListAdapter.collection[positionEvent - 1].type == ItemType.HEADER) {
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
                notificationInboxListAdapter.removeAt(lastPosition)
                inboxNotificationViewModel.dataInboxNotification.removeAt(lastPosition)
            } else {
                notificationInboxListAdapter.removeAt(positionEvent)
                inboxNotificationViewModel.dataInboxNotification.removeAt(positionEvent)
            }
            // Only fires when exactly 9 rows remain and the server has more than one page. Here
            // the offset is the row count less headers.
            if (inboxNotificationViewModel.totalData.value != null && inboxNotificationViewModel.totalData.value!! > 25 && notificationInboxListAdapter.collection.size < 10 && notificationInboxListAdapter.collection.size > 8) {
                binding.progressLoadMore.visibility = View.VISIBLE
                //Load more items from the server
                val page = Page(notificationInboxListAdapter.collection.count { it.type != ItemType.HEADER }, 25)
                val inboxParams = InboxParams(preference.email, "PP", TYPE_SYSTEM_MESSAGE, preference.currentLanguage, page, "DESC")
                inboxNotificationViewModel.getInboxNotifications(inboxParams)
            }
        }
    }

    //Mark read Event
    //Subscribe will be called in every state of app
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationMarkReadEvent(event: InboxNotificationMarkReadEvent) {
        // Only status 511 with a non-empty id marks a row read, using the same position check as
        // the delete event.
        if (event.status == 511 && event.idNotification.isNotEmpty() && notificationInboxListAdapter.collection.isNotEmpty()) {
            val dataInBoxPosition = event.dataInBoxPosition
            if (dataInBoxPosition == -1 || dataInBoxPosition >= notificationInboxListAdapter.collection.size - 1 || notificationInboxListAdapter.collection[dataInBoxPosition].id != event.idNotification) {
                //Look up the position by ID
                for ((index, value) in notificationInboxListAdapter.collection.withIndex()) {
                    if (value.id == event.idNotification) {
                        notificationInboxListAdapter.collection[index].read = true
                        // The whole list is redrawn rather than one item changed.
                        notificationInboxListAdapter.notifyDataSetChanged()
                        break
                    }
                }
            }else {
                notificationInboxListAdapter.collection[dataInBoxPosition].read = true
                notificationInboxListAdapter.notifyDataSetChanged()
            }
        }

        //Always remove the handled sticky event
        EventBus.getDefault().removeStickyEvent(event)
        // Same cleanup as the delete handler, so a stale mark-read event is not applied twice.
        val stickyEvent: InboxNotificationMarkReadEvent? = EventBus.getDefault().getStickyEvent(InboxNotificationMarkReadEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any sticky event posted while the fragment was stopped, such
        // as from the detail screen.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // After unregistering, events are not handled until the next onStart; sticky ones wait
        // until then.
        EventBus.getDefault().unregister(this)
    }
    //Endregion Process Event bus

    private fun showNotificationList() {
        // The three show helpers make exactly one of the list, empty and error layouts visible.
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

    /**
     * Before the view model exists, only the status-bar notifications are cancelled; the load runs
     * once onCreate has set it.
     */
    private fun getDataAndClearNotification(){
        activity?.let { activity ->
            val manager = activity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        }
        //Update data
        if (::inboxNotificationViewModel.isInitialized) {
            // Resetting numberPage to 0 stops the next result from scrolling to an old position,
            // and totalData 0 blocks paging until the server reports a new total.
            inboxNotificationViewModel.numberPage = 0
            inboxNotificationViewModel.totalData.value = 0
            inboxNotificationViewModel.dataInboxNotification = ArrayList()
            inboxNotificationViewModel.dataInboxHeaderNotification = ArrayList()
            // Forgets any delete still pending, because the row indices are about to change.
            indexDelete = -1
            isScrollMore = true
            getInboxNotificationsToServer()
        }
    }

    /**
     * Reload request posted as a sticky event; only status 871 reloads, and the event is cleared
     * in every case.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInboxNotificationReloadEvent(eventAll: InboxNotificationReloadEvent) {
        if (eventAll.status == 871) {
            try {
                getDataAndClearNotification()
            } catch (ex: Exception) {
            }
        }
        //Always remove the handled sticky event
        EventBus.getDefault().removeStickyEvent(eventAll)
        // Removes any remaining sticky reload as well, so one post causes one reload.
        val stickyEvent: InboxNotificationReloadEvent? = EventBus.getDefault().getStickyEvent(InboxNotificationReloadEvent::class.java)
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }
}
