/*
 * Shows the parent's students in a list, loaded through StudentListViewModel, and forwards each
 * loaded list to MainViewModel. onCreate injects dependencies and subscribes to the view model's
 * students and failure streams. onViewCreated fills the localized texts, wires the list,
 * pull-to-refresh, add buttons and reload icon, then starts the first load. Every load goes
 * through getStudents, which shows the spinner, records the reload time and schedules a one-minute
 * relabel of the "updated" text; renderStudentList and handleFailure hide the spinner again. Rx
 * timers are held in a CompositeDisposable that is cleared in onDestroyView, along with the view
 * model's own disposal.
 */
package com.quabedex.parentportal.studenttrip.features.students.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionInflater
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toFullDateTimeFormatString
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.busfollowed.shared.extension.getProfileImage
import com.quabedex.parentportal.databinding.FragmentStudentsListBinding
import com.quabedex.parentportal.studenttrip.features.home.adapter.MenuType
import com.quabedex.parentportal.studenttrip.features.home.view.HomePageFragment
import com.quabedex.parentportal.studenttrip.features.home.view.MainActivity
import com.quabedex.parentportal.studenttrip.features.home.viewmodel.MainViewModel
import com.quabedex.parentportal.studenttrip.features.login.failure.AuthenFailure
import com.quabedex.parentportal.studenttrip.features.students.viewmodel.StudentListViewModel
import com.quabedex.parentportal.tma.domain.managers.FileManager
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.Student
import com.quabedex.parentportal.tma.presentation.view.adapters.StudentAdapter
import com.quabedex.parentportal.tma.presentation.view.custom.view.SpacingItemDecorationForStudentsOfList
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

class StudentsListFragment : BaseFragment<FragmentStudentsListBinding>(FragmentStudentsListBinding::inflate) {

    companion object {
        const val TAG = "StudentsListFragment"
        private var instance: StudentsListFragment? = null
        /**
         * The first call creates the fragment and keeps it in the companion, so every later call
         * returns that same object, even after its view has been destroyed.
         */
        fun getInstance(): StudentsListFragment {
            return instance ?: StudentsListFragment().also {
                instance = it
            }
        }
        /**
         * Only these statuses make a row open the details screen; a tap on a student with any
         * other status, such as INACTIVE, does nothing.
         */
        val allowStudentStatus = listOf(Student.Status.APPROVE, Student.Status.REJECTED, Student.Status.PENDING, Student.Status.DENIED)
        /**
         * Only a result for this code triggers a reload in onActivityResult; a result for
         * STUDENT_DETAILS_REQUEST_CODE is ignored.
         */
        const val ADD_STUDENT_REQUEST_CODE = 101
        const val STUDENT_DETAILS_REQUEST_CODE = 102
    }

    /**
     * Created once in setupRecyclerView and kept across view recreation, so a new view reuses the
     * same adapter and its last data.
     */
    private var adapter: StudentAdapter? = null
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory//ViewModel을 만드는 팩토리

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var preference: Preference

    @Inject
    lateinit var fileManager: FileManager

    @Inject
    lateinit var realm: Realm

    /**
     * Both view models come from ViewModelProviders.of(this), so they are scoped to this fragment,
     * not to the host activity.
     */
    private lateinit var sharedMainViewModel: MainViewModel
    private lateinit var studentListViewModel: StudentListViewModel
    /**
     * Set only when the host is MainActivity; it stays null under any other host.
     */
    private var todayTripListener: HomePageFragment.TodayTripListener? = null
    /**
     * Starts at construction time and is overwritten by every getStudents call; the one-minute
     * timer reads it when it fires, not when it is scheduled.
     */
    private var reloadLastTime:Date  = Calendar.getInstance().time
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view models are created, because viewModelFactory is
        // lateinit and reading it earlier throws.
        appComponent.inject(this)
        sharedMainViewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
        studentListViewModel = ViewModelProviders.of(this, viewModelFactory)[StudentListViewModel::class.java]
        // The subscriptions are made once per fragment instance rather than once per view, so a
        // recreated view still receives students and failures through the same observers.
        observe(studentListViewModel.students, ::renderStudentList)
        observeFailure(studentListViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
    }

    private fun setTextForLayout() {
        binding.apply {
            studentListTitle.text = getTextFromLanguageCache("student_list_title")
            tvTitleNoChild.text = getTextFromLanguageCache("student_list_no_child_title")
            noChildTvMessage.text = getTextFromLanguageCache("student_list_no_child_message")
            noChildHereBtnAddStudent.text = getTextFromLanguageCache("student_list_no_child_add_student")
            studentListLoadingStr.text = getTextFromLanguageCache("message_student_loading")
            // The cached general_updated_time text is used as a format pattern and filled with the
            // lowercased "just now" text.
            tvUpdatedTime.text =   String.format(getTextFromLanguageCache("general_updated_time"), getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A reload needs all three conditions: RESULT_OK, the add-student request code, and a
        // non-null "student" extra.
        if (resultCode == Activity.RESULT_OK) {
            val student = data?.getStringExtra("student")
            if (student != null && requestCode == ADD_STUDENT_REQUEST_CODE) {
                binding.tvUpdatedTime.visibility = View.VISIBLE
                getStudents(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivity) {
            // This cast assumes MainActivity implements TodayTripListener; if it does not,
            // attaching throws ClassCastException.
            todayTripListener = context as HomePageFragment.TodayTripListener
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume StudentsListFragment")
    }

    override fun onDestroyView() {
        // clear() disposes any pending timers so their callbacks never touch a destroyed binding,
        // and it leaves the CompositeDisposable usable for the next view.
        disposables.clear()
        studentListViewModel.dispose()
        super.onDestroyView()
    }

    private fun initializeView() {
        // The empty state stays visible until renderStudentList receives a non-empty list.
        binding.noChildView.visibility = View.VISIBLE
        setupRecyclerView()
        setupPullToRefresh()
        setupListeners()
        getStudents()
    }

    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = StudentAdapter(emptyList(), object : StudentAdapter.OnStudentClickListener {


                override fun onDeleteStudentClicked(student: Student) {
                    showDialogDeleteStudent(student)
                }

                override fun onClicked(student: Student) {
                    if (allowStudentStatus.contains(student.status)) {
                        navigator.showStudentDetails(this@StudentsListFragment, student, STUDENT_DETAILS_REQUEST_CODE)
                    }
                }

            }, fileManager, preference, multiLanguageCache)
        }

        binding.listStudents.run {
            layoutManager = LinearLayoutManager(this@StudentsListFragment.context)
            // The qualified name is needed because, inside run, a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@StudentsListFragment.adapter
            addItemDecoration(SpacingItemDecorationForStudentsOfList())
        }
    }

    private fun setupPullToRefresh() {
        binding.studentListSwipeRefreshLayout.setOnRefreshListener {
            binding.run {
                tvUpdatedTime.visibility = View.VISIBLE
                getStudents(true)
                // The swipe indicator is hidden after a fixed 1000 ms, whether or not the load has
                // finished; the separate studentListLoading spinner follows the actual request.
                disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            studentListSwipeRefreshLayout.isRefreshing = false
                        })
            }
        }
    }

    private fun setupListeners() {
       binding.apply {
           btnAddStudent.visibility = View.VISIBLE
           activity?.run {
               btnAddStudent.setImageDrawable(getDrawable(R.drawable.ic_add_student_action_bar))
           }
           btnAddStudent.setSafeOnClickListener {
               navigateToAddStudent()
           }

           noChildHereBtnAddStudent.visibility = View.VISIBLE
           noChildTvMessage.visibility = View.VISIBLE
           activity?.run {noChildHereBtnAddStudent.background = getDrawable(R.drawable.bg_green_button) }
           noChildHereBtnAddStudent.setSafeOnClickListener {
               navigateToAddStudent()
           }

           imgReload.setSafeOnClickListener {
               tvUpdatedTime.visibility = View.VISIBLE
               getStudents(true)
           }
       }
    }

    /**
     * The initial load passes false. Pull-to-refresh, the reload icon and a successful add-student
     * result all pass true.
     */
    private fun getStudents(flagGetTenantSetting: Boolean = false) {
        showProgress()
        studentListViewModel.getStudents(flagGetTenantSetting)
        reloadLastTime = Calendar.getInstance().time

        binding.run {
            tvUpdatedTime.text = String.format(getTextFromLanguageCache("general_updated_time"), getTextFromLanguageCache("time_ago_just_now").lowercase(Locale.getDefault()))
            // Each call schedules another one-shot timer. Because each timer reads reloadLastTime
            // when it fires, reloads at 10:00:00 and 10:00:30 make the first timer, at 10:01:00,
            // already show 10:00:30.
            disposables.add(Observable.timer(1, TimeUnit.MINUTES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        tvUpdatedTime.text =  String.format(getTextFromLanguageCache("general_updated_time"), reloadLastTime.toFullDateTimeFormatString())
                    })
        }
    }

    private fun showDialogDeleteStudent(student: Student) {
        activity?.run {
            // The positive action goes ahead only when student.id is non-null; otherwise the
            // dialog stays open and nothing is sent. The spinner shown here is hidden only by
            // renderStudentList or handleFailure.
            DialogHelper.showConfirmDialog(this, getTextFromLanguageCache("student_list_delete"), { dialog ->
                student.id?.let { id ->
                    showProgress()
                    // Deletion sends the INACTIVE status as a string, plus the student's profile
                    // image as resolved for preference.profileId.
                    studentListViewModel.deleteStudent(id, Student.Status.INACTIVE.toString(), student.getProfileImage(preference.profileId))
                    dialog.dismiss()
                }
            }, getTextFromLanguageCache("general_yes"), getTextFromLanguageCache("general_no"))
        }
    }

    private fun navigateToAddStudent() {
        navigator.showAddStudent(this, ADD_STUDENT_REQUEST_CODE)
    }

    override fun getSharedElementReturnTransition(): Any? {
        return TransitionInflater.from(context).inflateTransition(R.transition.default_transition)
    }

    override fun getEnterTransition(): Any? {
        val transition = Fade()
        // With a 300 ms delay and a 300 ms duration, the fade completes about 600 ms after the
        // enter transition begins.
        transition.startDelay = 300
        transition.duration = 300
        return transition
    }

    override fun getExitTransition(): Any? {
        return TransitionInflater.from(activity).inflateTransition(android.R.transition.no_transition)
    }

    /**
     * A null list is treated as empty for the adapter and the empty state, but the original,
     * possibly null, value is what gets forwarded to sharedMainViewModel.
     */
    internal fun renderStudentList(listStudents: List<Student>?) {
        hideProgress()
        adapter?.updateData(listStudents ?: emptyList())
        binding.apply {
            if (!listStudents.isNullOrEmpty()) {
                noChildView.visibility = View.GONE
            } else {
                noChildView.visibility = View.VISIBLE
            }
        }
        sharedMainViewModel.updateStudentList(listStudents)
    }

    /**
     * Connection failures always render an error. Server errors render only when the host is
     * MainActivity and its selected tab is STUDENT_LIST, so a failed load while another tab is
     * showing stays silent. A tenant time-zone failure is only logged, and any other failure is
     * ignored; the spinner is hidden in every case.
     */
    internal fun handleFailure(failure: Failure) {
        when (failure) {
            is Failure.NetworkConnection -> {
                renderConnectionFailure()
            }
            is Failure.ServerError -> {
                if (activity is MainActivity) {
                    if ((activity as MainActivity).getCurrentSelectedTabItem() == MenuType.STUDENT_LIST) {
                        renderServerError()
                    }
                }
            }
            is AuthenFailure.TenantTimeZoneFailure -> {
                Log.e("handleFailure", "TenantTimeZoneFailure")
            }
            else -> {}
        }
        hideProgress()
    }

    private fun showProgress() {
        // Calls can overlap, for example a reload during a delete, and the first result or failure
        // to arrive hides the spinner for both.
        binding.studentListLoading.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.studentListLoading.visibility = View.GONE
    }
}
