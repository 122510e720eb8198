/*
 * Shows the user's students as a list sorted by display name, grays out those whose tenant lacks
 * either transportation permission, and routes a tap according to the StudentListType passed in
 * the hosting activity's intent. onCreate wires the view model's students and failure streams to
 * renderStudentList and handleFailure. onViewCreated shows the progress bar and starts the load,
 * and either callback hides it again. A FROM_SAR tap posts a sticky StudentSelectEvent and
 * finishes the activity, while a FROM_TRL tap opens the add-request screen. While started, the
 * fragment listens on EventBus, so a sticky TransportationFinishEvent with status 0 sends it back.
 */
package com.quabedex.parentportal.studenttrip.features.selectstudent

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.android.shared.featurepermission.FeaturePermissionHelper
import com.quabedex.parentportal.android.shared.featurepermission.FeatureType
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.extension.getDisplayName
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentStudentListBinding
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.SelectStudentViewObject
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.copyToSelectStudentViewObject
import com.quabedex.parentportal.studenttrip.features.selectstudent.adapter.StudentListAdapter
import com.quabedex.parentportal.studenttrip.features.selectstudent.viewmodel.SelectStudentListViewModel
import com.quabedex.parentportal.studenttrip.features.transportation.event.StudentSelectEvent
import com.quabedex.parentportal.studenttrip.features.transportation.event.TransportationFinishEvent
import com.quabedex.parentportal.studenttrip.features.transportation.view.TransportationListType
import com.quabedex.parentportal.tma.models.Student
import io.realm.Realm
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class SelectStudentListFragment : BaseFragment<FragmentStudentListBinding>(FragmentStudentListBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var realm: Realm

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var studentListAdapter: StudentListAdapter

    private lateinit var selectStudentListViewModel: SelectStudentListViewModel

    /**
     * Used only when no activity is attached in onCreate; otherwise it is replaced by the intent
     * extra.
     */
    private var studentListType: StudentListType = StudentListType.FROM_SAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)

        selectStudentListViewModel = ViewModelProviders.of(this, viewModelFactory)[SelectStudentListViewModel::class.java]
        observe(selectStudentListViewModel.students, ::renderStudentList)
        observeFailure(selectStudentListViewModel.failure, ::handleFailure)

        activity?.run {
            // The cast is to a non-null type, so the launching intent must carry a StudentListType
            // under STUDENT_LIST_TYPE.
            studentListType = intent.getSerializableExtra(StudentListActivity.STUDENT_LIST_TYPE) as StudentListType
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()

        showProgress()
        selectStudentListViewModel.getStudents()

        Analytics.setCurrentScreen(activity, "screen_student_list")
    }

    private fun initializeView() {
        binding.studentAddTitle.text = getTextFromLanguageCache("select_student_title")
        binding.tvTitleNoChild.text = getTextFromLanguageCache("student_list_no_approved_student_title")

        binding.addStudentList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.addStudentList.adapter = studentListAdapter

        // Until the first list arrives, the empty-state view is shown and the list is hidden.
        binding.addStudentList.visibility = View.GONE
        binding.addStudentListNoData.visibility = View.VISIBLE

        studentListAdapter.apply {
            // mStudent is assigned here on every tap before it is read, so it is only safe to read
            // inside this listener.
            clickListener = { student ->
                mStudent = student
                activity?.let {
                    // A gray student only gets the permission message, and nothing is posted or
                    // opened.
                    if (student.isGraySwipe) {
                        showPermissionNotAvailable(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_STUDENT.key)
                    } else {
                        when (studentListType) {
                            StudentListType.FROM_SAR -> {
                                // Student selected
                                EventBus.getDefault().postSticky(StudentSelectEvent(1080, mStudent as Student))
                                it.finish()
                            }
                            // This activity stays open, and the return from that flow is handled
                            // in onTransportationFinishEvent.
                            StudentListType.FROM_TRL -> navigator.showTransportationAddRequest(it, mStudent as Student, TransportationListType.FROM_STUDENT_SELECTION)
                        }
                    }
                }
            }
        }

        binding.backAddTitleStudentList.setOnClickListener {
            backToActivity()
        }
    }

    private lateinit var mStudent: SelectStudentViewObject

    fun renderStudentList(students: List<Student>?) {
        // A null list leaves the adapter and views as they were, but the progress bar is still
        // hidden below.
        if (students != null) {

            val tenantIds = FeaturePermissionHelper.findAllTenantHasPermission(FeatureType.CREATE_A_TRANSPORTATION_REQUEST_STUDENT.key).map { it.tenantId }
            val transportationRequestIds = FeaturePermissionHelper.findAllTenantHasPermission(FeatureType.TRANSPORTATION_REQUEST.key).map { it.tenantId }
            studentListAdapter.collection = students.map {
                // A student is gray unless its tenantId is in both lists. For example, a tenant
                // with only TRANSPORTATION_REQUEST gives isGray = true.
                val isGray = !(transportationRequestIds.contains(it.tenantId) && tenantIds.contains(it.tenantId))
                it.copyToSelectStudentViewObject(isGray)
            }.sortedBy {
                it.getDisplayName()
            }.toMutableList()
            if (studentListAdapter.collection.isNotEmpty()) {
                binding.addStudentList.visibility = View.VISIBLE
                binding.addStudentListNoData.visibility = View.GONE
            } else {
                binding.addStudentList.visibility = View.GONE
                binding.addStudentListNoData.visibility = View.VISIBLE
            }
            // This counts every student received, including gray ones.
            analytics.setUserProperty("number_of_children", students.size.toString())
        }
        hideProgress()
    }

    /**
     * On failure only the progress bar is hidden, so the list or empty state stays as it was.
     */
    fun handleFailure(@Suppress("UNUSED_PARAMETER") failure: Failure) {
        hideProgress()
    }

    override fun onDestroy() {
        selectStudentListViewModel.dispose()
        super.onDestroy()
    }

    companion object {
        fun newInstance() = SelectStudentListFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTransportationFinishEvent(event: TransportationFinishEvent) {
        // Only status 0 closes the screen, and any other status just clears the event.
        if (event.status == 0) {
            backToActivity()
        }
        EventBus.getDefault().removeStickyEvent(event)
        // This clears any sticky TransportationFinishEvent still stored, so re-registering in
        // onStart does not deliver it again.
        EventBus.getDefault().getStickyEvent(TransportationFinishEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any pending sticky TransportationFinishEvent at once on the
        // main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun showProgress() {
        binding.linearLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.linearLoading.visibility = View.GONE
    }
}
