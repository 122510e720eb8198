/*
 * Shows the signed-in profile's districts in a swipe-to-refresh list and lets the user unsubscribe
 * from one. onCreate injects dependencies, gets DistrictViewModel and routes its streams to
 * getDistrictsSuccess, unSubscribeCodeSuccess and handleFailure. onViewCreated wires the views and
 * sends the first query. Each result switches the screen to one of three states (list, loading
 * indicator or empty layout) and posts a DistrictEvent on the default EventBus. A Realm instance,
 * a main-thread Handler and the pending unsubscribe code are shared across callbacks. The Realm
 * instance lives from onCreate to onDestroy.
 */
package com.quabedex.parentportal.busfollowed.features.districts.view

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.entity.DslQuery
import com.quabedex.parentportal.busfollowed.core.entity.DslQueryRequest
import com.quabedex.parentportal.busfollowed.core.entity.DslSelect
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.features.districts.adapter.DistrictListAdapter
import com.quabedex.parentportal.busfollowed.features.districts.entity.AccessToRegisterDslAccept
import com.quabedex.parentportal.busfollowed.features.districts.entity.District
import com.quabedex.parentportal.busfollowed.features.districts.entity.SubscribeCode
import com.quabedex.parentportal.busfollowed.features.districts.eventbus.DistrictEvent
import com.quabedex.parentportal.busfollowed.features.districts.eventbus.VehicleEvent
import com.quabedex.parentportal.busfollowed.features.districts.failure.DistrictFailure
import com.quabedex.parentportal.busfollowed.features.districts.service.SubscribleCodeParam
import com.quabedex.parentportal.busfollowed.features.districts.service.SubscribleCodeParams
import com.quabedex.parentportal.busfollowed.features.districts.service.TenantSubscribeCodeParams
import com.quabedex.parentportal.busfollowed.features.districts.viewmodel.DistrictViewModel
import com.quabedex.parentportal.busfollowed.features.wheremybus.service.GeofenceDao
import com.quabedex.parentportal.databinding.FragmentDistrictListBinding
import com.quabedex.parentportal.studenttrip.features.login.entity.Profile
import com.quabedex.parentportal.studenttrip.features.login.service.ProfileDao
import io.realm.Realm
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DistrictListFragment : BaseFragment<FragmentDistrictListBinding>(FragmentDistrictListBinding::inflate) {

    companion object {
        fun newInstance() = DistrictListFragment()
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var districtListAdapter: DistrictListAdapter

    @Inject
    lateinit var navigator: Navigator

    private lateinit var districtViewModel: DistrictViewModel
    private var profile: Profile? = null
    private lateinit var realm: Realm
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the looper of the
     * thread that created it.
     */
    private lateinit var mHandler: Handler
    /**
     * Each delayed post overwrites this reference, so it only holds the latest runnable; runnables
     * posted earlier still run.
     */
    private lateinit var mRunnable: Runnable
    private var registrationcode: String = String.empty()
    /**
     * Set when the user confirms an unsubscribe and read in unSubscribeCodeSuccess. A non-empty
     * value marks a pending unsubscribe whose geofences must still be deleted. It is cleared on
     * success or on UnSubscribleFailed.
     */
    private var registrationcodeUnFollow: String = String.empty()
    /**
     * Stays -1 until an unsubscribe is confirmed with a profile present; after that it holds that
     * row's adapter position.
     */
    private var currentUnsubscribeDistrictPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because the next line reads viewModelFactory.
        appComponent.inject(this)
        districtViewModel = ViewModelProviders.of(this, viewModelFactory).get(DistrictViewModel::class.java)
        // Routes each view-model stream to one handler: district list, subscribe success,
        // unsubscribe success and failures.
        observe(districtViewModel.districtList, ::getDistrictsSuccess)
        observe(districtViewModel.subscribleSuccess, ::subscribleCodeSuccess)
        observe(districtViewModel.unSubscribleSuccess, ::unSubscribeCodeSuccess)
        observeFailure(districtViewModel.failure, ::handleFailure)

        mHandler = Handler()
        realm = Realm.getDefaultInstance()
        // The profile is read only once. If it is null, getDistrictsToServer shows the empty
        // layout and sends no query.
        profile = ProfileDao.getProfile(realm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter and listeners before getDistrictsToServer changes view visibility.
        initializeView()
        getDistrictsToServer()
    }

    /**
     * Because the event is sticky, one posted while this fragment was not registered is delivered
     * when onStart registers it. Only status 1 triggers a reload; any other status is just
     * consumed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVehicleEvent(event: VehicleEvent) {
        Log.e("VehicleEvent", "event = $event")
        if (event.status == 1) {
            getDistrictsToServer()
        }
        // Removing the event stops it from being delivered again on the next onStart registration.
        EventBus.getDefault().removeStickyEvent(event)
        // A second lookup removes any VehicleEvent that is still stored as sticky, such as one
        // posted after the event being handled.
        val stickyEvent = EventBus.getDefault().getStickyEvent(VehicleEvent::class.java)
        if (stickyEvent != null) { EventBus.getDefault().removeStickyEvent(stickyEvent) }
    }

    override fun onStart() {
        super.onStart()
        // Registration is limited to onStart through onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the instance opened in onCreate; the geofence deletion in unSubscribeCodeSuccess
        // needs it to be open.
        realm.close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adapter state goes into the same bundle that onViewStateRestored hands back to
        // restoreStates.
        districtListAdapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { districtListAdapter.restoreStates(it) }
    }

    private fun initializeView() {
        initAdapterAndDataDistrict()
        swipeRefreshListAction()
        // A freshly inflated swipe layout is not refreshing, so both adapter listeners are
        // normally installed here.
        if (!binding.districtListSwipe.isRefreshing) { unsubscribleAction(); clickItemDistrict() }
        binding.districtAddCodeAction.setOnClickListener { addCodeDistrictAction() }
        binding.fragmentNoDistrict.addCodeDistrictButton.setOnClickListener { addCodeDistrictAction() }

    }

    private fun initAdapterAndDataDistrict() {
        binding.districtList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.districtList.adapter = districtListAdapter
        // The fragment-level adapter may still hold items when the view is recreated. In that case
        // the list is shown at once; otherwise the empty layout is shown until the query returns.
        if (districtListAdapter.collection.isNotEmpty()) {
            binding.districtList.visibility = View.VISIBLE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.GONE
            binding.districtListLoading.visibility = View.GONE
        } else {
            binding.districtList.visibility = View.GONE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.VISIBLE
            binding.districtListLoading.visibility = View.GONE
        }
    }

    private fun swipeRefreshListAction() {
        binding.districtListSwipe.setOnRefreshListener {
            this.getDistrictsToServer()
            // Hide the refresh indicator after a short delay
            mRunnable = Runnable { binding.districtListSwipe?.isRefreshing = false }
            mHandler.postDelayed(mRunnable, 1000L)
        }
    }

    private fun unsubscribleAction() {
        // The position comes from the adapter. The row is read from the collection only when OK is
        // tapped: its tenantid goes into the request and its registrationcode is kept for geofence
        // cleanup.
        districtListAdapter.clickListenerUnSubscribe = { position: Int ->
            val activity = activity
            activity?.let {
                MaterialDialog(it).apply {
                    title(res = R.string.district_list_title_unsubscribe_district)
                    message(res = R.string.district_list_message_unsubscribe_district)
                    positiveButton(res = R.string.general_ok) { dg ->
                        val tenant_id = districtListAdapter.collection.get(position).tenantid
                        registrationcodeUnFollow = districtListAdapter.collection.get(position).registrationcode
                        // Without a profile no request is sent, but the dialog still closes.
                        profile?.let { prf ->
                            currentUnsubscribeDistrictPosition = position
                            unSubscribleCode(prf!!.email, prf.id, tenant_id)
                        }
                        dg.dismiss()
                    }
                    negativeButton(res = R.string.general_cancel) { dg ->
                        dg.dismiss()
                    }
                }.show()
            }
        }
    }

    private fun clickItemDistrict() {
        districtListAdapter.clickListener = { tenant ->
            activity?.let { }
        }
    }

    private fun getDistrictsToServer() {
        // Switches to the loading state before the request; one of the result handlers later
        // replaces it.
        binding.districtListLoading.visibility = View.VISIBLE
        binding.districtList.visibility = View.GONE
        binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.GONE
        profile?.let {
            // The query selects "tenants" where the profile email is in the accept list, starting
            // at offset zero with the default page size.
            val select = DslSelect(listOf("tenants"), DslSelect.Factory.toExcludeEmpty())
            val where = AccessToRegisterDslAccept(listOf(it.email))
            val query = DslQuery(where)
            val dslQueryRequest = DslQueryRequest(select, query, Int.zero(), DslQueryRequest.toDefaultSize())
            Log.d("Query", "getDistrictsToServer = "+ dslQueryRequest)
            districtViewModel.getDistricts(dslQueryRequest)
        } ?: run {
            binding.districtListLoading.visibility = View.GONE
            binding.districtList.visibility = View.GONE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.VISIBLE
            districtListAdapter.collection.clear()
            districtListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A non-empty result replaces the adapter collection and posts DistrictEvent(0, true). A null
     * or empty result clears the collection and posts DistrictEvent(0, false).
     */
    fun getDistrictsSuccess(districts: List<District>?) {
        if (!districts.isNullOrEmpty()) {
            binding.districtList.visibility = View.VISIBLE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.GONE
            binding.districtListLoading.visibility = View.GONE
            districtListAdapter.collection = districts.toMutableList()
            EventBus.getDefault().post(DistrictEvent(0, true))
        } else {
            districtListAdapter.collection.clear()
            binding.districtList.visibility = View.GONE
            binding.districtListLoading.visibility = View.GONE
            binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.VISIBLE
            EventBus.getDefault().post(DistrictEvent(0, false))
        }
    }

    private fun addCodeDistrictAction() {
        activity?.let { }
    }

    /**
     * Wraps one entry in three layers: one code entry (registrationCode, empty tenant id), inside
     * one user entry, inside the request. For example, code "X1" becomes [{userId, personId,
     * [{"X1", ""}]}].
     */
    private fun subscribleCode(userId: String, personId: String, registrationCode: String) {
        val tenantSubscribeCodeParams: MutableList<TenantSubscribeCodeParams> = mutableListOf()
        tenantSubscribeCodeParams.add(TenantSubscribeCodeParams(registrationCode, String.empty()))
        val subscribleCodeParam = SubscribleCodeParam(userId, personId, tenantSubscribeCodeParams)
        val subscripbleCodeParams: MutableList<SubscribleCodeParam> = mutableListOf()
        subscripbleCodeParams.add(subscribleCodeParam)
        val subscribleCodeParams = SubscribleCodeParams(subscripbleCodeParams)
        Log.d("Query", "subscribleCode = $subscribleCodeParams")
        districtViewModel.subscribleCode(subscribleCodeParams)
    }

    /**
     * The returned SubscribeCode is ignored; the list reloads after one second.
     */
    fun subscribleCodeSuccess(subscribeCode: SubscribeCode?) {
        getAllDistrictAndPushEvent()
    }

    /**
     * Mirrors subscribleCode with the fields swapped: empty registration code, and the tenant id
     * filled in.
     */
    private fun unSubscribleCode(userId: String, personId: String, tenantsId: String) {
        val tenantSubscribeCodeParams: MutableList<TenantSubscribeCodeParams> = mutableListOf()
        tenantSubscribeCodeParams.add(TenantSubscribeCodeParams(String.empty(), tenantsId))
        val subscribleCodeParam = SubscribleCodeParam(userId, personId, tenantSubscribeCodeParams)
        val subscripbleCodeParams: MutableList<SubscribleCodeParam> = mutableListOf()
        subscripbleCodeParams.add(subscribleCodeParam)
        val subscribleCodeParams = SubscribleCodeParams(subscripbleCodeParams)
        Log.d("Query", "unSubscribleCode = $subscribleCodeParams")
        districtViewModel.unSubscribleCode(subscribleCodeParams)
    }

    /**
     * A non-null Unit means success. It acts only while registrationcodeUnFollow is non-empty, so
     * a second success with no pending code does nothing.
     */
    fun unSubscribeCodeSuccess(unSubscribeCode: Unit?) {
        unSubscribeCode?.let {
            if (registrationcodeUnFollow.isNotEmpty()) {
                // Deletes the stored geofences for the district's vehicles before the code is
                // cleared, then schedules a reload.
                GeofenceDao.deleteGeofencesOfVehiclesOfDistrict(realm, registrationcodeUnFollow)
                registrationcodeUnFollow = String.empty()
                getAllDistrictAndPushEvent()
            }
        }
    }

    /**
     * Reloads the list after 1000 ms through mHandler instead of immediately.
     */
    private fun getAllDistrictAndPushEvent() {
        mRunnable = Runnable { this.getDistrictsToServer() }
        mHandler.postDelayed(mRunnable, 1000)
    }

    /**
     * Sorts failures into list states (empty layout) and dialog messages. Failures it does not
     * handle are ignored.
     */
    fun handleFailure(failure: Failure?) {
        failure?.let {
            when (failure) {
                is DistrictFailure.GetAllDistrictEmpty -> {
                    renderGetAllEmpty()
                }
                is DistrictFailure.GetAllDistrictFailed -> {
                    renderGetAllFailure(R.string.error_get_all_code)
                }
                is DistrictFailure.SubscribleFailed -> {
                    renderFailure(R.string.error_subscribe)
                }
                is DistrictFailure.UnSubscribleFailed -> {
                    registrationcodeUnFollow = String.empty()
                    renderFailure(R.string.error_unsubscrible)
                }
                is DistrictFailure.CodeHasBeenAlreadySubscribed -> {
                    // If the rejected code is already in the list, the dialog names that code.
                    // Otherwise it reports that the same district was already added under another
                    // code.
                    if (districtListAdapter.collection.isNotEmpty() && districtListAdapter.collection.find { obj ->
                            obj.registrationcode == failure.code
                        } != null) {
                        renderFailure(R.string.district_list_code_already_added, failure.code)
                    } else {
                        renderFailure(R.string.district_list_district_already_been_added_in_same_district) }
                }
                is DistrictFailure.InvalidCode -> {
                    // Same lookup as above. A code not in the list gets the invalid-code message,
                    // filled in with that code.
                    if (districtListAdapter.collection.isNotEmpty() && districtListAdapter.collection.find { obj ->
                            obj.registrationcode == failure.code
                        } != null) {
                        renderFailure(R.string.district_list_code_already_added, failure.code)
                    } else {
                        renderFailure(R.string.district_list_error_invalid_code, failure.code) }
                }
                is Failure.NetworkConnection -> {
                    // Shows the empty layout first, then the network dialog.
                    renderGetAllEmpty()
                    renderFailure(R.string.error_network_not_available)
                }
                is Failure.ServerError -> {
                    renderGetAllEmpty()
                }
                else -> {}
            }
        }
    }

    /**
     * Always posts DistrictEvent(0, false). Only the first extra argument is used:
     * renderFailure(R.string.district_list_code_already_added, "AB12") formats that resource's
     * placeholder with "AB12". With no argument, the resource text is shown unchanged.
     */
    private fun renderFailure(message: Int, vararg variable: String) {
        EventBus.getDefault().post(DistrictEvent(0, false))
        this@DistrictListFragment.activity?.let {
            val messageString = if (variable.isNotEmpty()) {
                String.format(
                    getString(message),
                    variable[0]
                )
            } else {
                getString(message)
            }
            MaterialDialog(it).apply {
                message(text = messageString)
                positiveButton(res = R.string.general_ok)
            }.show()
        }
    }

    /**
     * Applies the same view state and event as renderGetAllEmpty; no dialog is shown.
     */
    private fun renderGetAllFailure(id: Int) {
        binding.districtList.visibility = View.GONE
        binding.districtListLoading.visibility = View.GONE
        binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.VISIBLE
        EventBus.getDefault().post(DistrictEvent(0, false))
    }

    /**
     * Shows the empty layout, hides the list and loading views, and tells subscribers no districts
     * are available.
     */
    private fun renderGetAllEmpty() {
        binding.districtList.visibility = View.GONE
        binding.districtListLoading.visibility = View.GONE
        binding.fragmentNoDistrict.districtNoDataLayout.visibility = View.VISIBLE
        EventBus.getDefault().post(DistrictEvent(0, false))
    }
}
