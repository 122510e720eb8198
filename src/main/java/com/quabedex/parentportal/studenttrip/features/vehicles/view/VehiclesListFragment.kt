/*
 * Shows a tenant's vehicles and lets the user follow or unfollow each one, with the access status
 * read from the hosting activity's intent extras. On every resume it requests the followed
 * vehicles. For Active access that result only triggers a load of all the tenant's vehicles by
 * registration code, while Revoked and Expired show just the followed list. Toggle changes go to
 * the view model, and the pending vehicle is kept in vehicleFollow or vehicleUnFollow so the
 * success renderers and handleFailure know which row to set or revert. Results arrive through the
 * observers registered in onCreate, and search and pull-to-refresh use Rx timers held in one
 * CompositeDisposable that is cleared with the view.
 */
package com.quabedex.parentportal.studenttrip.features.vehicles.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.DatetimeUtil
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentVehiclesBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.ExpireStatus
import com.quabedex.parentportal.studenttrip.features.districts.eventbus.VehicleEvent
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.BusVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.VehiclesStatusDslAccept
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.vehicles.usercase.GetFollowedVehiclesUseCaseParams
import com.quabedex.parentportal.studenttrip.features.vehicles.viewmodel.VehiclesViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The base class is given the binding's inflate reference, and every view in this class is reached
 * through binding.
 */
class VehiclesListFragment : BaseFragment<FragmentVehiclesBinding>(FragmentVehiclesBinding::inflate) {
    @Inject
    lateinit var vehicleListAdapter: VehicleListAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    /**
     * Created in onCreate; every request and every observed result on this screen goes through it.
     */
    private lateinit var vehiclesViewModel: VehiclesViewModel
    private var tenantName: String = String.empty()
    /**
     * Vehicle awaiting a follow result; Vehicle.empty() means none is pending, and
     * setToggleFollowAndUnFollow and revertToggleStatus reset it to that.
     */
    private var vehicleFollow: Vehicle = Vehicle.empty()
    /**
     * Vehicle awaiting an unfollow result, compared against Vehicle.empty() the same way;
     * revertToggleStatus checks it before vehicleFollow.
     */
    private var vehicleUnFollow: Vehicle = Vehicle.empty()
    /**
     * Filled from the intent each time getFollowedVehicleList runs and read by
     * renderVehiclesWhenActive, which only runs after that request has returned.
     */
    private var registrationCode: String = String.empty()
    /**
     * Sent with every follow call; unfollow uses the vehicle's own accessRequestId instead.
     */
    private var accessRequestId: String = String.empty()
    /**
     * Must be set before initializeView runs, because the permission check inside it reads this
     * value.
     */
    private var tenantId: String = String.empty()
    /**
     * Holds the search and refresh timers; onDestroyView clears it rather than disposing it, so it
     * can accept new timers if the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because the lateinit @Inject fields throw if they are read before
        // assignment.
        appComponent.inject(this)
        vehiclesViewModel = ViewModelProviders.of(this, viewModelFactory).get(VehiclesViewModel::class.java)
        // Four success streams (tenant vehicles, followed vehicles, follow and unfollow results)
        // each go to one renderer, and failures go to handleFailure.
        vehiclesViewModel.run {
            observe(vehiclesOfTenant, ::renderGetAllVehiclesSuccess)
            observe(getVehiclesSuccess, ::renderGetAllFollowedVehiclesSuccess)
            observe(followVehiclesSuccess, ::renderFollowVehiclesSuccess)
            observe(unFollowVehiclesSuccess, ::renderUnFollowVehiclesSuccess)
            observeFailure(failure, ::handleFailure)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All inputs come from the hosting activity's intent rather than fragment arguments; a
        // missing string extra becomes empty.
        activity?.also { act ->
            tenantName = act.intent.getStringExtra("tenant_name") ?: ""
            tenantId = act.intent.getStringExtra("tenant_id") ?: ""
            accessRequestId = act.intent.getStringExtra("access_request_id") ?: ""

            binding.districtNameList.text = tenantName
            // Runs before the status switch because the Expired branch overwrites the empty-list
            // message set here.
            setTextForLayout()
            // Runs after tenantId is read, since the permission check inside uses it.
            initializeView()
            when (this.getExpireStatus(act)) {
                ExpireStatus.Active -> {
                    binding.vehicleRevoke.visibility = View.GONE
                    // A missing extra gives 0L, and that value is still formatted as a date.
                    val expirationDate = act.intent.getLongExtra("expiration_date", 0L)
                    binding.expirationDate.text =
                        String.format(getTextFromLanguageCache("registration_code_expiration_date"), DatetimeUtil.getExpiredDate(expirationDate))
                    binding.expirationDate.visibility = View.VISIBLE
                }

                ExpireStatus.Revoked -> {
                    // Revoked banner: the label plus one space is coloured red, then the message
                    // is appended in the title colour. Each span starts at the builder length
                    // taken before its append, so the two ranges meet without overlapping.
                    val boldStartRevoked = getTextFromLanguageCache("vehicle_list_revoke")
                    val contentVehicleRevoke = getTextFromLanguageCache("vehicle_list_revoke_message")
                    binding.vehicleRevoke.apply {
                        text = SpannableStringBuilder().apply {
                            val startColor = requireContext().getColor(R.color.child_status_red)
                            val redColor = ForegroundColorSpan(startColor)
                            val startIndexBoldText = this.length
                            append("$boldStartRevoked ")
                            setSpan(redColor, startIndexBoldText, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            val fixedColor = requireContext().getColor(R.color.text_color_title)
                            val defaultColor = ForegroundColorSpan(fixedColor)
                            val index = this.length
                            append(contentVehicleRevoke)
                            setSpan(defaultColor, index, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    binding.vehicleRevoke.visibility = View.VISIBLE
                }

                ExpireStatus.Expired -> {
                    // Same two-colour banner as the Revoked case, built from the expired label and
                    // message.
                    val boldStartRevoked = getTextFromLanguageCache("vehicle_list_expired")
                    val contentVehicleRevoke = getTextFromLanguageCache("vehicle_list_expired_message")
                    binding.vehicleRevoke.apply {
                        text = SpannableStringBuilder().apply {
                            val startColor = requireContext().getColor(R.color.child_status_red)
                            val redColor = ForegroundColorSpan(startColor)
                            val startIndexBoldText = this.length
                            append("$boldStartRevoked ")
                            setSpan(redColor, startIndexBoldText, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            val fixedColor = requireContext().getColor(R.color.text_color_title)
                            val defaultColor = ForegroundColorSpan(fixedColor)
                            val index = this.length
                            append(contentVehicleRevoke)
                            setSpan(defaultColor, index, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    binding.vehicleRevoke.visibility = View.VISIBLE
                    // The expired message is reused as a format string with the registration code;
                    // if it holds no specifier, String.format ignores the extra argument.
                    binding.vehicleNoDataMessage.text =
                        String.format(contentVehicleRevoke, act.intent.getStringExtra("registration_code"))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the vehicle info screen refreshes follow
        // states; the first load also happens here, after onViewCreated.
        getFollowedVehicleList()
    }

    private fun initializeView() {
        binding.vehicleList.layoutManager = LinearLayoutManager(activity)
        binding.vehicleList.adapter = vehicleListAdapter
        // The adapter reports whether filtering left nothing, and the fragment swaps between the
        // list and the empty view to match.
        vehicleListAdapter.notifyFilterResult = { noResult ->
            if (noResult) {
                hideVehicleList()
            } else {
                showVehicleList()
            }
        }

        // Only the first callback installs the row click listener; the other two do nothing, so
        // when it is not called, rows have no click action. The listener opens vehicle info and
        // passes the view model's followedVehicles.
        FeaturePermissionHelper.renderTenantPermission(
            FeatureType.VEHICLE_MAP.key, tenantId, {
                vehicleListAdapter.clickListener = {
                    if (activity != null) {
                        navigator.showVehicleInfo(
                            requireContext(),
                            it.id,
                            it.tenantId,
                            it.registrationCodeId,
                            vehiclesViewModel.followedVehicles
                        )
                    }
                }
            }, {}, {}
        )

        // Pull-to-refresh marks the adapter as refreshing and reloads. After a fixed 2000 ms timer
        // it ends the refresh state and hides progress, whether or not the request has returned.
        binding.vehicleSwipeList.setOnRefreshListener {
            vehicleListAdapter.isRefreshing = binding.vehicleSwipeList.isRefreshing
            vehicleListAdapter.notifyDataSetChanged()
            getFollowedVehicleList()
            disposables.add(
                Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.vehicleSwipeList.isRefreshing = false
                        vehicleListAdapter.isRefreshing = binding.vehicleSwipeList.isRefreshing
                        hideVehicleProgress()
                        vehicleListAdapter.notifyDataSetChanged()
                    })
        }

        // The sticky event is posted on every tap, but the activity is left only when no refresh
        // is running.
        binding.vehicleBackToDistrictToolbar.setSafeOnClickListener {
            EventBus.getDefault()
                .postSticky(VehicleEvent(1))
            if (!binding.vehicleSwipeList.isRefreshing) backToActivity()
        }

        // Each change schedules its own filter run one second later, and earlier runs are not
        // cancelled. s is the field's editable buffer, so each run reads the text as it is when
        // its timer fires. Nothing is filtered while the adapter's origin list is empty.
        binding.vehicleSearchEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (vehicleListAdapter.origin.isNotEmpty()) {
                    disposables.add(
                        Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                vehicleListAdapter.filter.filter(s.toString().trim().lowercase(Locale.getDefault()))
                            })
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        setClickChangeFollowStatusListener()
    }

    /**
     * Labels come from the language cache; the empty-list message set here can be replaced later
     * for the Expired status.
     */
    private fun setTextForLayout() {
        binding.vehicleSearchEdt.hint = getTextFromLanguageCache("vehicle_list_hint_search_bus")
        binding.districtVehicleLoading.text = getTextFromLanguageCache("message_vehicles_loading")
        binding.vehicleNoDataMessage.text = getTextFromLanguageCache("vehicle_list_message_empty")
    }

    private fun getExpireStatus(activity: FragmentActivity): ExpireStatus {
        // The extra, or Active.value when it is absent, is used as an index into
        // ExpireStatus.entries rather than looked up by value, so it must lie in 0 until
        // entries.size.
        val value = activity.intent
            .getIntExtra("status", ExpireStatus.Active.value)
        return ExpireStatus.entries[value]
    }

    override fun onBackPressed(): Boolean {
        // Posts the same sticky VehicleEvent as the toolbar back button and returns true; unlike
        // that button, it does not check the refresh state.
        Log.d("onBackPressed", "onBackPressed")
        EventBus.getDefault()
            .postSticky(VehicleEvent(1))
        return true
    }

    override fun onDestroyView() {
        // Disposing pending timers before the view is torn down stops their callbacks from
        // touching binding afterwards.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Shows progress and builds the followed-vehicles request from the intent's registration code
     * and the stored email, with a page size of 50. The result is handled by the
     * getVehiclesSuccess observer.
     */
    private fun getFollowedVehicleList() {
        this.showVehicleProgress()
        activity?.also { act ->
            registrationCode = act.intent.getStringExtra("registration_code") ?: ""
            val request = VehiclesStatusDslAccept(
                registrationCode,
                "PP",
                preference.email,
                "BUS_FOLLOW_REQUEST"
            )
            val param = GetFollowedVehiclesUseCaseParams(
                email = preference.email,
                accept = request,
                size = 50
            )
            vehiclesViewModel.getFollowedVehicles(param)
        }
    }

    /**
     * For Active access the followed list is ignored and all tenant vehicles are loaded instead,
     * using the registrationCode that getFollowedVehicleList already set. For Revoked and Expired
     * only the followed vehicles are shown.
     */
    fun renderGetAllFollowedVehiclesSuccess(vehicles: List<Vehicle>?) {
        activity?.also {
            when (this.getExpireStatus(it)) {
                ExpireStatus.Active -> {
                    renderVehiclesWhenActive()
                }

                ExpireStatus.Revoked -> {
                    renderVehicles(vehicles)
                }

                ExpireStatus.Expired -> {
                    renderVehicles(vehicles)
                }
            }
        }
    }

    /**
     * Progress stays visible until renderGetAllVehiclesSuccess or handleFailure hides it.
     */
    private fun renderVehiclesWhenActive() {
        activity?.also {
            showVehicleProgress()
            vehiclesViewModel.getVehiclesOfTenant(registrationCode)
        }
    }

    /**
     * Null and empty both show the empty view. Otherwise the adapter data is replaced and the
     * current search text is applied again, so a reload keeps the user's filter. Progress is
     * hidden in every case.
     */
    private fun renderVehicles(vehicles: List<Vehicle>?) {
        if (vehicles != null) {
            if (vehicles.isNotEmpty()) {
                vehicleListAdapter.updateDataList(vehicles)
                vehicleListAdapter.filter.filter(binding.vehicleSearchEdt.text.toString().trim().lowercase())
                showVehicleList()
            } else {
                hideVehicleList()
            }
        } else {
            hideVehicleList()
        }
        hideVehicleProgress()
    }

    fun renderGetAllVehiclesSuccess(busVehicle: BusVehicle?) {
        // Unlike renderVehicles, an empty but non-null list still reaches the adapter and shows
        // the list; any switch to the empty view is then left to notifyFilterResult.
        if (busVehicle != null && busVehicle.vehicles != null) {
            vehicleListAdapter.updateDataList(busVehicle.vehicles)
            vehicleListAdapter.filter.filter(binding.vehicleSearchEdt.text.toString().trim().lowercase())
            showVehicleList()
        } else {
            hideVehicleList()
        }
        hideVehicleProgress()
    }

    private fun setClickChangeFollowStatusListener() {
        // Toggles are ignored during a refresh. Following calls the view model at once.
        // Unfollowing calls it at once only for Active access, while Revoked and Expired ask for
        // confirmation first.
        vehicleListAdapter.onCheckedChange = { vehicle, isFollow, _ ->
            if (!binding.vehicleSwipeList.isRefreshing) {
                if (isFollow) {
                    this.showVehicleProgress()
                    // Remembered so the follow result or failure can update or revert this row.
                    vehicleFollow = vehicle
                    activity?.also { act ->
                        val registrationCodeId = act.intent.getStringExtra("registrationCodeId") ?: String.empty()
                        // The device id is rebuilt on each call from DeviceUuidFactory with the
                        // activity.
                        val deviceId = DeviceUuidFactory(act).deviceUuid.toString()
                        vehiclesViewModel.followVehicle(
                            accessRequestId, vehicle.id, vehicle.busNumber, vehicle.name, deviceId, registrationCodeId
                        )
                    }
                } else {
                    // Set before any dialog opens, so the vehicle is already held while the user
                    // decides.
                    vehicleUnFollow = vehicle
                    activity?.also {
                        when (this.getExpireStatus(it)) {
                            ExpireStatus.Active -> handleToggleUnFollowWhenActive(it, vehicle)
                            ExpireStatus.Revoked -> handleToggleUnFollowWhenRevoked(it, vehicle)
                            ExpireStatus.Expired -> handleToggleUnFollowWhenExpired(it, vehicle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unfollows with the vehicle's own accessRequestId, not this screen's accessRequestId field.
     */
    private fun handleToggleUnFollowWhenActive(act: FragmentActivity, vehicle: Vehicle) {
        this.showVehicleProgress()
        val deviceId = DeviceUuidFactory(act).deviceUuid.toString()
        vehiclesViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
    }

    /**
     * Confirm sends the unfollow and shows progress. Cancel only redraws the list, so the row is
     * bound again from its stored follow state.
     */
    private fun handleToggleUnFollowWhenRevoked(act: FragmentActivity, vehicle: Vehicle) {
        val messageDialog = getMessageContentForUnFollowDialogRevokedCase(getVehicleText(vehicle))
        val confirmText = getTextFromLanguageCache("general_unfollow")
        val cancelText = getTextFromLanguageCache("general_cancel")
        DialogHelper.showAlertDialogConfirmWithSpannableMessage(
            act, "", messageDialog, {
                val deviceId = DeviceUuidFactory(act).deviceUuid.toString()
                vehiclesViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
                it.dismiss()
                showVehicleProgress()
            }, {
                it.dismiss()
                vehicleListAdapter.notifyDataSetChanged()
            }, confirmText, cancelText, false
        )
    }

    /**
     * Same confirmation flow as the Revoked case, using the expired message text.
     */
    private fun handleToggleUnFollowWhenExpired(act: FragmentActivity, vehicle: Vehicle) {
        val messageDialog = getMessageContentForUnFollowDialogExpiredCase(getVehicleText(vehicle))
        val confirmText = getTextFromLanguageCache("general_unfollow")
        val cancelText = getTextFromLanguageCache("general_cancel")
        DialogHelper.showAlertDialogConfirmWithSpannableMessage(
            act, "", messageDialog, {
                val deviceId = DeviceUuidFactory(act).deviceUuid.toString()
                vehiclesViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
                it.dismiss()
                showVehicleProgress()
            }, {
                it.dismiss()
                vehicleListAdapter.notifyDataSetChanged()
            }, confirmText, cancelText, false
        )
    }

    /**
     * Formats the revoked confirmation text with the vehicle label and styles it through
     * getMessageContent.
     */
    private fun getMessageContentForUnFollowDialogRevokedCase(name: String): SpannableStringBuilder {
        val message = String.format(getTextFromLanguageCache("student_link_bus_vehicle_title_revoked"), name)
        return getMessageContent(message, name)
    }

    private fun getMessageContentForUnFollowDialogExpiredCase(name: String): SpannableStringBuilder {
        val message = String.format(getTextFromLanguageCache("student_link_bus_vehicle_title_expired"), name)
        return getMessageContent(message, name)
    }

    private fun getMessageContent(message: String, name: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // The whole message gets the title colour before the bold span is laid over part of
            // it.
            val fontColor = requireContext().getColor(R.color.text_color_title)
            val fontColorSpan = ForegroundColorSpan(fontColor)
            val indexBusName = this.length
            append(message)
            setSpan(fontColorSpan, indexBusName, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Bold the vehicle name up to the trailing question mark
            val startNameIndex = message.lastIndexOf(name)
            val finishNameIndex = message.lastIndexOf("?")
            // Both indices must be found. For message "Unfollow Bus 12?" with name "Bus 12", the
            // name starts at 9 and "?" is at 15, so characters 9 until 15 become bold.
            if (startNameIndex != -1 && finishNameIndex != -1) {
                setSpan(
                    StyleSpan(Typeface.BOLD), startNameIndex, finishNameIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Returns name only when both name and busNumber are non-empty; otherwise busNumber is
     * returned, whatever name holds.
     */
    private fun getVehicleText(vehicle: Vehicle): String {
        return if (vehicle.busNumber.isNotEmpty() && vehicle.name.isNotEmpty()) {
            vehicle.name
        } else {
            vehicle.busNumber
        }
    }

    /**
     * A non-null result marks the pending vehicleFollow row as followed; a null result changes
     * nothing and leaves progress as it is.
     */
    fun renderFollowVehiclesSuccess(accessRequest: AccessRequest?) {
        if (accessRequest != null) {
            setToggleFollowAndUnFollow(vehicleFollow, true)
        }
    }

    /**
     * Active access turns the row off locally. For Revoked and Expired the followed list is
     * fetched again, since those statuses display only followed vehicles.
     */
    fun renderUnFollowVehiclesSuccess(unFollow: Unit?) {
        if (unFollow != null) {
            activity?.also {
                when (this.getExpireStatus(it)) {
                    ExpireStatus.Active -> {
                        setToggleFollowAndUnFollow(vehicleUnFollow, false)
                    }

                    ExpireStatus.Revoked -> {
                        getFollowedVehicleList()
                    }

                    ExpireStatus.Expired -> {
                        getFollowedVehicleList()
                    }
                }
            }
        }
    }

    /**
     * Sets isFollow on the matching row in the adapter's origin list, then clears both pending
     * vehicles and hides progress. map is used only for its side effect and its result is
     * discarded, and notifyDataSetChanged runs once per matching item. Passing Vehicle.empty()
     * skips the row update but still clears the state.
     */
    private fun setToggleFollowAndUnFollow(vehicle: Vehicle, isCheck: Boolean) {
        if (vehicle != Vehicle.empty()) {
            vehicleListAdapter.origin.map { item ->
                if (vehicle.id == item.id) {
                    item.apply { this.isFollow = isCheck }
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        }
        vehicleUnFollow = Vehicle.empty()
        vehicleFollow = Vehicle.empty()
        hideVehicleProgress()
    }

    /**
     * List-loading failures keep any shown data. Follow failures set the pending follow row back
     * to unfollowed. Unfollow, network, server and unknown failures go through revertToggleStatus,
     * which undoes whichever toggle is pending. Progress is hidden after every branch.
     */
    fun handleFailure(failure: Failure?) {
        when (failure) {
            is VehiclesFailure.GetAllVehiclesFailed -> {
                renderVehiclesEmptyFailure()
            }

            is VehiclesFailure.GetVehiclesFollowFailed -> {
                renderVehiclesEmptyFailure()
            }

            is VehiclesFailure.UnFollowVehiclesFailed -> {
                this.revertToggleStatus()
                renderFailure(getTextFromLanguageCache("error_un_follow"))
            }

            is VehiclesFailure.FollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                renderFailure(getTextFromLanguageCache("error_un_follow"))
            }

            is VehiclesFailure.InvalidVehicleInfoFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                renderFailure(getTextFromLanguageCache("error_follow_invalid_vehicle_info"))
            }

            is VehiclesFailure.VehicleInBlacklistFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                renderFailure(getTextFromLanguageCache("error_follow_vehicle_in_blacklist"))
            }

            is Failure.NetworkConnection -> {
                this.revertToggleStatus()
                renderConnectionFailure()
            }

            is Failure.ServerError -> {
                this.revertToggleStatus()
                renderServerError()
            }

            else -> {
                this.revertToggleStatus()
                renderServerError()
            }
        }
        hideVehicleProgress()
    }

    /**
     * A pending unfollow takes precedence and its row is set back to followed; otherwise a pending
     * follow row is set back to unfollowed. Both fields are then cleared, so with nothing pending
     * this only hides progress.
     */
    private fun revertToggleStatus() {
        if (vehicleUnFollow != Vehicle.empty()) {
            vehicleListAdapter.origin.map { item ->
                if (vehicleUnFollow.id == item.id) {
                    item.apply { this.isFollow = true }
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        } else if (vehicleFollow != Vehicle.empty()) {
            vehicleListAdapter.origin.map { item ->
                if (vehicleFollow.id == item.id) {
                    item.apply { this.isFollow = false }
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        }
        vehicleFollow = Vehicle.empty()
        vehicleUnFollow = Vehicle.empty()
        hideVehicleProgress()
    }

    private fun renderFailure(msg: String) {
        // Skipped when the fragment is detached, since the dialog needs the activity.
        activity?.also { act ->
            val confirmText: String = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(act, msg, confirmText)
        }
    }

    private fun renderVehiclesEmptyFailure() {
        // Checks the adapter's collection, so a failed reload leaves earlier results on screen and
        // shows the empty view only when nothing is loaded.
        if (vehicleListAdapter.collection.isEmpty()) {
            hideVehicleList()
        }
    }

    /**
     * showVehicleList and hideVehicleList always give the empty view and the main layout opposite
     * visibilities.
     */
    private fun showVehicleList() {
        binding.vehicleEmpty.visibility = View.GONE
        binding.vehicleMainLayout.visibility = View.VISIBLE
    }

    private fun hideVehicleList() {
        binding.vehicleEmpty.visibility = View.VISIBLE
        binding.vehicleMainLayout.visibility = View.GONE
    }

    /**
     * Progress is a single visibility flag with no request count, so the first handler to finish
     * hides it even if other requests are still running.
     */
    private fun showVehicleProgress() {
        binding.vehicleLoading.visibility = View.VISIBLE
    }

    fun hideVehicleProgress() {
        binding.vehicleLoading.visibility = View.GONE
    }
}
