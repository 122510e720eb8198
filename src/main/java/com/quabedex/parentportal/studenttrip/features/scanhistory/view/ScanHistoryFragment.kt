/*
 * Shows one student's scan history for a chosen date window, with a text search over the loaded
 * records. onCreate wires the fragment to ScanHistoryViewModel: list results go to
 * scanHistorySuccess and errors go to handleFailure. Each request goes through
 * getScanHistoryToServer, which reads the student from the activity intent. The 7-day, 30-day,
 * specific-range and clear actions share mutable state (filterType, isSearch, isSpecificDate and
 * the stored range). Swipe refresh and the button highlight read that state, so each action must
 * leave it consistent. Debounced search filtering and the spinner-stop timers are RxJava timers
 * held in one CompositeDisposable, cleared with the view.
 */
package com.quabedex.parentportal.studenttrip.features.scanhistory.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.borax12.materialdaterangepicker.date.DatePickerDialog
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.exception.Failure
import com.quabedex.parentportal.busfollowed.core.extension.observe
import com.quabedex.parentportal.busfollowed.core.extension.observeFailure
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.toShortDateFormatString
import com.quabedex.parentportal.busfollowed.core.extension.zero
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.firebase.Analytics
import com.quabedex.parentportal.databinding.FragmentScanHistoryListBinding
import com.quabedex.parentportal.studenttrip.features.scanhistory.adapter.ScanHistoryAdapter
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ItemFilterType
import com.quabedex.parentportal.studenttrip.features.scanhistory.entity.ScanHistory
import com.quabedex.parentportal.studenttrip.features.scanhistory.viewmodel.ScanHistoryViewModel
import com.quabedex.parentportal.studenttrip.features.students.failure.StudentFailure
import com.quabedex.parentportal.studenttrip.features.students.service.CriteriaParams
import com.quabedex.parentportal.studenttrip.features.students.service.ScanHistoryParams
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.models.Student
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Also acts as the listener for the range picker, so picked dates arrive in onDateSet on this
 * fragment.
 */
class ScanHistoryFragment : BaseFragment<FragmentScanHistoryListBinding>(FragmentScanHistoryListBinding::inflate),
    DatePickerDialog.OnDateSetListener {

    companion object {

        fun newInstance(): ScanHistoryFragment {
            return ScanHistoryFragment()
        }
    }

    /**
     * Becomes true once a custom range has been applied. The 7-day, 30-day and clear actions reset
     * it. storeCurrentSelectDatesFilter reads it to tell a first switch into range mode from a
     * repeat pick.
     */
    private var isSpecificDate = false

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var scanHistoryListAdapter: ScanHistoryAdapter

    private lateinit var scanHistoryViewModel: ScanHistoryViewModel

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Gates the debounced text filter and the forced redraw in initAdapter. It is set true after a
     * non-empty result, and false by filter changes, failures and empty results.
     */
    var isSearch = true
    /**
     * The custom range bounds are set only by searchSpecificDates and zeroed by clear. Zero in
     * either bound means "no range picked", which openSelectDatePicker uses to default to today.
     */
    private var fromTimeInMilliSeconds = Long.zero()
    private var toTimeInMilliSeconds = Long.zero()
    /**
     * Selects what swipe refresh reloads, and which button highlight is restored after a cancelled
     * or rejected range pick.
     */
    private var filterType: ItemFilterType = ItemFilterType.DAYS7

    // Cleared when the view is destroyed.
    private val disposables = CompositeDisposable()

    /**
     * Injection must run before the view model lookup because viewModelFactory is lateinit.
     * Observers registered here deliver every later result or failure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        scanHistoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(ScanHistoryViewModel::class.java)
        observe(scanHistoryViewModel.scanHistoryList, ::scanHistorySuccess)
        observeFailure(scanHistoryViewModel.failure, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextForLayout()
        initializeView()
        // The first load uses the 7-day window, matching the default filterType.
        getDefault7Days()
        // A range picker already held by the activity's fragment manager under the tag used in
        // openSelectDatePicker is given this instance as its listener again, so its picks reach
        // the current fragment.
        if (activity?.fragmentManager?.findFragmentByTag("Datepickerdialog") != null) {
            (activity?.fragmentManager?.findFragmentByTag("Datepickerdialog") as DatePickerDialog)
                .setOnDateSetListener(this)
        }
        Analytics.setCurrentScreen(activity, "screen_scan_history")
    }


    /**
     * Every visible label comes from the language cache by key, not from string resources.
     */
    private fun setTextForLayout() {
        binding.scanHistoryTitle.text = getTextFromLanguageCache("student_access_scan")
        binding.scanHistorySearchEdt.hint = getTextFromLanguageCache("scan_history_hint_search")
        binding.filterLast7Days.text = getTextFromLanguageCache("scan_history_filter_7days")
        binding.filter30Days.text = getTextFromLanguageCache("scan_history_filter_30days")
        binding.filterSpecificDate.text = getTextFromLanguageCache("scan_history_filter_select_day")
        binding.clearFilterScanHistory.text = getTextFromLanguageCache("general_clear")

        //Loading
        binding.scanHistoryLoadingTxt.text = getTextFromLanguageCache("message_vehicles_loading")
    }

    /**
     * Runs after each non-empty result. The adapter's changeSearchUI callback shows the empty view
     * when passed true and the list otherwise.
     */
    private fun initAdapter() {

        binding.scanHistoryList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.scanHistoryList.adapter = scanHistoryListAdapter

        scanHistoryListAdapter.changeSearchUI = {
            if (it) {
                binding.scanHistoryEmpty.visibility = View.VISIBLE
                binding.scanHistoryMainLayout.visibility = View.GONE
            } else {
                binding.scanHistoryEmpty.visibility = View.GONE
                binding.scanHistoryMainLayout.visibility = View.VISIBLE
            }
        }

        // scanHistorySuccess sets isSearch to true only after calling this. So this branch runs
        // when the previous load followed a filter change or a failure, and it forces the list
        // visible and fully redrawn.
        if (!isSearch && scanHistoryListAdapter.collection.isNotEmpty()) {
            binding.scanHistoryEmpty.visibility = View.GONE
            binding.scanHistoryMainLayout.visibility = View.VISIBLE
            scanHistoryListAdapter.notifyDataSetChanged()
        }

    }

    private fun initializeView() {
        handleListeners()
        swipeRefreshListAction()
    }

    /**
     * Returns without a request when the intent has no "student_scan" Student or the student has
     * no id. Otherwise it asks for page 0 with up to 1000 records. Results come back
     * asynchronously through the observers set in onCreate.
     */
    private fun getScanHistoryToServer(fromTime: Long, toTime: Long) {
        val student = activity?.intent?.getParcelableExtra<Student>("student_scan")

        student?.let {
            val studentId = it.studentId ?: return
            val criteriaParams = CriteriaParams(studentId = studentId)
            val param =
                ScanHistoryParams(
                    size = 1000,
                    page = Int.zero(),
                    criteria = criteriaParams,
                    fromTime = fromTime,
                    toTime = toTime
                )

            // Fills the empty-state message with the student's first name in upper case, ahead of
            // the result.
            binding.scanHistoryNoDataMessage.text = String.format(
                getTextFromLanguageCache("student_scan_history_message_empty"), it.firstName?.uppercase(
                    Locale.getDefault()
                )
            )
            // The lambda lets the view model show the loading view when the request starts.
            // Results and failures both hide it again.
            scanHistoryViewModel.getScanHistoryList({ showVehicleProgress() }, param)
        }
    }

    /**
     * Pull-to-refresh reloads whatever filterType is active. In range mode, a reversed stored
     * range shows the range alert instead of a request.
     */
    private fun swipeRefreshListAction() {
        binding.scanHistorySwipeList.setOnRefreshListener {
            if (filterType == ItemFilterType.DAYS7) {
                getDefault7Days()
            } else if (filterType == ItemFilterType.DAYS30) {
                getDefault30Days()
            } else if (filterType == ItemFilterType.DAYSPECIFIC) {
                if (toTimeInMilliSeconds < fromTimeInMilliSeconds) {

                    activity?.let {
                        DialogHelper.showAlertDialogWithoutTitle(
                            it,
                            getTextFromLanguageCache("scan_history_time_range_limit"),
                            getTextFromLanguageCache("general_ok"), positiveEvent = { dialog ->
                                dialog.dismiss()
                            })
                    }
                } else {
                    getScanHistoryToServer(fromTimeInMilliSeconds, toTimeInMilliSeconds)
                }
            }

            // The spinner is stopped after a fixed second, whether or not the reload has finished.
            // The timer is kept in disposables so that onDestroyView cancels it before the binding
            // goes away.
            disposables.add(
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        binding.scanHistorySwipeList.isRefreshing = false
                    }
            )
        }
    }

    // calculate for 7 days
    private fun getDefault7Days() {

        // With an empty search box the empty view shows until results arrive. With search text
        // present, the current list stays visible meanwhile.
        if (binding.scanHistorySearchEdt.text?.toString().isNullOrEmpty() == true) {
            binding.scanHistoryEmpty.visibility = View.VISIBLE
            binding.scanHistoryMainLayout.visibility = View.GONE
        }

        // Counts today as one of the seven days. For example, at 15:20 on the 10th, the window
        // runs from the 4th at 00:00:00 to the 10th at 23:59:59. The MILLISECOND field is left as
        // it was, so both bounds keep the current millisecond.
        val fromTimeCal = Calendar.getInstance()
        fromTimeCal.add(Calendar.DAY_OF_MONTH, -6)
        fromTimeCal.set(Calendar.HOUR_OF_DAY, 0)
        fromTimeCal.set(Calendar.MINUTE, 0)
        fromTimeCal.set(Calendar.SECOND, 0)

        val fromTime = fromTimeCal.timeInMillis
        val toTimeCal = Calendar.getInstance()
        toTimeCal.set(Calendar.HOUR_OF_DAY, 23)
        toTimeCal.set(Calendar.MINUTE, 59)
        toTimeCal.set(Calendar.SECOND, 59)
        val toTime = toTimeCal.timeInMillis

        getScanHistoryToServer(fromTime, toTime)
    }

    private fun getDefault30Days() {

        if (binding.scanHistorySearchEdt.text?.toString().isNullOrEmpty() == true) {
            binding.scanHistoryEmpty.visibility = View.VISIBLE
            binding.scanHistoryMainLayout.visibility = View.GONE
        }

        val fromTimeCal = Calendar.getInstance()
        // Moving back 29 days gives 30 calendar days including today. For example, on the 30th the
        // window starts on the 1st of the same month.
        fromTimeCal.add(Calendar.DAY_OF_MONTH, -29)
        fromTimeCal.set(Calendar.HOUR_OF_DAY, 0)
        fromTimeCal.set(Calendar.MINUTE, 0)
        fromTimeCal.set(Calendar.SECOND, 0)

        val fromTime = fromTimeCal.timeInMillis
        val toTimeCal = Calendar.getInstance()
        toTimeCal.set(Calendar.HOUR_OF_DAY, 23)
        toTimeCal.set(Calendar.MINUTE, 59)
        toTimeCal.set(Calendar.SECOND, 59)
        val toTime = toTimeCal.timeInMillis

        getScanHistoryToServer(fromTime, toTime)
    }

    /**
     * Writes the chosen range into the label through a string resource with two short-formatted
     * dates, only while the fragment is attached to an activity.
     */
    private fun showSelectDatesText(startDate: Long, endDate: Long) {
        activity?.let {
            binding.scanHistorySelectDateValue.visibility = View.VISIBLE
            binding.scanHistorySelectDateValue.text =
                String.format(
                    getString(R.string.student_scan_history_select_date_text),
                    Date(startDate).toShortDateFormatString(),
                    Date(endDate).toShortDateFormatString()
                )
        }
    }

    /**
     * Hides the range label and empties its text so no stale range shows under another filter.
     */
    private fun hideSelectDatesText() {
        binding.scanHistorySelectDateValue.visibility = View.GONE
        binding.scanHistorySelectDateValue.text = String.empty()
    }

    /**
     * storeCurrentSelectDatesFilter runs before the range is checked. So the search box is cleared
     * and range mode is entered even when the pick is then rejected.
     */
    override fun onDateSet(
        view: DatePickerDialog,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        yearEnd: Int,
        monthOfYearEnd: Int,
        dayOfMonthEnd: Int
    ) {
        //store current select date when filtered
        storeCurrentSelectDatesFilter()

        // The start is the first picked day at 00:00:00 and the end is the last picked day at
        // 23:59:59. For example, picking the 3rd to the 5th covers three whole days.
        val dateFrom = Calendar.getInstance()
        dateFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        dateFrom.set(Calendar.MONTH, monthOfYear)
        dateFrom.set(Calendar.YEAR, year)
        dateFrom.set(Calendar.HOUR_OF_DAY, 0)
        dateFrom.set(Calendar.MINUTE, 0)
        dateFrom.set(Calendar.SECOND, 0)

        val startDate = dateFrom.timeInMillis

        val dateTo = Calendar.getInstance()
        dateTo.set(Calendar.DAY_OF_MONTH, dayOfMonthEnd)
        dateTo.set(Calendar.MONTH, monthOfYearEnd)
        dateTo.set(Calendar.YEAR, yearEnd)
        dateTo.set(Calendar.HOUR_OF_DAY, 23)
        dateTo.set(Calendar.MINUTE, 59)
        dateTo.set(Calendar.SECOND, 59)

        val endDate = dateTo.timeInMillis
        // A single-day pick gives end greater than start. Only a range whose end day is before its
        // start day takes the else branch.
        if (endDate >= startDate) {
            showSelectDatesText(startDate, endDate)
            //call api
            searchSpecificDates(startDate, endDate)
        } else {
            hideSelectDatesText()
            informInvalidSelectDates()
        }
    }

    /**
     * All five buttons funnel into onSafeClick, which picks the action by view id.
     */
    private fun handleListeners() {
        binding.scanHistoryBack.setSafeOnClickListener {
            onSafeClick(it)
        }
        binding.filterLast7Days.setSafeOnClickListener {
            onSafeClick(it)
        }
        binding.filter30Days.setSafeOnClickListener {
            onSafeClick(it)
        }
        binding.clearFilterScanHistory.setSafeOnClickListener {
            onSafeClick(it)
        }
        binding.filterSpecificDate.setSafeOnClickListener {
            onSafeClick(it)
        }
        binding.scanHistorySearchEdt.addTextChangedListener(object : TextWatcher {
            // Each edit starts its own one-second timer, and earlier timers stay pending. The
            // field's own Editable is passed in, so each firing filters with the text current at
            // that moment, trimmed and lowercased. It filters only while isSearch is true.
            override fun afterTextChanged(s: Editable) {

                if (activity != null) {
                    disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            if (isSearch) {
                                scanHistoryListAdapter.filter.filter(
                                    s.toString()
                                        .trim()
                                        .lowercase(Locale.getDefault())
                                )
                            }
                        })
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Ids not listed here are ignored.
     */
    private fun onSafeClick(v: View) {
        when (v.id) {
            R.id.scanHistoryBack -> {
                backToActivity()
            }
            R.id.filterLast7Days -> {
                search7Days()
            }
            R.id.filter30Days -> {
                search30Days()
            }
            R.id.filterSpecificDate -> {
                openSelectDatePicker()
            }
            R.id.clearFilterScanHistory -> {
                clear()
            }
        }
    }

    /**
     * Empties both adapter lists so the previous window's records do not linger, then requests the
     * last 7 days. The search box is cleared while isSearch is false, so pending debounced filters
     * are skipped.
     */
    private fun search7Days() {
        updateFilterBackground(ItemFilterType.DAYS7)
        isSpecificDate = false
        isSearch = false
        binding.scanHistorySearchEdt.text?.clear()
        binding.scanHistorySearchEdt.setText("")
        hideSelectDatesText()
        scanHistoryListAdapter.collection = listOf()
        scanHistoryListAdapter.origin = listOf()
        getDefault7Days()
        filterType = ItemFilterType.DAYS7
    }

    /**
     * Same sequence as search7Days, but for the 30-day window.
     */
    private fun search30Days() {
        updateFilterBackground(ItemFilterType.DAYS30)
        isSpecificDate = false
        isSearch = false
        binding.scanHistorySearchEdt.text?.clear()
        binding.scanHistorySearchEdt.setText("")
        hideSelectDatesText()
        scanHistoryListAdapter.collection = listOf()
        scanHistoryListAdapter.origin = listOf()
        getDefault30Days()
        filterType = ItemFilterType.DAYS30
    }

    /**
     * Like search7Days, but it also zeroes the stored range so the picker reopens at today. It
     * keeps the adapter lists until the new result replaces them.
     */
    private fun clear() {
        updateFilterBackground(ItemFilterType.DAYS7)
        isSearch = false
        isSpecificDate = false
        fromTimeInMilliSeconds = Long.zero()
        toTimeInMilliSeconds = Long.zero()
        binding.scanHistorySearchEdt.text?.clear()
        binding.scanHistorySearchEdt.setText("")
        hideSelectDatesText()
        getDefault7Days()
        filterType = ItemFilterType.DAYS7
    }

    /**
     * Preselects the last applied range, or today to today if none is stored. Selection is bounded
     * from two months back up to the end of today.
     */
    private fun openSelectDatePicker() {
        activity?.let {
            val defaultCal = Calendar.getInstance()
            if (fromTimeInMilliSeconds == Long.zero() || toTimeInMilliSeconds == Long.zero()) {
                defaultCal.set(Calendar.HOUR_OF_DAY, 0)
                defaultCal.set(Calendar.MINUTE, 0)
                defaultCal.set(Calendar.SECOND, 0)
            } else {
                defaultCal.timeInMillis = fromTimeInMilliSeconds
            }

            val destinationCal = Calendar.getInstance()
            if (fromTimeInMilliSeconds == Long.zero() || toTimeInMilliSeconds == Long.zero()) {
                destinationCal.set(Calendar.HOUR_OF_DAY, 23)
                destinationCal.set(Calendar.MINUTE, 59)
                destinationCal.set(Calendar.SECOND, 59)
            } else {
                destinationCal.timeInMillis = toTimeInMilliSeconds
            }

            val minDate = Calendar.getInstance()
            // For example, on 15 May the earliest selectable day is 15 March at 00:00:00.
            minDate.add(Calendar.MONTH, -2)
            minDate.set(Calendar.HOUR_OF_DAY, 0)
            minDate.set(Calendar.MINUTE, 0)
            minDate.set(Calendar.SECOND, 0)

            val maxDate = Calendar.getInstance()
            maxDate.set(Calendar.HOUR_OF_DAY, 23)
            maxDate.set(Calendar.MINUTE, 59)
            maxDate.set(Calendar.SECOND, 59)

            val datePickerDialog = DatePickerDialog.newInstance(
                this@ScanHistoryFragment,
                defaultCal.get(Calendar.YEAR),
                defaultCal.get(Calendar.MONTH),
                defaultCal.get(Calendar.DAY_OF_MONTH),
                destinationCal.get(Calendar.YEAR),
                destinationCal.get(Calendar.MONTH),
                destinationCal.get(Calendar.DAY_OF_MONTH)
            )

            datePickerDialog.setStartTitle(getTextFromLanguageCache("scan_history_from_time"))
            datePickerDialog.setEndTitle(getTextFromLanguageCache("scan_history_to_time"))
            datePickerDialog.setAutoHighlight(true)
            datePickerDialog.setMinDate(minDate)
            datePickerDialog.setMaxDate(maxDate)
            // The tag must match the lookup in onViewCreated. On cancel, the highlight is put back
            // for the filter still in effect.
            datePickerDialog.show(it.fragmentManager, "Datepickerdialog")
            datePickerDialog.setOnCancelListener {
                updateFilterBackground(filterType)
            }
        }
    }

    /**
     * Keeps the range so that swipe refresh and a later picker opening reuse it, then requests
     * that window.
     */
    private fun searchSpecificDates(startDateInMillis: Long, endDateInMillis: Long) {
        fromTimeInMilliSeconds = startDateInMillis
        toTimeInMilliSeconds = endDateInMillis

        getScanHistoryToServer(fromTimeInMilliSeconds, toTimeInMilliSeconds)
    }

    /**
     * Pressing OK re-applies the highlight for the current filterType before closing the alert.
     */
    private fun informInvalidSelectDates() {
        activity?.let {
            DialogHelper.showAlertDialogWithoutTitle(it,
                getTextFromLanguageCache("scan_history_time_range_limit"),
                getTextFromLanguageCache("general_ok"), positiveEvent = { dialog ->
                    updateFilterBackground(filterType)
                    dialog.dismiss()
                }
            )
        }
    }

    /**
     * On the first switch into range mode, it empties the adapter lists and shows the empty view
     * until data arrives. On a repeat pick, it leaves the list in place and sets isSearch back to
     * true.
     */
    private fun storeCurrentSelectDatesFilter() {
        updateFilterBackground(ItemFilterType.DAYSPECIFIC)
        binding.scanHistorySearchEdt.text?.clear()
        binding.scanHistorySearchEdt.setText("")
        isSearch = false
        if (!isSpecificDate) {
            scanHistoryListAdapter.collection = listOf()
            scanHistoryListAdapter.origin = listOf()

            binding.scanHistoryMainLayout.visibility = View.GONE
            binding.scanHistoryEmpty.visibility = View.VISIBLE
        } else {
            isSearch = true
        }

        isSpecificDate = true
        filterType = ItemFilterType.DAYSPECIFIC
    }


    /**
     * Gives the selected background to exactly one of the three filter buttons and the plain
     * background to the other two.
     */
    private fun updateFilterBackground(filterType: ItemFilterType) {
        when (filterType) {
            ItemFilterType.DAYS7 -> {
                binding.filterLast7Days.setBackgroundResource(R.drawable.bg_filter_scan_enable)
                binding.filter30Days.setBackgroundResource(R.drawable.bg_filter_scan)
                binding.filterSpecificDate.setBackgroundResource(R.drawable.bg_filter_scan)
            }
            ItemFilterType.DAYS30 -> {
                binding.filterLast7Days.setBackgroundResource(R.drawable.bg_filter_scan)
                binding.filter30Days.setBackgroundResource(R.drawable.bg_filter_scan_enable)
                binding.filterSpecificDate.setBackgroundResource(R.drawable.bg_filter_scan)
            }
            ItemFilterType.DAYSPECIFIC -> {
                binding.filterSpecificDate.setBackgroundResource(R.drawable.bg_filter_scan_enable)
                binding.filter30Days.setBackgroundResource(R.drawable.bg_filter_scan)
                binding.filterLast7Days.setBackgroundResource(R.drawable.bg_filter_scan)
            }
        }
    }

    /**
     * For a null or empty result, it empties both lists, shows the empty view and turns search
     * off. Otherwise origin gets every record, and collection gets either the whole result or the
     * filtered matches for the current search text.
     */
    private fun scanHistorySuccess(histories: List<ScanHistory>?) {
        if (histories != null && histories.isNotEmpty()) {
            if (histories.isNotEmpty()) {
                val listFilter = arrayListOf<ScanHistory>()
                binding.scanHistoryMainLayout.visibility = View.VISIBLE
                binding.scanHistoryEmpty.visibility = View.GONE
                scanHistoryListAdapter.origin = histories.toMutableList()

                // With search text present, each record is matched on its bus number when its
                // name is empty, and on its bus name otherwise. Both sides are trimmed
                // and lowercased.
                if (!binding.scanHistorySearchEdt.text?.toString().isNullOrEmpty()) {
                    // For example, with the search text "12", a record named "Bus 12" matches, and
                    // so does an unnamed record whose bus number is 125.
                    histories.forEach { history ->
                        val busName = if (history.busName.isNullOrEmpty()) {
                            history.busNumber.toString()
                                .lowercase(Locale.getDefault())
                                .trim()
                        } else {
                            history.busName.toString()
                                .lowercase(Locale.getDefault())
                                .trim()
                        }

                        if (busName.contains(
                                binding.scanHistorySearchEdt.text.toString().trim().lowercase(Locale.getDefault())
                            )
                        ) {
                            listFilter.add(history)
                        }
                    }
                }

                // When search text matched nothing, the empty view shows, but collection still
                // receives the full result. With no search text, the full result is shown as is.
                if (listFilter.isEmpty()) {
                    if (binding.scanHistorySearchEdt.text?.toString() != null && !binding.scanHistorySearchEdt.text?.toString()
                            .isNullOrEmpty()
                    ) {
                        binding.scanHistoryMainLayout.visibility = View.GONE
                        binding.scanHistoryEmpty.visibility = View.VISIBLE
                        scanHistoryListAdapter.collection = histories.toMutableList()
                    } else {
                        scanHistoryListAdapter.collection = histories.toMutableList()
                    }
                } else {
                    // Matches go through Configs.filterScanHistories only while an activity is
                    // attached. If none is attached, collection keeps its previous contents.
                    activity?.let {
                        scanHistoryListAdapter.collection =
                            Configs.filterScanHistories(it, listFilter.toMutableList(), multiLanguageCache)
                    }
                }

                initAdapter()
                isSearch = true
            }
        } else {
            scanHistoryListAdapter.collection = listOf()
            scanHistoryListAdapter.origin = listOf()
            binding.scanHistoryMainLayout.visibility = View.GONE
            binding.scanHistoryEmpty.visibility = View.VISIBLE
            isSearch = false
        }
        // Hides the loading view on every path, empty or not.
        hideVehicleProgress()
    }

    private fun showVehicleProgress() {
        binding.scanHistoryLoading.visibility = View.VISIBLE
    }

    private fun hideVehicleProgress() {
        binding.scanHistoryLoading.visibility = View.GONE
    }

    /**
     * An empty-history failure clears everything. A failed fetch with no list shown does the same,
     * but with a list already shown it adds the empty view over it. Network and server errors keep
     * a non-empty list visible. Every path turns search off and hides the loading view.
     */
    private fun handleFailure(failure: Failure?) {
        if (failure is StudentFailure.GetScanHistoryEmpty) {
            renderGetAllEmpty()
        } else if (failure is StudentFailure.GetScanHistoryFailed) {
            binding.scanHistoryLoading.visibility = View.GONE
            if (scanHistoryListAdapter.collection.isEmpty()) {
                renderGetAllEmpty()
            } else {
                binding.scanHistoryEmpty.visibility = View.VISIBLE
                binding.scanHistoryLoading.visibility = View.GONE
            }
        } else if (failure is Failure.NetworkConnection) {
            renderUiHaveData()
            renderConnectionFailure()
        } else if (failure is Failure.ServerError) {
            renderConnectionFailure()
            renderUiHaveData()
        }
        isSearch = false
        hideVehicleProgress()
    }

    /**
     * Shared empty state: both adapter lists are emptied and only the empty view stays visible.
     */
    private fun renderGetAllEmpty() {
        binding.scanHistoryMainLayout.visibility = View.GONE
        binding.scanHistoryLoading.visibility = View.GONE
        binding.scanHistoryEmpty.visibility = View.VISIBLE
        scanHistoryListAdapter.collection = listOf()
        scanHistoryListAdapter.origin = listOf()
    }

    /**
     * Falls back to the empty state when the adapter has nothing to show. Otherwise only the list
     * layout is shown.
     */
    private fun renderUiHaveData() {
        if (scanHistoryListAdapter.collection.isEmpty()) {
            renderGetAllEmpty()
        } else {
            binding.scanHistoryEmpty.visibility = View.GONE
            binding.scanHistoryLoading.visibility = View.GONE
            binding.scanHistoryMainLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Disposes the view model here rather than in onDestroyView, since it outlives individual
     * views of this fragment.
     */
    override fun onDestroy() {
        scanHistoryViewModel.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose so the same CompositeDisposable still accepts timers when
        // the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
