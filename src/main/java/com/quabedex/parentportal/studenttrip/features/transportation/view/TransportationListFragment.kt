/*
 * Shows a student's or every student's transportation requests, active or archived, as a list, and
 * switches the screen among loading, data and empty states. onCreate injects dependencies, gets
 * the view model, attaches render callbacks to its result and failure streams and reads the list
 * mode, student and archived flag from the host activity's intent. onViewCreated sets texts, wires
 * views and starts the first fetch. Later fetches come from the reload icon, pull to refresh and
 * sticky EventBus events, which arrive only between onStart and onStop. UI timers live in a
 * CompositeDisposable that onDestroyView clears.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toFullDateTimeFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.home.eventbus.HomeCardRefreshEvent
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentTransportationListBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.selectstudent.StudentListType
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationRequestAdapter
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.event.TransportationSuccessEvent
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.models.events.StudentAddListEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding given to BaseFragment is touched only from onViewCreated and later callbacks, never
 * in onCreate.
 */
class TransportationListFragment : BaseFragment<FragmentTransportationListBinding>(FragmentTransportationListBinding::inflate) {
    @Inject
    lateinit var preference: Preference

    /**
     * Overrides the BaseFragment member and is read in onCreate to build the view model.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var connectivityProvider: ConnectivityProvider

    /**
     * Assigned in onCreate before any other method reads it; its archived flag picks the title and
     * the empty-state texts.
     */
    private lateinit var transportationViewModel: TransportationViewModel

    @Inject
    lateinit var transportationRequestAdapter: TransportationRequestAdapter

    /**
     * Opened in onCreate and closed in onDestroy; here it is used only to read the profile.
     */
    private lateinit var realm: Realm
    private var profile: Profile? = null

    /**
     * Set only when all four intent extras are present; its id drives the FROM_STUDENT fetch, and
     * it is passed on when the archive list is opened.
     */
    private var student: Student? = null

    /**
     * Stays FROM_TAB when the intent lacks the extras, which hides the back button and fetches
     * through getStudents.
     */
    private var transportationListType: TransportationListType = TransportationListType.FROM_TAB

    /**
     * Time of the last refresh; the one-minute timer in handleDisplayUpdateMessage formats
     * whatever value this holds when it fires.
     */
    private var reloadLastTime = Calendar.getInstance().time

    /**
     * Holds the UI timers, whose callbacks write to binding, so it is cleared when the view is
     * destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read below, or the lateinit field would
        // throw.
        appComponent.inject(this)

        transportationViewModel = ViewModelProviders.of(this, viewModelFactory)[TransportationViewModel::class.java]
        transportationViewModel.apply {
            // The three observers are the only way fetch, archive and unarchive results reach this
            // fragment.
            observe(transportationRequestListSuccess, ::renderTransportationRequestListSuccess)
            observe(showTransportation, ::renderTransportationSuccess)
            observeFailure(failure, ::handleFailure)
        }

        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)

        activity?.apply {
            intent?.apply {
                // All four keys must be present; if any is missing, archived, student and the list
                // type keep their defaults.
                if (hasExtra("transportation_list_image")
                    && hasExtra("transportation_list")
                    && hasExtra("transportation_type")
                    && hasExtra("archived")
                ) {
                    transportationViewModel.apply {
                        // Set here, before the view exists, so setTextForLayout and showUiNoData
                        // already see the right mode.
                        archived = getBooleanExtra("archived", false)
                    }
                    val studentImage = getStringExtra("transportation_list_image")
                    student = getParcelableExtra("transportation_list")
                    // The image sent as its own extra overwrites the profileImage of the parcelled
                    // student.
                    student?.profileImage = studentImage

                    // The cast throws if the extra is not a TransportationListType.
                    transportationListType = getSerializableExtra("transportation_type") as TransportationListType
                }
            }
        }
    }

    /**
     * Every label comes from the language cache; the updated label starts as the updated-time
     * template filled with the lowercased "just now" text, e.g. "Updated %s" with "Just now" gives
     * "Updated just now".
     */
    private fun setTextForLayout() {
        binding.transportationListTitle.text = if (!transportationViewModel.archived) {
            getTextFromLanguageCache("transportation_request_title")
        } else {
            getTextFromLanguageCache("transportation_request_archived_title")
        }
        binding.loadingTransporationTitle.text = getTextFromLanguageCache("message_transportation_loading")
        binding.transportationListNetworkStatus.text = getTextFromLanguageCache("general_no_network")
        binding.noTransportationLayout.noTransportationTitle.text = getTextFromLanguageCache("transportation_schedule_list_empty_view_title")
        binding.noTransportationLayout.noTransportationMessage.text = getTextFromLanguageCache("transportation_schedule_list_empty_view_message")
        binding.noTransportationLayout.transportationAddButtonWhenEmpty.text = getTextFromLanguageCache("transportation_schedule_empty_view_add_button")
        binding.tvUpdatedTime.text = getTextFromLanguageCache("general_updated_time").format(getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))
    }

    /**
     * Texts are set first, then view wiring and permissions; the updated label starts hidden, and
     * the first fetch passes false so that starting offline shows no connection error.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        showActionAdd()
        handleDisplayUpdateMessage(true)
        getTransportationRequestList(false)
        binding.transportationListBack.setOnClickListener {
            // Back acts only in FROM_STUDENT and FROM_ITSELF, the same modes in which
            // initializeView shows the button.
            when (transportationListType) {
                TransportationListType.FROM_STUDENT, TransportationListType.FROM_ITSELF -> {
                    backToActivity()
                }
                else -> {
                    //NO-OP
                }
            }
        }
        // Reload shows the updated label, because isHide defaults to false, and fetches with
        // network errors reported.
        binding.imgReload.setSafeOnClickListener {
            handleDisplayUpdateMessage()
            getTransportationRequestList()
        }

        Analytics.setCurrentScreen(activity, "screen_transportation_list")
    }

    /**
     * Both calls check the same feature key: the first sets the toolbar add and archive buttons,
     * the second the add button and message in the empty layout. The archive click is wired only
     * in the permitted branch.
     */
    private fun showActionAdd() {
        activity?.let { parentActivity ->
            FeaturePermissionHelper.renderAppPermission(
                key = FeatureType.CREATE_A_TRANSPORTATION_REQUEST.key,
                action = {
                    binding.transportationBtnAdd.visibility = View.VISIBLE
                    activity?.let { mainActivity ->
                        binding.transportationBtnAdd.setImageDrawable(mainActivity.getDrawable(R.drawable.ic_add_student_action_bar))
                    }
                    binding.transportationBtnAdd.setSafeOnClickListener {
                        // Opens the student picker tagged FROM_TRL.
                        navigator.showAddStudentList(parentActivity, StudentListType.FROM_TRL)
                    }

                    binding.transportationBtnArchive.setSafeOnClickListener {
                        // Opens another list in FROM_ITSELF mode with archived set to true, for
                        // the current student.
                        navigator.showTransportationRequestList(parentActivity, student, TransportationListType.FROM_ITSELF, true)
                    }
                },
                disabled = {
                    binding.transportationBtnAdd.visibility = View.GONE
                    binding.transportationBtnAdd.setSafeOnClickListener {
                        // No-OP
                    }
                },
                hide = {
                    binding.transportationBtnAdd.visibility = View.GONE
                    binding.transportationBtnAdd.setSafeOnClickListener {
                        // No-OP
                    }
                }
            )

            // Same permission check, this time driving the empty-state view.
            FeaturePermissionHelper.renderAppPermission(
                key = FeatureType.CREATE_A_TRANSPORTATION_REQUEST.key,
                action = {
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.visibility = View.VISIBLE
                    binding.noTransportationLayout.noTransportationMessage.visibility = View.VISIBLE
                    activity?.let { mainActivity ->
                        binding.noTransportationLayout.transportationAddButtonWhenEmpty.background = mainActivity.getDrawable(R.drawable.bg_green_button)
                    }
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.setSafeOnClickListener {
                        navigator.showAddStudentList(parentActivity, StudentListType.FROM_TRL)
                    }
                },
                disabled = {
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.visibility = View.GONE
                    binding.noTransportationLayout.noTransportationMessage.visibility = View.GONE
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.setSafeOnClickListener {
                        // No-OP
                    }
                },
                hide = {
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.visibility = View.GONE
                    binding.noTransportationLayout.noTransportationMessage.visibility = View.GONE
                    binding.noTransportationLayout.transportationAddButtonWhenEmpty.setSafeOnClickListener {
                        // No-OP
                    }
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume $TAG")
    }

    /**
     * Handle StudentAddListEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStudentAddListEvent(studentAddListEvent: StudentAddListEvent?) {
        // Only a status of true triggers a refresh; a false or null status only consumes the
        // event.
        studentAddListEvent?.apply {
            if (this.status == true) {
                handleDisplayUpdateMessage()
                getTransportationRequestList()
            }
        }
        // Sticky events stay posted until removed, so removing this one keeps it from being
        // delivered again at the next register in onStart.
        if (studentAddListEvent != null) {
            // When consume event then remove event
            EventBus.getDefault().removeStickyEvent(studentAddListEvent)
            val stickyEvent = EventBus.getDefault().getStickyEvent(StudentAddListEvent::class.java)
            // Better check that an event was actually posted before
            if (stickyEvent != null) {
                // "Consume" the sticky event
                EventBus.getDefault().removeStickyEvent(studentAddListEvent)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTransportationSuccessEvent(transportationSuccessEvent: TransportationSuccessEvent) {
        Log.e("TransportationEvent", "TransportationSuccessEvent = $transportationSuccessEvent")
        // A refresh happens only for status 1034 together with one of the three type strings; any
        // other event is still consumed below.
        if (transportationSuccessEvent.status == 1034
            && (transportationSuccessEvent.typeTransportation == "toTab"
                || transportationSuccessEvent.typeTransportation == "toStudent"
                || transportationSuccessEvent.typeTransportation == "toItself")
        ) {
            handleDisplayUpdateMessage()
            getTransportationRequestList()
        }
        // Consumed in every case, so the same success is not delivered again after the next
        // onStart.
        EventBus.getDefault().removeStickyEvent(transportationSuccessEvent)
        val stickyEvent =
            EventBus.getDefault().getStickyEvent(TransportationSuccessEvent::class.java)
        // Better check to avoid crash
        if (stickyEvent != null) {
            // "Consume" the sticky event
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Registering here also delivers sticky events posted while the fragment was stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Disposes pending timers before the view, and with it binding, goes away.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the view model and closes the Realm opened in onCreate.
        transportationViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    /**
     * Visibility by mode: FROM_STUDENT shows back, actions and reload; FROM_TAB hides back only;
     * FROM_ITSELF shows back, leaves the actions invisible but still taking space, and removes
     * reload.
     */
    private fun initializeView() {
        binding.transportationListBack.visibility = when (transportationListType) {
            TransportationListType.FROM_STUDENT, TransportationListType.FROM_ITSELF -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        binding.actionItems.visibility = when (transportationListType) {
            TransportationListType.FROM_ITSELF -> View.INVISIBLE
            else -> {
                View.VISIBLE
            }
        }

        binding.imgReload.visibility = when (transportationListType) {
            TransportationListType.FROM_ITSELF -> View.GONE
            else -> {
                View.VISIBLE
            }
        }

        // Setup pull to refresh
        binding.transportationListSwipeContainer.setOnRefreshListener {
            handleDisplayUpdateMessage()
            getTransportationRequestList()

            disposables.add(
                Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.transportationListSwipeContainer.isRefreshing = false
                        if (transportationRequestAdapter.collection.isNotEmpty()) {
                            EventBus.getDefault().post(HomeCardRefreshEvent(1002, true))
                        }
                    }
            )
        }

        binding.transportationListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.transportationListData.adapter = transportationRequestAdapter
        // A tap opens the request details by id, passing the current list type along.
        transportationRequestAdapter.clickListener = { item ->
            activity?.let {
                navigator.showTransportationRequestDetails(it, item.id, transportationListType)
            }
        }

        transportationRequestAdapter.archiveButtonClickListener = { item ->
            if (item.status.equals(getString(R.string.student_list_pending), true)) {
                renderFailureDialog(getTextFromLanguageCache("transportation_request_archive_pending_message"))
            } else {
                showUiLoading()
                transportationViewModel.archiveTransportationRequest(item)
            }
        }

        // Unarchive skips the pending check and goes straight to loading and the view model.
        transportationRequestAdapter.unarchiveButtonClickListener = { item ->
            showUiLoading()
            transportationViewModel.unarchiveTransportationRequest(item)
        }

        // The adapter belongs to the fragment, not the view, so after the view is recreated it may
        // still hold items; the initial state is picked from that.
        if (transportationRequestAdapter.collection.isNotEmpty()) {
            showUiHaveData()
        } else {
            showUiNoData()
        }
    }

    /**
     * Does nothing while detached. Online, it shows loading and fetches by mode, and a
     * FROM_STUDENT list with no student id goes straight to the empty state. Offline, the UI is
     * left as it is, and only a dialog is shown, and only when isShowErrorNetWork is true.
     */
    private fun getTransportationRequestList(isShowErrorNetWork: Boolean = true) {
        activity?.let {
            if (connectivityProvider.isNetworkAvailable()) {
                showUiLoading()
                when (transportationListType) {
                    TransportationListType.FROM_STUDENT -> {
                        student?.id?.let { id ->
                            transportationViewModel.getTransportationRequestListByStudent(id)
                        } ?: run {
                            showUiNoData()
                        }
                    }
                    TransportationListType.FROM_TAB, TransportationListType.FROM_ITSELF -> {
                        transportationViewModel.getStudents()
                    }
                    else -> {
                        //NO-OP
                    }
                }
            } else {
                if (isShowErrorNetWork) {
                    renderConnectionFailure()
                }
            }
        }
    }

    /**
     * Hidden when isHide is true or in FROM_ITSELF mode. Each call resets reloadLastTime, shows
     * "just now" and adds a one-shot 60000 ms timer; earlier timers still fire, but all of them
     * format the latest reloadLastTime.
     */
    private fun handleDisplayUpdateMessage(isHide: Boolean = false) {
        binding.tvUpdatedTime.visibility = when (isHide || transportationListType == TransportationListType.FROM_ITSELF) {
            true -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
        reloadLastTime = Calendar.getInstance().time
        binding.tvUpdatedTime.text = getTextFromLanguageCache("general_updated_time").format(getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))

        disposables.add(
            Observable.timer(60000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // After a minute, the relative "just now" text is replaced by the full date
                    // and time of the last reload.
                    binding.tvUpdatedTime.text = getTextFromLanguageCache("general_updated_time").format(reloadLastTime.toFullDateTimeFormatString())
                }
        )
    }

    /**
     * A null or empty list shows the empty state; otherwise the adapter's collection is cleared
     * and replaced with a mutable copy of the result.
     */
    fun renderTransportationRequestListSuccess(transportationRequestList: List<TransportationRequest>?) {
        transportationRequestList?.let {
            when (it.isNotEmpty()) {
                true -> {
                    transportationRequestAdapter.collection.clear()
                    transportationRequestAdapter.collection = it.toMutableList()
                    if (transportationRequestAdapter.collection.isNotEmpty()) {
                        showUiHaveData()
                    }
                }
                else -> showUiNoData()
            }
        } ?: run {
            showUiNoData()
        }
    }

    /**
     * Only an empty or missing student list changes the UI; a non-empty one does nothing here.
     */
    fun renderTransportationSuccess(student: List<Student>?) {
        if (student.isNullOrEmpty()) showUiNoData()
    }

    /**
     * The first matching branch wins. Archive and unarchive failures keep the list and return to
     * the data view with a dialog, while a failed student fetch empties the list. Any failure not
     * matched falls back to the empty state.
     */
    fun handleFailure(failure: Failure) {
        Log.e("list", "failure::failure:$failure")
        when (failure) {
            is Failure.ServerError -> {
                renderFailure()
                // The server error case also calls the BaseFragment handler after showing the
                // empty state.
                renderServerError()
            }
            is TransportationFailure.GetTransportationRequestListFailed -> {
                renderFailure()
            }
            is TransportationFailure.ArchiveTransportationRequestFailed -> {
                renderFailureDialog(getTextFromLanguageCache("error_network_not_available"))
                showUiHaveData()
            }
            is TransportationFailure.UnarchiveTransportationRequestFailed -> {
                renderFailureDialog(getTextFromLanguageCache("error_network_not_available"))
                showUiHaveData()
            }
            is StudentFailure.GetAllStudentFailed -> {
                transportationRequestAdapter.collection.clear()
                showUiNoData()
            }
            is Failure.NetworkConnection -> {
                renderConnectionFailure()
                showUiHaveData()

                if (connectivityProvider.isNetworkAvailable()) {
                    renderConnectionFailure()
                }
            }
            else -> {
                renderFailure()
            }
        }
    }

    /**
     * Shows the empty state and leaves the adapter with no items.
     */
    private fun renderFailure() {
        showUiNoData()
        transportationRequestAdapter.collection.clear()
    }

    /**
     * Archived mode shows the archived empty title and hides the message and add button; active
     * mode shows the default title, message and add button. Either way the adapter is emptied and
     * notified.
     */
    private fun showUiNoData() {
        if (!transportationViewModel.archived) {
            binding.noTransportationLayout.noTransportationTitle.text = getTextFromLanguageCache("transportation_schedule_list_empty_view_title")
            binding.noTransportationLayout.noTransportationMessage.visibility = View.VISIBLE
            binding.noTransportationLayout.transportationAddButtonWhenEmpty.visibility = View.VISIBLE
        } else {
            binding.noTransportationLayout.noTransportationTitle.text = getTextFromLanguageCache("transportation_request_archived_empty_message")
            binding.noTransportationLayout.noTransportationMessage.visibility = View.GONE
            binding.noTransportationLayout.transportationAddButtonWhenEmpty.visibility = View.GONE
        }

        binding.transportationListLoading.visibility = View.GONE
        binding.noTransportationLayout.transportationNoDataLayout.visibility = View.VISIBLE
        binding.transportationListData.visibility = View.GONE
        transportationRequestAdapter.collection.clear()
        transportationRequestAdapter.notifyDataSetChanged()
    }

    /**
     * Loading, data and empty are exclusive: each of the three show methods sets all three
     * containers.
     */
    private fun showUiLoading() {
        binding.transportationListLoading.visibility = View.VISIBLE
        binding.transportationListData.visibility = View.GONE
        binding.noTransportationLayout.transportationNoDataLayout.visibility = View.GONE
    }

    private fun showUiHaveData() {
        binding.transportationListLoading.visibility = View.GONE
        binding.transportationListData.visibility = View.VISIBLE
        binding.noTransportationLayout.transportationNoDataLayout.visibility = View.GONE
    }

    /**
     * Does nothing while detached; the dialog button uses the "general_ok" text.
     */
    private fun renderFailureDialog(msg: String) {
        activity?.let {
            val title = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(it, msg, title)
        }
    }

    companion object {
        /**
         * Holds the one fragment that getInstance hands out for the whole process.
         */
        private var instance: TransportationListFragment? = null

        /**
         * Used as the log tag in onResume.
         */
        const val TAG = "TransportationListFrag"

        /**
         * Creates the fragment on the first call and returns that same object on every later call.
         */
        fun getInstance(): TransportationListFragment {
            if (instance == null) {
                instance = TransportationListFragment()
            }
            return instance!!
        }
    }
}
