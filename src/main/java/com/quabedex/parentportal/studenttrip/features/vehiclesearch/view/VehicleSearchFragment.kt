/*
 * Searches a tenant's vehicles, lists them and lets the user follow or unfollow each one. The
 * tenant, access request, registration code, expire status and already-followed vehicles come from
 * the hosting activity's intent. Typing a search term does one of two things. When the status is
 * Active, it asks the view model for pages of vehicles. When the status is Revoked or Expired, it
 * only filters the followed vehicles held locally. View model results reach the render methods and
 * handleFailure through observers registered in onCreate. A toggle stores its vehicle in
 * vehicleFollow or vehicleUnFollow so the later success or failure callback knows which row to
 * update or revert; setToggleFollowAndUnFollow and removeVehicleUnfollowed then reset both.
 */
package com.quabedex.parentportal.studenttrip.features.vehiclesearch.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.DeviceUuidFactory
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentVehicleSearchBinding
import com.quabedex.parentportal.studenttrip.features.districts.entity.AccessRequest
import com.quabedex.parentportal.studenttrip.features.districts.entity.ExpireStatus
import com.quabedex.parentportal.studenttrip.features.districts.entity.FollowedVehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.adapter.VehicleListAdapter
import com.quabedex.parentportal.studenttrip.features.vehicles.entity.Vehicle
import com.quabedex.parentportal.studenttrip.features.vehicles.failture.VehiclesFailure
import com.quabedex.parentportal.studenttrip.features.vehiclesearch.viewmodel.VehicleSearchViewModel
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.busfollowed.shared.KeyboardHelper

import javax.inject.Inject

class VehicleSearchFragment :
    BaseFragment<FragmentVehicleSearchBinding>(FragmentVehicleSearchBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var vehicleListAdapter: VehicleListAdapter

    private lateinit var vehicleSearchViewModel: VehicleSearchViewModel
    /**
     * Vehicle whose follow request is in flight; Vehicle.empty() means none, and the revert and
     * toggle helpers compare against it to decide whether there is a row to touch.
     */
    private var vehicleFollow = Vehicle.empty()
    /**
     * Vehicle whose unfollow request is in flight, with the same Vehicle.empty() convention as
     * vehicleFollow.
     */
    private var vehicleUnFollow = Vehicle.empty()
    private var registrationCode = String.empty()
    private var accessRequestId = String.empty()
    private var tenantId = String.empty()
    /**
     * Starts as the intent's followed list and is replaced with a new list on each follow or
     * unfollow success. It marks fetched vehicles as followed and is the only data shown when the
     * status is Revoked or Expired.
     */
    private var followedVehicles = listOf<FollowedVehicle>()
    /**
     * Zero means the next result replaces the list; any higher page is appended. A new Active
     * search resets it to zero.
     */
    private var currentPageNumber = 0
    /**
     * Gate for the scroll listener. It is cleared as soon as a next page is requested and set
     * again only when a full page arrives, so repeated scroll events cannot request the same page
     * twice.
     */
    private var canLoadMoreVehicles = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit injected fields before anything below reads them.
        appComponent.inject(this)
        vehicleSearchViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VehicleSearchViewModel::class.java)
            .apply {
                // Each result stream is routed to its render method, and every failure goes to
                // handleFailure, which also hides the progress indicator.
                observe(getVehiclesSuccess, ::renderGetAllVehiclesSuccess)
                observe(followVehiclesSuccess, ::renderFollowVehiclesSuccess)
                observe(unFollowVehiclesSuccess, ::renderUnFollowVehiclesSuccess)
                observeFailure(failure, ::handleFailure)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity nothing is read and the view is never initialised. Missing string
        // extras become empty strings, and a missing bundle leaves followedVehicles empty.
        activity?.let { context ->
            tenantId = context.intent.getStringExtra("tenant_id") ?: ""
            accessRequestId = context.intent.getStringExtra("access_request_id") ?: ""
            registrationCode = context.intent.getStringExtra("registration_code") ?: ""
            val bundleBasket = context.intent.getBundleExtra("followed_vehicle_bundle")
            bundleBasket?.let { bundle ->
                followedVehicles = bundle.getParcelableArrayList("followed_vehicles") ?: listOf()
            }
            setTextForLayout()
            initializeView()
        }
    }

    private fun initializeView() {
        binding.vehicleList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.vehicleList.adapter = vehicleListAdapter

        // The adapter reports whether its own filtered result is empty, and the empty-state view
        // follows that.
        vehicleListAdapter.notifyFilterResult = { isEmptyList ->
            if (isEmptyList) hideVehicleList() else showVehicleList()
        }

        binding.vehicleBackToDistrictToolbar.setOnClickListener {
            activity?.let { context ->
                KeyboardHelper.hideSoftInputKeyboard(context)
            }
            backToActivity()
        }

        binding.vehicleSearchEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                activity?.let { context ->
                    val keySearch = s.trim().toString()
                    // Whitespace-only input is trimmed to nothing, so it hides the list instead of
                    // querying.
                    if (keySearch.isNotEmpty()) {
                        when (getExpireStatus(context)) {
                            ExpireStatus.Active -> {
                                // A changed term starts over at page zero so the first result
                                // replaces whatever list is shown.
                                currentPageNumber = 0
                                getAllVehiclesByTenant(keySearch)
                            }
                            ExpireStatus.Revoked,
                            ExpireStatus.Expired -> {
                                // Revoked or Expired access never pages; only the followed
                                // vehicles already held here can be shown.
                                canLoadMoreVehicles = false
                                filterLocalVehicles(keySearch)
                            }
                        }
                    } else {
                        hideVehicleList()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })
        setClickFollowOrUnFollow()
        initScrollToLoadMoreListener()
    }

    private fun setTextForLayout() {
        binding.districtVehicleLoading.text = getTextFromLanguageCache("message_vehicles_loading")
        binding.vehicleNoDataMessage.text = getTextFromLanguageCache("vehicle_list_message_empty")
    }

    private fun getExpireStatus(context: FragmentActivity): ExpireStatus {
        // The int extra is used as an index into ExpireStatus.values(), with Active.value as the
        // default when the extra is absent. An integer outside the declared constants' index range
        // throws ArrayIndexOutOfBoundsException.
        val expireStatus = ExpireStatus.values()[context.intent.getIntExtra(
                "status",
                ExpireStatus.Active.value
        )]
        return expireStatus
    }

    private fun getAllVehiclesByTenant(keySearch: String) {
        showVehicleProgress()
        // The result comes back asynchronously through renderGetAllVehiclesSuccess or
        // handleFailure, and both hide the progress indicator.
        vehicleSearchViewModel.getVehiclesToTenant(registrationCode, keySearch, currentPageNumber)
    }

    private fun filterLocalVehicles(keySearch: String) {
        val vehiclesFilter = mutableListOf<Vehicle>()
        // Matching is a case-sensitive substring test on busnumber: key "12" matches "A120" but
        // key "b1" does not match "B12". Each match becomes a Vehicle marked as followed that
        // keeps the followed entry's accessRequestId, so an unfollow sent from this list uses it.
        // An empty match list makes takeIf return null and falls through to the empty-state
        // branch.
        followedVehicles.filter { vehicle -> vehicle.busnumber.contains(keySearch) }
            .takeIf { it.isNotEmpty() }
            ?.map { vehicleFollow ->
                vehiclesFilter.add(
                    Vehicle(
                        vehicleFollow.vehicleid,
                        vehicleFollow.vehicleName,
                        vehicleFollow.busnumber,
                        vehicleFollow.routeCode,
                        "",
                        vehicleFollow.tenantId,
                        vehicleFollow.accessRequestId,
                        true,
                        vehicleFollow.numberOfAlertZone,
                        vehicleFollow.registrationCodeId
                    )
                )
                binding.vehicleEmpty.visibility = View.GONE
                binding.vehicleMainLayout.visibility = View.VISIBLE
                vehicleListAdapter.hideAlertZoneNumber = true
                vehicleListAdapter.origin = vehiclesFilter
                vehicleListAdapter.collection = vehiclesFilter
                binding.vehicleList.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                binding.vehicleList.adapter = vehicleListAdapter
            } ?: run {
            binding.vehicleEmpty.visibility = View.VISIBLE
            binding.vehicleMainLayout.visibility = View.GONE
        }
    }

    /**
     * Copies follow state onto the fetched page: each followed vehicle whose id matches a fetched
     * one sets isFollow, the alert zone count, accessRequestId and registrationCodeId. This
     * matters because unfollowing later sends the vehicle's own accessRequestId. Null or empty
     * input counts as the end of the data.
     */
    fun renderGetAllVehiclesSuccess(vehicles: List<Vehicle>?) {
        vehicles?.takeIf { it.isNotEmpty() }
            ?.run {
                followedVehicles.forEach { vehicleFollow ->
                    this.find { vehicle -> vehicle.id == vehicleFollow.vehicleid }
                        ?.let { vehicle ->
                            vehicle.numberOfAlertZone = vehicleFollow.numberOfAlertZone
                            vehicle.isFollow = true
                            vehicle.accessRequestId = vehicleFollow.accessRequestId
                            vehicle.registrationCodeId = vehicleFollow.registrationCodeId
                        }
                }

                // The first page replaces the adapter content; later pages go through addItems so
                // rows already loaded stay in place.
                if (currentPageNumber == 0) {
                    binding.vehicleEmpty.visibility = View.GONE
                    binding.vehicleMainLayout.visibility = View.VISIBLE
                    vehicleListAdapter.hideAlertZoneNumber = true
                    vehicleListAdapter.origin = this
                    vehicleListAdapter.collection = this.toMutableList()
                    binding.vehicleList.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    binding.vehicleList.adapter = vehicleListAdapter
                } else {
                    vehicleListAdapter.addItems(this)
                }
                // A full page means more vehicles may follow
                val totalPageSize = 50
                // A page of 50 leaves paging on, while a page of 37 turns it off, and no further
                // request is made after a short page.
                canLoadMoreVehicles = this.size >= totalPageSize
            } ?: kotlin.run {
            // On a later page an empty result keeps the rows already shown and only stops paging.
            if (currentPageNumber == 0) {
                binding.vehicleEmpty.visibility = View.VISIBLE
                binding.vehicleMainLayout.visibility = View.GONE
            }
            canLoadMoreVehicles = false
        }

        // Runs for both the filled and the empty result.
        hideVehicleProgress()
    }

    private fun initScrollToLoadMoreListener() {
        binding.vehicleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.vehicleList.layoutManager as LinearLayoutManager
                // Fires when the last adapter item is fully visible. With 50 items and last
                // completely visible position 49, page 1 is requested with the current trimmed
                // text. The flag is cleared before the request so further scroll callbacks wait
                // for renderGetAllVehiclesSuccess.
                if (canLoadMoreVehicles && layoutManager.findLastCompletelyVisibleItemPosition() == vehicleListAdapter.itemCount - 1) {
                    canLoadMoreVehicles = false
                    currentPageNumber++
                    getAllVehiclesByTenant(binding.vehicleSearchEdt.text.trim().toString())
                }
            }
        })
    }

    private fun setClickFollowOrUnFollow() {
        // A checked toggle sends a follow request at once. An unchecked one unfollows directly
        // when Active, but asks for confirmation first when Revoked or Expired.
        vehicleListAdapter.onCheckedChange = { vehicle, isCheck, _ ->
            if (isCheck) {
                showVehicleProgress()
                vehicleFollow = vehicle
                activity?.let { context ->
                    val registrationCodeId = context.intent.getStringExtra("registrationCodeId")
                    val deviceId = DeviceUuidFactory(context).getDeviceUuid().toString()
                    vehicleSearchViewModel.followVehicle(
                        accessRequestId,
                        vehicle.id,
                        vehicle.busNumber,
                        vehicle.name,
                        deviceId,
                        registrationCodeId ?: String.empty()
                    )
                }
            } else {
                vehicleUnFollow = vehicle
                activity?.let { context ->
                    when (getExpireStatus(context)) {
                        ExpireStatus.Active -> {
                            handleToggleUnFollowWhenActive(context, vehicle)
                        }

                        ExpireStatus.Revoked -> {
                            handleToggleUnFollowWhenRevoked(context, vehicle)
                        }

                        ExpireStatus.Expired -> {
                            handleToggleUnFollowWhenExpired(context, vehicle)
                        }
                    }
                }
            }
        }
    }

    /**
     * Active access unfollows without confirmation, using the accessRequestId copied onto the
     * vehicle from the followed data.
     */
    private fun handleToggleUnFollowWhenActive(act: FragmentActivity, vehicle: Vehicle) {
        showVehicleProgress()
        val deviceId = DeviceUuidFactory(act).getDeviceUuid().toString()
        vehicleSearchViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
    }

    /**
     * Builds a confirmation dialog. Confirming sends the unfollow and shows progress; cancelling
     * sends nothing.
     */
    private fun handleToggleUnFollowWhenRevoked(act: FragmentActivity, vehicle: Vehicle) {
        val messageContent =
            getMessageContentForUnFollowDialogRevokedCase(getVehicleText(vehicle))
        val okBtn = getTextFromLanguageCache("general_unfollow")
        val cancelBtn = getTextFromLanguageCache("general_cancel")

        DialogHelper.showAlertDialogConfirmWithSpannableMessage(
                act,
                "",
                messageContent,
                { dialog ->
                    val deviceId = DeviceUuidFactory(act).getDeviceUuid().toString()
                    vehicleSearchViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
                    dialog.dismiss()
                    showVehicleProgress()
                },
                { dialog ->
                    dialog.dismiss()
                    // Rebinds the rows from the vehicle data, whose isFollow this fragment has not
                    // changed, so the cancelled toggle is redrawn from that state.
                    vehicleListAdapter.notifyDataSetChanged()
                },
                okBtn,
                cancelBtn,
                false
        )
    }

    /**
     * Same flow as the revoked case; only the message template differs.
     */
    private fun handleToggleUnFollowWhenExpired(act: FragmentActivity, vehicle: Vehicle) {
        val messageContent =
            getMessageContentForUnFollowDialogExpiredCase(getVehicleText(vehicle))
        val okBtn = getTextFromLanguageCache("general_unfollow")
        val cancelBtn = getTextFromLanguageCache("general_cancel")

        DialogHelper.showAlertDialogConfirmWithSpannableMessage(
                act,
                "",
                messageContent,
                { dialog ->
                    val deviceId = DeviceUuidFactory(act).getDeviceUuid().toString()
                    vehicleSearchViewModel.unFollowVehicle(vehicle.accessRequestId, deviceId)
                    dialog.dismiss()
                    showVehicleProgress()
                },
                { dialog ->
                    dialog.dismiss()
                    vehicleListAdapter.notifyDataSetChanged()
                },
                okBtn,
                cancelBtn,
                false
        )
    }

    private fun getMessageContentForUnFollowDialogRevokedCase(name: String): SpannableStringBuilder {
        // The localized template is formatted with the vehicle text from getVehicleText.
        val messageFull = String.format(
                getTextFromLanguageCache("student_link_bus_vehicle_title_revoked"),
                name
        )
        return getMessageContent(messageFull, name)
    }

    private fun getMessageContentForUnFollowDialogExpiredCase(name: String): SpannableStringBuilder {
        val messageFull = String.format(
                getTextFromLanguageCache("student_link_bus_vehicle_title_expired"),
                name
        )
        return getMessageContent(messageFull, name)
    }

    private fun getMessageContent(messageFull: String, name: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        // append runs before its call's arguments are evaluated, so spannable.length already
        // covers the whole message and the colour spans all of it.
        spannable.append(messageFull).setSpan(
                ForegroundColorSpan(
                        requireContext().getColor(R.color.text_color_title)
                ), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Bold the vehicle name up to the question mark
        val start = messageFull.lastIndexOf(name, ignoreCase = false)
        // Bolding runs from the last occurrence of the name up to, but not including, the last
        // "?". For "Unfollow Bus 7?" with name "Bus 7", start is 9 and end is 14, so exactly "Bus
        // 7" is bold. If either is missing, only the colour is applied.
        val end = messageFull.lastIndexOf("?", ignoreCase = false)

        if (start != -1 && end != -1) {
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Uses the name only when both fields are non-empty; busNumber "12" with an empty name yields
     * "12".
     */
    private fun getVehicleText(vehicle: Vehicle) =
            if (vehicle.busNumber.isNotEmpty() && vehicle.name.isNotEmpty()) vehicle.name else vehicle.busNumber

    /**
     * Records the newly followed vehicle so later searches and unfollows recognise it, then turns
     * its toggle on and hides progress. A null result changes nothing, so the progress indicator
     * stays visible.
     */
    fun renderFollowVehiclesSuccess(accessRequest: AccessRequest?) {
        accessRequest?.run {
            followedVehicles = followedVehicles.toMutableList().apply {
                add(vehicleFollow.toFollowedVehicle())
            }
            setToggleFollowAndUnFollow(vehicleFollow, true)
        }
    }

    fun renderUnFollowVehiclesSuccess(unFollow: Unit?) {
        // Lookup is by id in followedVehicles. If the vehicle is not found, the list, the toggle
        // and the progress indicator are all left as they are.
        val index =
            followedVehicles.indexOfFirst { followedVehicle -> followedVehicle.vehicleid == vehicleUnFollow.id }
        if (index >= 0) {
            followedVehicles = followedVehicles.toMutableList().apply { removeAt(index) }
            activity?.let { context ->
                when (getExpireStatus(context)) {
                    ExpireStatus.Active -> {
                        // An Active list shows all vehicles, so the row stays with its toggle off.
                        setToggleFollowAndUnFollow(vehicleUnFollow, false)
                    }

                    ExpireStatus.Revoked -> {
                        // Revoked and Expired lists show only followed vehicles, so the unfollowed
                        // row is removed.
                        removeVehicleUnfollowed(vehicleUnFollow)
                    }

                    ExpireStatus.Expired -> {
                        removeVehicleUnfollowed(vehicleUnFollow)
                    }
                }
            }

        }
    }

    /**
     * Removes the row only when a vehicle is set, then resets both pending vehicles and hides
     * progress whether or not a row was removed.
     */
    private fun removeVehicleUnfollowed(vehicle: Vehicle) {
        if (vehicle != Vehicle.empty()) {
            vehicleListAdapter.removeVehicle(vehicle)
        }
        vehicleUnFollow = Vehicle.empty()
        vehicleFollow = Vehicle.empty()
        hideVehicleProgress()
    }

    /**
     * Follow-related failures turn the pending follow's toggle back off, and an unfollow failure
     * turns it back on. Connection, server and unknown failures revert whichever request is
     * pending. Every branch ends by hiding the progress indicator.
     */
    fun handleFailure(failure: Failure?) {
        when (failure) {
            is VehiclesFailure.GetAllVehiclesFailed -> {
                // A failed fetch hides the list only when nothing is shown yet, so rows from
                // earlier pages stay visible.
                renderVehiclesEmptyFailure()
            }

            is VehiclesFailure.GetVehiclesFollowFailed -> {
                renderVehiclesEmptyFailure()
            }

            is VehiclesFailure.UnFollowVehiclesFailed -> {
                // setToggleFollowAndUnFollow resets both pending vehicles, so the calls that
                // follow use no stale target.
                setToggleFollowAndUnFollow(vehicleUnFollow, true)
                vehicleListAdapter.notifyDataSetChanged()
                val msg = getTextFromLanguageCache("error_un_follow")
                renderFailure(msg)
            }

            is VehiclesFailure.FollowVehiclesFailed -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                val msg = getTextFromLanguageCache("error_un_follow")
                renderFailure(msg)
            }

            is VehiclesFailure.InvalidVehicleInfoFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                val msg = getTextFromLanguageCache("error_follow_invalid_vehicle_info")
                renderFailure(msg)
            }

            is VehiclesFailure.VehicleInBlacklistFailure -> {
                setToggleFollowAndUnFollow(vehicleFollow, false)
                vehicleListAdapter.notifyDataSetChanged()
                val msg = getTextFromLanguageCache("error_follow_vehicle_in_blacklist")
                renderFailure(msg)
            }

            is Failure.NetworkConnection -> {
                revertToggleStatus()
                renderConnectionFailure()
            }

            is Failure.ServerError -> {
                revertToggleStatus()
                renderServerError()
            }

            else -> {
                revertToggleStatus()
                renderServerError()
            }
        }
        hideVehicleProgress()
    }

    override fun onBackPressed(): Boolean {
        activity?.let { context ->
            KeyboardHelper.hideSoftInputKeyboard(context)
        }
        return super.onBackPressed()
    }

    private fun revertToggleStatus() {
        // A pending follow is checked first. Because setToggleFollowAndUnFollow resets both
        // pending vehicles, at most one toggle is reverted.
        if (vehicleFollow != Vehicle.empty()) {
            setToggleFollowAndUnFollow(vehicleFollow, false)
        } else if (vehicleUnFollow != Vehicle.empty()) {
            setToggleFollowAndUnFollow(vehicleUnFollow, true)
        }
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun renderFailure(msg: String) {
        activity?.let { context ->
            val messageButton = getTextFromLanguageCache("general_ok")
            DialogHelper.showAlertDialog(
                    context,
                    msg,
                    messageButton
            )
        }
    }

    /**
     * Sets isFollow on every item in the adapter's origin list whose id matches and notifies the
     * adapter. An empty vehicle skips this, but both pending vehicles are still reset and progress
     * is still hidden.
     */
    private fun setToggleFollowAndUnFollow(vehicle: Vehicle, isCheck: Boolean) {
        if (vehicle != Vehicle.empty()) {
            vehicleListAdapter.origin.forEach { item ->
                if (vehicle.id == item.id) {
                    item.isFollow = isCheck
                    vehicleListAdapter.notifyDataSetChanged()
                }
            }
        }
        vehicleUnFollow = Vehicle.empty()
        vehicleFollow = Vehicle.empty()
        hideVehicleProgress()
    }

    private fun renderVehiclesEmptyFailure() {
        // The list is hidden only when the adapter holds no rows.
        if (vehicleListAdapter.collection.isEmpty()) {
            hideVehicleList()
        }
    }

    private fun showVehicleList() {
        binding.vehicleEmpty.visibility = View.GONE
        binding.vehicleMainLayout.visibility = View.VISIBLE
    }

    private fun hideVehicleList() {
        binding.vehicleEmpty.visibility = View.VISIBLE
        binding.vehicleMainLayout.visibility = View.GONE
    }

    private fun showVehicleProgress() {
        binding.vehicleLoading.visibility = View.VISIBLE
    }

    private fun hideVehicleProgress() {
        binding.vehicleLoading.visibility = View.GONE
    }
}
