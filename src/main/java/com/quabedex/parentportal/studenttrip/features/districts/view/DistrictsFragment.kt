/*
 * Shows a paged list of districts fetched through DistrictsViewModel, and lets the user subscribe
 * a new registration code, unsubscribe an existing one, or open a district's vehicle list.
 * Requests go out through the view model, and results come back to getDistrictsSuccess,
 * subscribeCodeSuccess, unSubscribeCodeSuccess or handleFailure. Those handlers update the adapter
 * and switch between the list and the empty layout. The scroll listener, the reload paths and
 * these handlers share the paging state in currentPageNumber, canLoadMoreDistricts and
 * isLoadingMoreDistricts. A Realm instance supplies the profile used for subscribing, and sticky
 * VehicleEvent posts on EventBus can force a reload from the first page.
 */
package com.quabedex.parentportal.studenttrip.features.districts.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.scaleTextSize
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toFullDateTimeFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.ui.view.BaseInput
import com.quabedex.parentportal.databinding.FragmentDistrictListBinding
import com.quabedex.parentportal.studenttrip.features.districts.adapter.DistrictListAdapter
import com.quabedex.parentportal.studenttrip.features.districts.entity.District
import com.quabedex.parentportal.studenttrip.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.studenttrip.features.districts.entity.getExpireStatus
import com.quabedex.parentportal.studenttrip.features.districts.eventbus.VehicleEvent
import com.quabedex.parentportal.studenttrip.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.studenttrip.features.districts.viewmodel.DistrictsViewModel
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * BaseFragment inflates the binding; the injected fields below are filled in onCreate before the
 * view model is built.
 */
class DistrictsFragment :
    BaseFragment<FragmentDistrictListBinding>(FragmentDistrictListBinding::inflate) {

    companion object {
        fun newInstance() = DistrictsFragment()
    }

    @Inject
    lateinit var districtListAdapter: DistrictListAdapter

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read once in onCreate to build the fragment-scoped DistrictsViewModel, so injection has to
     * happen first.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var districtViewModel: DistrictsViewModel
    /**
     * Kept so that a second tap while the add-code dialog is showing does not open another one.
     */
    private var addCodeDialog: AlertDialog? = null
    /**
     * Last code submitted in the add-code dialog, used for the duplicate check against the
     * districts the adapter holds.
     */
    private var registrationcode: String = String.empty()
    /**
     * District whose unsubscribe request is in flight; unSubscribeCodeSuccess removes exactly this
     * item from the adapter and then clears the field.
     */
    private var deletingDistrict : District? = null

    /**
     * Index of the next page to request; at 0 the next successful response replaces the list, and
     * at any higher value it appends.
     */
    private var currentPageNumber = 0
    /**
     * Time of the latest request, written into the updated-time label once the one-minute timer
     * fires.
     */
    private var reloadLastTime: Date = Calendar.getInstance().time
    /**
     * Turns false when a page comes back empty or with fewer than 50 items, which stops the scroll
     * listener from asking for more.
     */
    private var canLoadMoreDistricts = true
    /**
     * Blocks repeated scroll triggers until getDistrictsSuccess or handleFailure clears it.
     */
    private var isLoadingMoreDistricts = false
    /**
     * Holds the label and swipe timers so onDestroyView can drop them before the binding goes
     * away.
     */
    private val disposables = CompositeDisposable()
    /**
     * Opened in onCreate and closed in onDestroy, so it lives across view recreation.
     */
    private lateinit var realm: Realm
    private var profile: Profile? = null

    /**
     * Injection must run before viewModelFactory is read. The four observers route the view
     * model's list, subscribe, unsubscribe and failure results to the handlers below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        districtViewModel =
            ViewModelProviders.of(this, viewModelFactory)[DistrictsViewModel::class.java].apply {
                observe(districtList, ::getDistrictsSuccess)
                observe(subscribeSuccess, ::subscribeCodeSuccess)
                observe(unSubscribeSuccess, ::unSubscribeCodeSuccess)
                observeFailure(failure, ::handleFailure)
            }

        // When profile stays null, the add-code submit closes the dialog without sending a
        // subscribe request.
        realm = Realm.getDefaultInstance()
        profile = ProfileDao.getProfile(realm)
    }

    /**
     * The first load passes the refresh flag with currentPageNumber, which is 0 on a new fragment
     * but keeps its last value if only the view was recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
        handleScaleTextSize()
        getDistrictsToServer(true, currentPageNumber)
    }

    /**
     * Because the event is sticky, one posted while the fragment is stopped is delivered when
     * onStart registers it. Status 1 restarts paging from page 0, status 2 only hides the list
     * progress, and any other status does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVehicleEvent(event: VehicleEvent) {
        Log.e("VehicleEvent", "event = $event")
        when (event.status) {
            1 -> {
                currentPageNumber = 0
                getDistrictsToServer(true, currentPageNumber)
            }
            2 -> {
                hideDistrictListProgress()
            }
        }
        // Removing the sticky event keeps it from being delivered again at the next registration;
        // the second lookup also removes any other VehicleEvent still held as sticky.
        EventBus.getDefault().removeStickyEvent(event)
        EventBus.getDefault().getStickyEvent(VehicleEvent::class.java)
            ?.let { EventBus.getDefault().removeStickyEvent(it) }
    }

    /**
     * Registration is tied to onStart and onStop, so events reach the fragment only while it is
     * started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        realm.close()
        super.onDestroy()
    }

    /**
     * Clearing the disposables cancels pending timers that would otherwise write to the binding
     * after the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        districtViewModel.dispose()
        super.onDestroyView()
    }

    private fun handleScaleTextSize() {
        context?.let {
            binding.tvNotice.scaleTextSize(it.resources.configuration)
            binding.fragmentNoDistrict.addCodeDistrictButton.scaleTextSize(it.resources.configuration)
        }
    }

    private fun initializeView() {
        setTextForLayout()
        initAdapterAndDataDistrict()
        swipeRefreshListAction()
        initScrollToLoadMoreListener()
        // The unsubscribe and item-click listeners are wired only when the swipe layout is not
        // refreshing. The item-click listener also needs the REGISTRATION_CODE_VEHICLE_LIST
        // permission, through the first of the three callbacks; without it, tapping a district
        // does nothing.
        if (!(binding.districtListSwipe.isRefreshing)) {
            unsubscribeAction()
            FeaturePermissionHelper.renderAtLeastTenantPermissionNotRequireStudent(FeatureType.REGISTRATION_CODE_VEHICLE_LIST.key, {
                clickItemDistrict()
            }, { }, { })
        }

        // A manual reload restarts from page 0 without the refresh flag, unlike the initial load
        // and the event-driven or subscribe-driven reloads.
        binding.imgReload.setSafeOnClickListener {
            binding.tvUpdatedTime.visibility = VISIBLE
            currentPageNumber = 0
            getDistrictsToServer(false, currentPageNumber)
        }
        // The back control appears only when the host is DistrictsActivity, and it closes that
        // activity.
        if (activity is DistrictsActivity) {
            binding.tvBack.visibility = VISIBLE
            binding.tvBack.setSafeOnClickListener {
                this@DistrictsFragment.activity?.finish()
            }
        }
        displayAddRegistrationCodeByPermission()
    }

    private fun setTextForLayout() {
        binding.tvTitle.text = getTextFromLanguageCache("district_list_title")
        binding.tvNotice.text = getTextFromLanguageCache("districts_notice")
        binding.tvLoadingDistrict.text = getTextFromLanguageCache("district_list_loading_message")
        binding.fragmentNoDistrict.noDistrictTitle.text =
            getTextFromLanguageCache("district_list_empty_view_title")
        binding.fragmentNoDistrict.noDistrictMessage.text =
            getTextFromLanguageCache("district_list_empty_view_message")
        binding.fragmentNoDistrict.addCodeDistrictButton.text =
            getTextFromLanguageCache("district_list_empty_view_add_button")
        // Until a load starts, the label shows the localized "just now" text, lowercased and
        // placed into the updated-time template.
        binding.tvUpdatedTime.text =
            String.format(getTextFromLanguageCache("general_updated_time"),
                getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))
    }

    /**
     * The adapter is injected and may already hold districts when the view is recreated, so
     * visibility is chosen from its current contents.
     */
    private fun initAdapterAndDataDistrict() {
        binding.districtList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.districtList.adapter = districtListAdapter
        if (districtListAdapter.collection.isNotEmpty()) {
            binding.districtList.visibility = VISIBLE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = GONE
        } else {
            binding.districtList.visibility = GONE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = VISIBLE
        }
    }

    /**
     * The first callback shows both add-code entry points and the empty-state message and wires
     * them to the dialog; the second and third callbacks both hide all three.
     */
    private fun displayAddRegistrationCodeByPermission() {
        FeaturePermissionHelper.renderAtLeastTenantPermissionNotRequireStudent(FeatureType.ADD_REGISTRATION_CODE.key, {
            binding.districtAddCodeAction.visibility = VISIBLE
            binding.districtAddCodeAction.setSafeOnClickListener {
                addCodeDistrictAction()
            }
            binding.fragmentNoDistrict.addCodeDistrictButton.visibility = VISIBLE
            binding.fragmentNoDistrict.addCodeDistrictButton.setSafeOnClickListener {
                addCodeDistrictAction()
            }
            binding.fragmentNoDistrict.noDistrictMessage.visibility = VISIBLE
        }, {
            binding.districtAddCodeAction.visibility = GONE
            binding.fragmentNoDistrict.addCodeDistrictButton.visibility = GONE
            binding.fragmentNoDistrict.noDistrictMessage.visibility = GONE
        }, {
            binding.districtAddCodeAction.visibility = GONE
            binding.fragmentNoDistrict.addCodeDistrictButton.visibility = GONE
            binding.fragmentNoDistrict.noDistrictMessage.visibility = GONE
        })
    }

    /**
     * Pulling reloads page 0 without the refresh flag, and the spinner is hidden after a fixed one
     * second on the main thread, regardless of when the request finishes.
     */
    private fun swipeRefreshListAction() {
        binding.districtListSwipe.setOnRefreshListener {
            binding.tvUpdatedTime.visibility = VISIBLE
            currentPageNumber = 0
            getDistrictsToServer(false, currentPageNumber)
            disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.districtListSwipe.isRefreshing = false
                })

        }
    }

    private fun unsubscribeAction() {
        // posSub is an adapter position read only when the user confirms, so the item sitting at
        // that position at confirm time is the one unsubscribed.
        districtListAdapter.clickListenerUnSubscribe = { posSub ->
            activity?.let { activity ->
                DialogHelper.showConfirmDialog(activity,
                    getTextFromLanguageCache("district_list_title_unsubscribe_district"),
                    getTextFromLanguageCache("district_list_message_unsubscribe_district"),
                    { materialDialog ->
                        val subItem = districtListAdapter.collection[posSub]
                        var registrationCode = subItem.registrationcode
                        var accessRequestId = subItem.accessRequestId
                        val deviceId = DeviceUuidFactory(activity).deviceUuid.toString()
                        // The request is sent only with a non-empty registration code and device
                        // id, and accessRequestId goes in as the document id; the dialog is
                        // dismissed either way.
                        if (registrationCode.isNotEmpty() && deviceId.isNotEmpty()) {
                            deletingDistrict = subItem
                            unSubscribeCode(accessRequestId, deviceId)
                        }
                        materialDialog.dismiss()
                    },
                    {
                        it.dismiss()
                    },
                    getTextFromLanguageCache("general_ok"),
                    getTextFromLanguageCache("general_cancel")
                )
            }
        }
    }

    private fun clickItemDistrict() {
        districtListAdapter.clickListener = { tenant ->
            activity?.let {
                // The expire status comes from the status text (empty when null) and the
                // expiration date, and its value travels to the vehicle list with the district's
                // identifiers.
                val subStatus =
                    getExpireStatus(tenant.status ?: "", tenant.expirationDate).value
                navigator.showVehicleList(it,
                    tenant.registrationcode,
                    tenant.registrationCodeId,
                    tenant.accessRequestId,
                    tenant.tenantid,
                    tenant.tenantname,
                    subStatus,
                    tenant.expirationDate
                )
            }
        }
    }

    /**
     * Each call shows the list progress, asks the view model for the page, resets the label to
     * "just now" and starts another one-minute timer. Earlier timers keep running, so several may
     * fire. The lambda handed to getDistricts shows the progress again whenever the view model
     * invokes it.
     */
    private fun getDistrictsToServer(isRefresh: Boolean = false, pageNumber: Int) {
        showDistrictListProgress()
        districtViewModel.getDistricts(isRefresh, pageNumber) {
            showDistrictListProgress()
        }
        reloadLastTime = Calendar.getInstance().time
        binding.tvUpdatedTime.text =
            String.format(getTextFromLanguageCache("general_updated_time"),
                getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))
        handleUpdateLastStatusReload()
    }

    /**
     * After 60 seconds the label switches from "just now" to the full date-time of reloadLastTime,
     * which by then holds the latest request time.
     */
    private fun handleUpdateLastStatusReload() {
        disposables.add(Observable.timer(60000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                binding.tvUpdatedTime.text = String.format(getTextFromLanguageCache("general_updated_time"),
                        reloadLastTime.toFullDateTimeFormatString())
            })
    }

    /**
     * Any result clears the loading-more guard. A null or empty page ends paging; on page 0 it
     * also empties the adapter and shows the empty layout. A non-empty page 0 replaces the adapter
     * contents, later pages append, and the page counter advances. For example, pages of 50 and
     * then 20 items leave currentPageNumber at 2 and canLoadMoreDistricts false.
     */
    private fun getDistrictsSuccess(entity: List<District>?) {
        isLoadingMoreDistricts = false
        if (entity.isNullOrEmpty()) {
            if (currentPageNumber == 0) {
                districtListAdapter.collection.clear()
                binding.districtList.visibility = GONE
                binding.fragmentNoDistrict.districtNoDataLayout.visibility = VISIBLE
            }
            canLoadMoreDistricts = false
        } else {
            when (currentPageNumber) {
                0 -> {
                    binding.districtList.visibility = VISIBLE
                    binding.fragmentNoDistrict.districtNoDataLayout.visibility = GONE
                    binding.districtList.removeAllViews()
                    districtListAdapter.collection = entity.toMutableList()
                }
                else -> {
                    districtListAdapter.addItems(entity)
                }
            }
            currentPageNumber += 1
            // A full page of 50 means more districts may follow
            canLoadMoreDistricts = entity.size >= 50
        }
    }

    /**
     * Loads the next page when the last adapter item is fully visible, paging is not exhausted and
     * no page load is in progress; getDistrictsSuccess or handleFailure clears the flag set here.
     */
    private fun initScrollToLoadMoreListener() {
        binding.districtList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = (binding.districtList.layoutManager as LinearLayoutManager)
                if (canLoadMoreDistricts && !isLoadingMoreDistricts
                    && layoutManager.findLastCompletelyVisibleItemPosition()
                    == districtListAdapter.itemCount - 1
                ) {
                    isLoadingMoreDistricts = true
                    getDistrictsToServer(pageNumber = currentPageNumber)
                }
            }
        })
    }

    /**
     * A new dialog and view are built on every call unless the previous dialog is still showing.
     */
    private fun addCodeDistrictAction() {
        if (activity != null) {
            if (addCodeDialog != null) {
                if (addCodeDialog?.isShowing == true) {
                    return
                }
            }
            addCodeDialog = AlertDialog.Builder(requireActivity()).create()
            val addRegistrationView = layoutInflater
                .inflate(R.layout.dialog_add_registration_code, null)
            addCodeDialog?.setView(addRegistrationView)
            val txtTitle =
                addRegistrationView.findViewById<AppCompatTextView>(R.id.tv_title)
            val txtContent =
                addRegistrationView.findViewById<AppCompatTextView>(R.id.tv_content)
            val btnSubmit =
                addRegistrationView.findViewById<AppCompatButton>(R.id.btn_submit)
            val txtCancel =
                addRegistrationView.findViewById<AppCompatTextView>(R.id.tv_cancel)
            val txtRegistrationCode =
                addRegistrationView.findViewById<BaseInput>(R.id.input_registration_code)
            val codeAlreadyAdded = getTextFromLanguageCache("district_list_code_already_added")
            txtTitle.text =
                getTextFromLanguageCache("district_list_title_subscribe_new_district")
            txtContent.text =
                getTextFromLanguageCache("district_list_message_subscribe_new_district")
            btnSubmit.text = getTextFromLanguageCache("general_submit")
            txtCancel.text = getTextFromLanguageCache("general_cancel")
            txtRegistrationCode.setHintText(getTextFromLanguageCache("district_list_hint_subscribe_new_district"))
            btnSubmit.setSafeOnClickListener {
                // Regex.matches requires the whole input to match the pattern from the string
                // resource; otherwise an error is shown under the field and the dialog stays open.
                val regexRegistrationCode = getString(R.string.regex_registration_code)
                val regex: Regex = Regex(regexRegistrationCode)
                if (regex.matches(txtRegistrationCode.text)) {
                    txtRegistrationCode.hideErrorStatus()
                    registrationcode = txtRegistrationCode.text

                    // The duplicate check covers only the districts already loaded into the
                    // adapter. A match shows the already-added message with the code and keeps the
                    // dialog open.
                    if (districtListAdapter.collection.isNotEmpty()) {
                        for (item in districtListAdapter.collection) {
                            if (registrationcode.isNotEmpty() && item.registrationcode == registrationcode) {
                                renderFailure(codeAlreadyAdded, registrationcode)
                                return@setSafeOnClickListener
                            }
                        }
                    }
                    // If profile is null, no request is sent, but the dialog is still dismissed.
                    val deviceId = DeviceUuidFactory(requireActivity()).deviceUuid.toString()
                    profile?.let { profile ->
                        subscribeCode(profile.email, deviceId, registrationcode, profile.givenName, profile.familyName)
                    }
                    addCodeDialog!!.dismiss()
                } else {
                    txtRegistrationCode.showErrorStatus(getTextFromLanguageCache("district_list_message_registration_code_validate"))
                }
            }
            txtCancel.setSafeOnClickListener {
                addCodeDialog!!.dismiss()
            }
            addCodeDialog?.setCancelable(true)
            addCodeDialog?.show()
        }
    }

    /**
     * The profile email is passed as userId. The full-screen loading view stays visible until a
     * success or failure handler hides it.
     */
    private fun subscribeCode(
        userId: String,
        deviceId: String,
        registerCodeInput: String,
        givenName: String,
        familyName: String
    ) {
        showLoading()
        districtViewModel.subscribeCode(registerCodeInput, deviceId, userId, givenName, familyName)
    }

    /**
     * The returned entity is not inserted; the whole list is reloaded from page 0 with the refresh
     * flag instead.
     */
    private fun subscribeCodeSuccess(districtEntity: SubscribeCode) {
        hideLoading()
        currentPageNumber = 0
        getDistrictsToServer(true, currentPageNumber)
    }

    private fun unSubscribeCode(documentId: String, deviceId: String) {
        showLoading()
        districtViewModel.unSubscribeCode(documentId, deviceId)
    }

    /**
     * Removes the pending district locally instead of reloading. When that empties the list, the
     * empty layout shows and paging resets to page 0 with load-more disabled. If deletingDistrict
     * is null, only the loading view is hidden.
     */
    private fun unSubscribeCodeSuccess(unSubscribeCode: Unit) {
        hideLoading()
        deletingDistrict?.run{
            districtListAdapter.remove(this)
            if(districtListAdapter.collection.isEmpty()){
                binding.districtList.visibility = GONE
                binding.fragmentNoDistrict.districtNoDataLayout.visibility = VISIBLE
                canLoadMoreDistricts = false
                currentPageNumber = 0
            }
            deletingDistrict = null
        }
    }

    /**
     * Every failure clears the loading-more guard and, at the end, both progress views. A list
     * failure or empty result hides the list but leaves the adapter contents as they were.
     */
    private fun handleFailure(it: Failure) {
        isLoadingMoreDistricts = false
        when (it) {
            is DistrictFailure.GetAllDistrictEmpty, is DistrictFailure.GetAllDistrictFailed -> {
                renderGetAllEmpty()
            }
            is DistrictFailure.SubscribeFailed -> {
                renderFailure(getTextFromLanguageCache("error_subscribe"))
            }
            is DistrictFailure.UnSubscribeFailed, is DistrictFailure.CodeNotFoundWhenUnSubscribe -> {
                renderFailure(getTextFromLanguageCache("error_unsubscrible"))
            }
            is DistrictFailure.InvalidCode -> {
                // An InvalidCode for a code already in the loaded list is reported as already
                // added. This branch hides both indicators itself because its early return skips
                // the shared hide at the end.
                val isExisting = districtListAdapter.collection.any { district ->
                    district.registrationcode == it.code
                }
                if (isExisting) {
                    renderFailure(getTextFromLanguageCache("district_list_code_already_added"),
                        it.code)
                    hideLoading()
                    hideDistrictListProgress()
                    return
                }
                renderFailure(getTextFromLanguageCache("district_list_error_invalid_code"), it.code)
            }

            is Failure.NetworkConnection -> {
                renderConnectionFailure()
            }
            is Failure.ServerError -> {
                renderServerError()
            }
            else -> {}
        }
        hideLoading()
        hideDistrictListProgress()
    }

    /**
     * Only the first argument is placed into the message; any others are ignored, and with none
     * the message is shown as given. Nothing is shown while the fragment has no activity.
     */
    private fun renderFailure(message: String, vararg arguments: String) {
        activity?.let {
            var msgTemp = message
            if (arguments.isNotEmpty()) {
                msgTemp = String.format(message, arguments[0])
            }
            val okTxt = getTextFromLanguageCache("general_ok")
            MaterialDialog(it).show {
                message(text = msgTemp)
                positiveButton(text = okTxt)
            }
        }
    }

    private fun renderGetAllEmpty() {
        binding.districtList.visibility = GONE
        binding.fragmentNoDistrict.districtNoDataLayout.visibility = VISIBLE
    }

    /**
     * The list progress and the full-screen loading view are separate. List loads toggle
     * districtListLoading, while subscribe and unsubscribe toggle loading.
     */
    private fun showDistrictListProgress() {
        binding.districtListLoading.visibility = VISIBLE
    }

    private fun hideDistrictListProgress() {
        binding.districtListLoading.visibility = GONE
    }

    private fun showLoading() {
        binding.loading.visibility = VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = GONE
    }
}
