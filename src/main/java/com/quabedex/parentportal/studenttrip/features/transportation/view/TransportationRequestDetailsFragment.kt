/*
 * Shows one transportation request in detail and lets the parent cancel it, archive or restore it,
 * and add notes to its conversation. onCreate connects the view model's LiveData to the render
 * methods, then asks for details using the "transportation_id" extra from the host activity's
 * intent. renderTransportationAddRequestSuccess fills the layout and hands the conversation to
 * renderConversationView, which can start a read-marking call. A note being sent appears in the
 * list right away, and the server's copy replaces it when the send succeeds. Leaving by back,
 * cancel, an archive change or an inactive status posts a sticky TransportationSuccessEvent keyed
 * by how the screen was opened.
 */
package com.quabedex.parentportal.studenttrip.features.transportation.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.orZero
import com.quabedex.parentportal.busfollowed.core.extension.toFullDayFormatString
import com.quabedex.parentportal.busfollowed.core.extension.toSpanned
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentTransportationRequestDetailsBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.studenttrip.features.transportation.adapter.TransportationConversationAdapter
import com.quabedex.parentportal.studenttrip.features.transportation.entity.Conversation
import com.quabedex.parentportal.studenttrip.features.transportation.entity.NoteRequest
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationCancelParam
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationConversationParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationReadParams
import com.quabedex.parentportal.studenttrip.features.transportation.entity.TransportationRequest
import com.quabedex.parentportal.studenttrip.features.transportation.event.TransportationSuccessEvent
import com.quabedex.parentportal.studenttrip.features.transportation.failure.TransportationFailure
import com.quabedex.parentportal.studenttrip.features.transportation.viewmodel.TransportationDetailsViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.enums.DayOfWeek
import com.quabedex.parentportal.tma.models.enums.TripType
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The view binding is inflated by BaseFragment through the generated inflate function reference
 * passed to its constructor.
 */
class TransportationRequestDetailsFragment : BaseFragment<FragmentTransportationRequestDetailsBinding>(FragmentTransportationRequestDetailsBinding::inflate) {

    /**
     * Filled by appComponent.inject in onCreate, which must run before ViewModelProviders.of reads
     * this factory.
     */
    @Inject
    lateinit override var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate and disposed in onDestroy, so it lives exactly as long as the fragment
     * instance.
     */
    private lateinit var transportationDetailsViewModel: TransportationDetailsViewModel

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var transportationConversationAdapter: TransportationConversationAdapter
    /**
     * Read from the activity intent on each details load. While it is null, the cancel, send and
     * read-marking paths do nothing.
     */
    private var mTransportationID: String? = null
    /**
     * Becomes true only after a read request succeeds. onBackPressed then posts the refresh event,
     * which a plain back press would not otherwise post.
     */
    private var isReadConversation: Boolean = false
    /**
     * Read from Realm in onCreate. Its given and family names are copied onto notes created
     * locally; when no profile is stored, those names stay null.
     */
    private var profile: Profile? = null
    /**
     * Opened in onCreate and closed in onDestroy; the profile is read through it.
     */
    private lateinit var realm: Realm

    companion object {
        const val TAG = "TransportationRequestDetailsFragment"

        fun newInstance() = TransportationRequestDetailsFragment()
    }

    /**
     * Maps how the screen was opened to the key carried in the sticky TransportationSuccessEvent.
     * A type missing from this map yields null, and then no event is posted.
     */
    private val eventBusEventKeyMapping = mapOf(
            TransportationListType.FROM_STUDENT to "toStudent",
            TransportationListType.FROM_ITSELF to "toItself",
            TransportationListType.FROM_TAB to "toTab"
    )
    /**
     * Stays FROM_TAB only until the first details load replaces it with the
     * "transportation_type_detail" extra.
     */
    private var mTypeTransportationRequest: TransportationListType = TransportationListType.FROM_TAB

    /**
     * Injection comes first because the factory is needed to build the view model. The observers
     * are registered before the first details request so that its result reaches the render
     * methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        transportationDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransportationDetailsViewModel::class.java)
        transportationDetailsViewModel.run {
            observe(transportationRequestDetailsSuccess, ::renderTransportationAddRequestSuccess)
            observe(transportationReadRequestSuccess, ::renderReadTransportationRequestSuccess)
            observe(transportationRequestCancelSuccess, ::renderCancelTransportationRequestSuccess)
            observe(transportationSendRequestSuccess, ::renderSendTransportationRequestSuccess)
            observe(transportationRequestArchiveChangeSuccess, ::onArchiveChanged)
            observeFailure(failure, ::handleFailure)
        }
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
        // The request ID comes from the activity's intent, so the load is started only while an
        // activity is attached.
        activity?.let {
            getDetailTransportationRequest()
        }
    }

    /**
     * The view model is disposed before the Realm instance is closed, and super is called last.
     */
    override fun onDestroy() {
        transportationDetailsViewModel.dispose()
        realm.close()
        super.onDestroy()
    }

    /**
     * Also used by swipe-to-refresh. It re-reads both intent extras each time, so a refresh always
     * loads the same request. The result arrives through renderTransportationAddRequestSuccess or
     * handleFailure.
     */
    private fun getDetailTransportationRequest() {
        activity?.let {
            mTransportationID = it.intent.getStringExtra("transportation_id")
            mTypeTransportationRequest = it.intent.getSerializableExtra("transportation_type_detail") as TransportationListType
            mTransportationID?.let {
                transportationDetailsViewModel.getTransportationRequestDetails(it)
            }
        }
    }

    /**
     * The content, conversation list and compose box start hidden while the loader shows;
     * INVISIBLE keeps their layout space until the first result is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        actionAllView()
        binding.transportationDetailsMain.visibility = View.INVISIBLE
        binding.conversationListData.visibility = View.INVISIBLE
        binding.conversationBoxMain.visibility = View.INVISIBLE
        binding.transportationDetailsLoading.visibility = View.VISIBLE
        // Refreshing re-runs the details load. The spinner is stopped at the end of the render
        // method or in handleFailure.
        binding.detailsTransportationSwipeRefresh.setOnRefreshListener {
            getDetailTransportationRequest()
        }
        Analytics.setCurrentScreen(activity, "screen_transportation_request_details")
    }

    /**
     * Sets every label from the language cache and wires the cancel, back and send buttons. The
     * archive button stays hidden until details arrive, because its label and its action depend on
     * the archived flag.
     */
    private fun actionAllView() {
        binding.transportationDetailsBtnArchive.visibility = View.INVISIBLE
        binding.transportationDetailsStudentNameToolBar.text = getTextFromLanguageCache("transportation_detail_title")
        binding.transportationDetailsStudentName.text = getTextFromLanguageCache("transportation_schedule_add_review_title")
        binding.transportationDetailFromDateTitle.text = getTextFromLanguageCache("add_schedule_apply_from_schedule_address")
        binding.transportationDetailToDateTitle.text = getTextFromLanguageCache("add_schedule_apply_to_schedule_address")
        binding.transportationDetailsStudentNameTitle.text = getTextFromLanguageCache("add_schedule_student_title")
        binding.transportationDetailsSchoolTitle.text = getTextFromLanguageCache("add_student_school")
        binding.transportationDetailFrequencyTitle.text = getTextFromLanguageCache("add_schedule_frequency_schedule_address")
        binding.transportationPickUpAddressTitle.text = getTextFromLanguageCache("add_schedule_desired_schedule_address")
        binding.transportationDropOffAddressTitle.text = getTextFromLanguageCache("dropoff_address")
        binding.transportationNotesTitle.text = getTextFromLanguageCache("add_schedule_schedule_notes_schedule")
        binding.titleConversation.text = getTextFromLanguageCache("transportation_schedule_detail_title_conversation")
        binding.conversationTextEdt.hint = getTextFromLanguageCache("hint_type_comment_here")
        binding.transportationDetailCancelRequest.text = getTextFromLanguageCache("transportation_schedule_cancel_request")
        binding.messageNoDataConversation.text = getTextFromLanguageCache("transportation_schedule_detail_no_data_conversation")
        binding.noTransportationDetailsLayout.transportationNoDataTitle.text = getTextFromLanguageCache("transportation_schedule_details_message_empty")
        // Needs both a request ID and an attached activity. After the user confirms, it shows the
        // loader and sends status "inactive" with this device's UUID. Success goes to
        // renderCancelTransportationRequestSuccess and failure goes to handleFailure.
        binding.transportationDetailCancelRequest.setOnClickListener {
            mTransportationID?.let { transportationID ->
                activity?.let {
                    DialogHelper.showConfirmDialog(
                            it,
                            message = getTextFromLanguageCache("transportation_schedule_confirm_cancel"),
                            event = { _ ->
                                binding.transportationDetailsLoading.visibility = View.VISIBLE
                                val param = TransportationCancelParam(
                                        id = transportationID,
                                        status = "inactive",
                                        notes = "cancel",
                                        deviceId = DeviceUuidFactory(it).deviceUuid.toString()
                                )
                                transportationDetailsViewModel.cancelTransportationRequest(param)
                            },
                            yes = getTextFromLanguageCache("general_yes"),
                            no = getTextFromLanguageCache("general_no")
                    )
                }
            }
        }
        binding.transportationDetailsBack.setOnClickListener {
            backAndRefreshListTransportation()
        }
        binding.transportationConversationSend.setOnClickListener {
            // This check uses the trimmed text, the same content that is sent.
            if (mTransportationID != null && binding.conversationTextEdt.text.toString().trim().isNotEmpty()) {
                binding.conversationListData.visibility = View.VISIBLE
                binding.messageNoDataConversation.visibility = View.GONE
                // The same random id and the same timestamp go into the server params and into the
                // local NoteRequest shown at once.
                val id = UUID.randomUUID().toString()
                val cal = Calendar.getInstance()
                val convesation = TransportationConversationParams(mTransportationID!!, id, "Parent", binding.conversationTextEdt.text.toString().trim(), cal.timeInMillis)
                transportationDetailsViewModel.sendTransportationRequest(convesation)
                val note = NoteRequest("", id, "Parent", binding.conversationTextEdt.text.toString().trim(), profile?.givenName, profile?.familyName, cal.timeInMillis)
                // The note is appended before the server replies. The layout manager and adapter
                // are bound here as well, because renderConversationView binds the adapter only
                // when the loaded conversation already had notes.
                transportationConversationAdapter.collection.add(note)
                binding.conversationListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.conversationListData.adapter = transportationConversationAdapter
                transportationConversationAdapter.notifyDataSetChanged()
                // Scrolls to the newest note and clears the input, so a second tap with empty text
                // is ignored by the trimmed check.
                binding.conversationScroll.fullScroll(View.FOCUS_DOWN)
                binding.conversationTextEdt.setText("")
            }
        }
    }

    /**
     * Hides the loader, posts the refresh event and leaves the screen, ignoring the returned
     * request.
     */
    private fun renderCancelTransportationRequestSuccess(transportationRequestDetails: TransportationRequest?) {
        binding.transportationDetailsLoading.visibility = View.GONE
        // The event is posted sticky so a subscriber that registers after this screen closes still
        // receives it. For example, a screen opened as FROM_STUDENT posts code 1034 with key
        // "toStudent".
        eventBusEventKeyMapping[mTypeTransportationRequest]
                ?.let { EventBus.getDefault().postSticky(TransportationSuccessEvent(1034, it)) }
        backToActivity()
    }

    /**
     * Swaps the locally added note for the server's copy. The last item is tried first; if its
     * requestId differs, the list is scanned backward for the first match. For example, with three
     * notes and the server note matching index 1, the loop checks indices 2 and then 1, and
     * replaces index 1. With no match nothing is replaced, but the list is still redrawn. A null
     * note or an empty list is ignored.
     */
    private fun renderSendTransportationRequestSuccess(noteRequest: NoteRequest?) {
        if (noteRequest != null && !transportationConversationAdapter.collection.isEmpty()) {
            val itemSendLast = transportationConversationAdapter.collection[transportationConversationAdapter.collection.size - 1]
            when (itemSendLast.requestId != noteRequest.requestId) {
                true -> {
                    for (i in (transportationConversationAdapter.collection.size - 1) downTo 0) {
                        if (transportationConversationAdapter.collection[i].requestId == noteRequest.requestId) {
                            transportationConversationAdapter.collection[i] = noteRequest
                            break
                        }
                    }
                }
                else -> {
                    transportationConversationAdapter.collection[transportationConversationAdapter.collection.size - 1] = noteRequest
                }
            }
            transportationConversationAdapter.notifyDataSetChanged()
            binding.conversationScroll.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Only sets the flag read by onBackPressed; the view is not changed.
     */
    private fun renderReadTransportationRequestSuccess(transportationDetailsSuccess: TransportationRequest?) {
        if (transportationDetailsSuccess != null) {
            isReadConversation = true
        }
    }

    /**
     * Shared by the back button, the inactive-status redirect and onArchiveChanged, so each of
     * these refreshes the list before the screen closes.
     */
    private fun backAndRefreshListTransportation() {
        eventBusEventKeyMapping[mTypeTransportationRequest]
                ?.let { EventBus.getDefault().postSticky(TransportationSuccessEvent(1034, it)) }
        backToActivity()
    }

    /**
     * Main render path. Null details or a null status show the no-data layout; a status of
     * "InActive" closes the screen; any other status fills every section. The swipe spinner is
     * stopped at the end of every path.
     */
    private fun renderTransportationAddRequestSuccess(transportationRequestDetails: TransportationRequest?) {
        binding.transportationDetailsLoading.visibility = View.GONE
        if (transportationRequestDetails != null) {
            // A null archived flag counts as not archived, which picks the "archive" label over
            // "restore".
            val isArchived = transportationRequestDetails.archived ?: false
            val transportTitleKey = when (isArchived) {
                true -> "transportation_request_restore"
                else -> "transportation_request_archive"
            }
            binding.transportationDetailsBtnArchive.apply {
                visibility = View.VISIBLE
                text = Configs.getTextFromLanguageCache(
                        transportTitleKey,
                        requireContext(),
                        multiLanguageCache
                )
            }
            // The listener is set again on each render, and isArchived is captured from that
            // render. The pending check reads the view model's latest details; a pending request
            // shows a dialog and sends nothing.
            binding.transportationDetailsBtnArchive.setOnClickListener {
                val transportationDetailsSuccess = transportationDetailsViewModel.transportationRequestDetailsSuccess.value
                transportationDetailsSuccess?.let {
                    if (transportationDetailsSuccess.status.equals(getString(R.string.student_list_pending), ignoreCase = true)) {
                        renderFailureDialog(getTextFromLanguageCache("transportation_request_archive_pending_message"))
                        return@setOnClickListener
                    }
                    // The loader stays on until onArchiveChanged closes the screen or
                    // handleFailure shows the network dialog.
                    binding.transportationDetailsLoading.visibility = View.VISIBLE
                    when (isArchived) {
                        true -> transportationDetailsViewModel.unarchiveTransportationRequest()
                        false -> transportationDetailsViewModel.archiveTransportationRequest()
                    }
                }
            }
            val status = transportationRequestDetails.status
            if (status != null) {
                // The comparison ignores case, so a request cancelled to "inactive" closes the
                // screen on its next load instead of being rendered.
                if (status.equals("InActive", ignoreCase = true)) {
                    backAndRefreshListTransportation()
                } else {
                    binding.transportationDetailsMain.visibility = View.VISIBLE
                    binding.transportationDetailsStudentName.text = "${transportationRequestDetails.studentGivenName?.trim()} ${transportationRequestDetails.studentFamilyName?.trim()}"
                    // The request type is compared, ignoring case, with each TripType's short
                    // text. Any other value, null included, is shown with the FROM_SCHOOL full
                    // text.
                    val requestType = when {
                        transportationRequestDetails.requestType.equals(TripType.ROUND.toText(requireActivity()), ignoreCase = true)
                        -> TripType.toTextFull(TripType.ROUND, requireActivity(), multiLanguageCache)
                        transportationRequestDetails.requestType.equals(TripType.TO_SCHOOL.toText(requireActivity()), ignoreCase = true)
                        -> TripType.toTextFull(TripType.TO_SCHOOL, requireActivity(), multiLanguageCache)
                        transportationRequestDetails.requestType.equals(TripType.FROM_SCHOOL.toText(requireActivity()), ignoreCase = true)
                        -> TripType.toTextFull(TripType.FROM_SCHOOL, requireActivity(), multiLanguageCache)
                        else
                        -> TripType.toTextFull(TripType.FROM_SCHOOL, requireActivity(), multiLanguageCache)
                    }
                    binding.transportationDetailsTypeTrip.text = "${transportationRequestDetails.studentGivenName?.trim()} ${transportationRequestDetails.studentFamilyName?.trim()}'s ${requestType.toSpanned()}"
                    // requestDateTime is taken as epoch milliseconds and put into the localized
                    // "created on" format. When it is null, the text is set to null.
                    binding.transportationDetailsCreateDate.text = transportationRequestDetails.requestDateTime?.toLong()?.let { dateTime ->
                        String.format(
                                getTextFromLanguageCache("add_schedule_frequency_schedule_created_on"),
                                Date(dateTime).toFullDayFormatString()
                        )
                    }
                    binding.transportationDetailsSchoolValue.text = transportationRequestDetails.schoolName?.toString()?.trim()
                    // The first address always fills the pick-up row. The fields below are
                    // relabeled only for round trips that have a second address.
                    binding.transportationDetailsPickUpAddressValue.text = transportationRequestDetails.addressLine1?.trim()
                    //Check is two direction or not
                    if (transportationRequestDetails.requestType.equals(TripType.ROUND.toText(requireActivity()), ignoreCase = true)
                            && !transportationRequestDetails.addressLine2.isNullOrEmpty()
                    ) {
                        binding.transportationPickUpAddressTitle.text = getTextFromLanguageCache("pickup_address")
                        binding.transportationDetailsDropOffAddressValue.text = transportationRequestDetails.addressLine2?.trim()
                        binding.dropOffAddress.visible()
                    }
                    // orZero turns a null date into 0, so only positive epoch millis are shown.
                    // Otherwise the title and value are made invisible but keep their space. The
                    // end date below follows the same rule.
                    if (transportationRequestDetails.requestScheduleStartDate.orZero() > 0) {
                        binding.transportationDetailFromDateTitle.visible()
                        binding.transportationDetailFromDate.visible()
                        binding.transportationDetailFromDate.text = Date(transportationRequestDetails.requestScheduleStartDate.orZero()).toFullDayFormatString()
                    } else {
                        binding.transportationDetailFromDateTitle.invisible()
                        binding.transportationDetailFromDate.invisible()
                    }
                    if (transportationRequestDetails.requestScheduleEndDate.orZero() > 0) {
                        binding.transportationDetailToDateTitle.visible()
                        binding.transportationDetailToDate.visible()
                        binding.transportationDetailToDate.text = Date(transportationRequestDetails.requestScheduleEndDate.orZero()).toFullDayFormatString()
                    } else {
                        binding.transportationDetailToDateTitle.invisible()
                        binding.transportationDetailToDate.invisible()
                    }
                    // The frequency row is hidden when the day list is null or empty. Otherwise
                    // the days are converted to localized text and trimmed.
                    if (transportationRequestDetails.requestScheduleDaysOfWeek.isNullOrEmpty()) {
                        binding.transportationDetailFrequencyTitle.invisible()
                        binding.transportationDetailFrequencyValue.invisible()
                    } else {
                        binding.transportationDetailFrequencyTitle.visible()
                        binding.transportationDetailFrequencyValue.visible()
                        val frequency = DayOfWeek
                                .convertFromListString(
                                        binding.transportationDetailFrequencyValue.context,
                                        transportationRequestDetails.requestScheduleDaysOfWeek,
                                        multiLanguageCache
                                )
                        binding.transportationDetailFrequencyValue.text = frequency.trim()
                    }
                    //Get Notes
                    if (!transportationRequestDetails.notes.isNullOrEmpty()) {
                        binding.notesDetailsMain.visibility = View.VISIBLE
                        binding.transportationDetailNotes.text = transportationRequestDetails.notes
                    } else {
                        binding.notesDetailsMain.visibility = View.GONE
                    }
                    //Get conversation
                    renderConversationView(transportationRequestDetails.conversation, transportationRequestDetails.archived ?: false)

                    //Get status
                    when (transportationRequestDetails.status.lowercase(Locale.getDefault())) {
                        "approved".lowercase(Locale.getDefault()) -> {
                            binding.transportationDetailsStatus.text = getTextFromLanguageCache("student_list_approved")
                            binding.transportationDetailsStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_green_stroke)
                            binding.transportationDetailsStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.approve_text))
                            binding.transportationDetailCancelRequestMain.visibility = View.GONE
                        }
                        "pending".lowercase(Locale.getDefault()) -> {
                            binding.transportationDetailsStatus.text = getTextFromLanguageCache("student_list_pending")
                            binding.transportationDetailsStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_orange_rectangle)
                            binding.transportationDetailsStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.pending_text))
                            binding.transportationDetailCancelRequestMain.visibility = View.VISIBLE
                        }
                        "rejected".lowercase(Locale.getDefault()) -> {
                            binding.transportationDetailsStatus.text = getTextFromLanguageCache("student_unable_to_schedule")
                            binding.transportationDetailsStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_red_rectangle)
                            binding.transportationDetailsStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.reject_text))
                            binding.transportationDetailCancelRequestMain.visibility = View.GONE
                        }
                        "inprocess".lowercase(Locale.getDefault()) -> {
                            binding.transportationDetailsStatus.text = getTextFromLanguageCache("student_list_inprocess")
                            binding.transportationDetailsStatus.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_curious_blue_rectangle)
                            binding.transportationDetailsStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.inprocess_text))
                            binding.transportationDetailCancelRequestMain.visibility = View.GONE
                        }
                    }

                }
            } else {
                binding.transportationDetailsMain.visibility = View.GONE
                binding.conversationListData.visibility = View.GONE
                binding.noTransportationDetailsLayout.transportationDetailsNoData.visibility = View.VISIBLE
            }
        } else {
            binding.transportationDetailsMain.visibility = View.GONE
            binding.conversationListData.visibility = View.GONE
            binding.noTransportationDetailsLayout.transportationDetailsNoData.visibility = View.VISIBLE
        }
        // Also runs after the inactive redirect and on the null paths, so the pull-to-refresh
        // spinner never stays on after a load.
        binding.detailsTransportationSwipeRefresh.isRefreshing = false
    }

    /**
     * Shows the conversation section and hides the compose box for archived requests. With notes,
     * it binds a copy of them to the adapter. An empty list leaves the list INVISIBLE with the
     * no-data message, and a null conversation or null notes make it GONE with the same message.
     */
    private fun renderConversationView(conversation: Conversation?, isArchived: Boolean = false) {
        binding.messageNoDataConversation.visibility = View.GONE
        binding.titleConversation.visibility = View.VISIBLE
        binding.conversationBoxMain.visibility = if (isArchived) View.GONE else View.VISIBLE

        val notes = conversation?.notes
        if (conversation != null && notes != null) {
            if (notes.isNotEmpty()) {
                binding.conversationListData.visibility = View.VISIBLE
                binding.messageNoDataConversation.visibility = View.GONE
                val transportationID = mTransportationID
                // When the parent has not read the conversation, the details are requested again
                // and the request is marked read as "Parent". The new details come back through
                // renderTransportationAddRequestSuccess, which calls this method again.
                if (!conversation.readByParent && transportationID != null) {
                    transportationDetailsViewModel.getTransportationRequestDetails(transportationID)
                    val readParams = TransportationReadParams(
                            id = transportationID,
                            isRead = true,
                            readBy = "Parent"
                    )
                    transportationDetailsViewModel.readTransportationRequest(readParams)
                }
                // toMutableList gives the adapter its own mutable list, which the send handler
                // appends to and the send-success handler replaces items in.
                transportationConversationAdapter.collection = notes.toMutableList()
                binding.conversationListData.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.conversationListData.adapter = transportationConversationAdapter
            } else {
                binding.conversationListData.visibility = View.INVISIBLE
                binding.messageNoDataConversation.visibility = View.VISIBLE
            }
        } else {
            binding.conversationListData.visibility = View.GONE
            binding.messageNoDataConversation.visibility = View.VISIBLE
        }
    }

    /**
     * Both spinners are stopped before dispatch. Server and details failures switch to the no-data
     * layout, archive and unarchive failures show a dialog, connection loss goes to
     * renderConnectionFailure, and anything else shows a long toast.
     */
    private fun handleFailure(failure: Failure) {
        binding.detailsTransportationSwipeRefresh.isRefreshing = false
        binding.transportationDetailsLoading.visibility = View.GONE
        when (failure) {
            is Failure.ServerError -> renderFailure()
            is TransportationFailure.DetailsTransportationRequestFailed -> renderFailure()
            is TransportationFailure.ArchiveTransportationRequestFailed -> renderFailureDialog(getTextFromLanguageCache("error_network_not_available"))
            is TransportationFailure.UnarchiveTransportationRequestFailed -> renderFailureDialog(getTextFromLanguageCache("error_network_not_available"))
            is Failure.NetworkConnection -> renderConnectionFailure()
            else -> {
                renderFailureToast(getTextFromLanguageCache("error_something_went_wrong"))
            }
        }
    }

    /**
     * The compose box is hidden too, so no note can be sent for a request that failed to load.
     */
    private fun renderFailure() {
        binding.transportationDetailsMain.visibility = View.GONE
        binding.conversationListData.visibility = View.GONE
        binding.conversationBoxMain.visibility = View.GONE
        binding.noTransportationDetailsLayout.transportationDetailsNoData.visibility = View.VISIBLE
    }

    private fun renderFailureToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The alert is shown only while an activity is attached; otherwise the message is dropped.
     */
    private fun renderFailureDialog(msg: String) {
        activity?.let {
            DialogHelper.showAlertDialog(context = it,
                    message = msg, okButton = getTextFromLanguageCache("general_ok")
            )
        }
    }

    /**
     * The Unit payload carries nothing. Every successful archive or unarchive closes the screen
     * and refreshes the list.
     */
    private fun onArchiveChanged(changed: Unit?) {
        backAndRefreshListTransportation()
    }

    /**
     * Posts the refresh event only after a successful read-marking, then returns whatever
     * BaseFragment decides about handling the back press.
     */
    override fun onBackPressed(): Boolean {
        if (isReadConversation) {
            eventBusEventKeyMapping[mTypeTransportationRequest]
                    ?.let { EventBus.getDefault().postSticky(TransportationSuccessEvent(1034, it)) }
        }
        return super.onBackPressed()
    }
}
