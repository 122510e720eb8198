/*
 * Lets the user search for a school by name, optionally within one tenant, and hands the chosen
 * school back to the hosting activity as its result. Each keystroke goes into a relay, which is
 * debounced and deduplicated before the presenter is asked to search. The presenter gets this
 * fragment as its View, so its callbacks fill, extend or empty the list and toggle the progress
 * bar. Scrolling to the end pages further until doneLoadMore sets a flag that the next search
 * clears. Picking a list item and returning from the map screen both set RESULT_OK with a
 * "search_school" extra and finish the activity.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.core.extension.invisible
import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.extension.visible
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.databinding.FragmentSearchLocationBinding
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.busfollowed.shared.KeyboardHelper
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.presenters.SearchNameSchoolPresenter
import com.quabedex.parentportal.tma.presentation.presenters.impl.SearchNameSchoolPresenterImpl
import com.quabedex.parentportal.tma.presentation.view.adapters.SearchNameSchoolAdapter
import com.quabedex.parentportal.tma.presentation.view.custom.view.CustomTypefaceSpan
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchNameSchoolFragment : BaseFragment(), SearchNameSchoolPresenter.View, View.OnClickListener, SearchNameSchoolAdapter.OnItemClickListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var searchSchoolByNameUseCase: SearchSchoolByNameUseCase

    @Inject
    lateinit var schoolsListUseCase: GetSchoolsListUseCase

    private lateinit var presenter: SearchNameSchoolPresenter

    @Inject
    lateinit var device: Device

    /**
     * Assigned in registerActivityResultLauncher during initView. The map button only reads it
     * when clicked, so it is set by then.
     */
    private lateinit var mapSchoolActivityResultLauncher: ActivityResultLauncher<Intent>

    lateinit var binding: FragmentSearchLocationBinding

    lateinit var adapter: SearchNameSchoolAdapter

    private var endLoadingMore = false

    @Inject
    lateinit var multiLanguageCache: MultiLanguageCache

    /**
     * Read from the arguments in onCreate. When null, the district banner is hidden and every
     * search and page request sends an empty tenant id.
     */
    private var tenantInfo: TenantInfo? = null

    /**
     * Carries the trimmed field text on every change. A PublishRelay never terminates, so the
     * subscription lives until searchDisposable is disposed.
     */
    private val autoCompletePublishSubject: PublishRelay<String> = PublishRelay.create()

    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter is built, because its constructor reads the
        // injected use cases and device.
        appComponent2.inject(this)
        tenantInfo = arguments?.getParcelable(ARG_TENANT_INFO)
        presenter = SearchNameSchoolPresenterImpl(
            this,
            searchSchoolByNameUseCase,
            schoolsListUseCase,
            device
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the passed one, without
        // attaching to the container. The system attaches the returned root.
        binding = FragmentSearchLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Disposing here stops a pending debounced query from reaching the binding after the view
        // is gone. The next onViewCreated builds a new subscription.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    private fun initView() {
        tenantInfo?.let { tenantInfo ->
            val tenantName = tenantInfo.displayName.orEmpty().run {
                this.ifEmpty { this@SearchNameSchoolFragment.tenantInfo?.name.orEmpty() }
            }
            val fullText = String.format(getTextFromLanguageCache("add_student_enter_district_result"), tenantName)
            val spannableString = SpannableString(fullText)
            // indexOf finds the first occurrence of the name in the formatted text. If the
            // template has no placeholder, -1 skips the bold span. An empty name gives a
            // zero-length span at 0.
            val startIndex = fullText.indexOf(tenantName)
            if (startIndex >= 0) {
                val customTypeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_semibold)
                spannableString.setSpan(
                    CustomTypefaceSpan(customTypeface), // custom Typeface
                    startIndex,
                    startIndex + tenantName.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTenantName.text = spannableString
            binding.cslDistrictInfo.visible()
        } ?: binding.cslDistrictInfo.invisible()

        binding.tvOr.text = getTextFromLanguageCache("add_student_qr_code_or")
        binding.btnFindSchoolOnMap.text = getTextFromLanguageCache("add_student_find_school_on_map")
        binding.searchAddressEdtText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
                // Trimming makes "abc" and "abc " equal, so distinctUntilChanged does not search
                // again when only a trailing space is added.
                autoCompletePublishSubject.accept(txt.toString().trim())
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        // Typing "a", "ab", "abc" within 300 ms emits only "abc". Consecutive equal values are
        // dropped, but clearing the field emits "" in between, so retyping the same query searches
        // again. Results are delivered on the main thread.
        searchDisposable = autoCompletePublishSubject.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<String> {
                override fun accept(s: String) {
                    s.let { stringText ->
                        if (stringText.isNotEmpty()) {
                            // A new query may have more pages, so the flag that doneLoadMore set
                            // is cleared.
                            endLoadingMore = false
                            presenter.search(stringText.trim(), tenantInfo?.id.orEmpty())
                            // Runs the UI changes on a later pass of the main loop, after the
                            // search has been requested.
                            binding.root.post {
                                showSearching()
                                hideNoResult()
                            }
                        }
                    }
                }
            })
        // Waits 500 ms before focusing the field and opening the keyboard. If the fragment is
        // detached by then, nothing happens.
        Handler().postDelayed({
            activity?.let { activity ->
                binding.searchAddressEdtText.requestFocus()
                KeyboardHelper.showKeyboard(activity, binding.searchAddressEdtText)
            }
        }, 500)
        // setAdapter must run before setOnClick, which registers the item listener on the lateinit
        // adapter and would throw if it were not yet assigned.
        setAdapter()
        setOnClick()
        registerActivityResultLauncher()
    }

    private fun setOnClick() {
        binding.ivIcBack.setOnClickListener(this)
        binding.btnFindSchoolOnMap.setSafeOnClickListener {
            // Opens the map search through the launcher, passing null for the third argument and
            // the current tenant.
            navigator.showSearchSchoolByMap(mapSchoolActivityResultLauncher, requireContext(), null, tenantInfo)
        }
        adapter.setOnItemClickListener(this)
    }

    private fun registerActivityResultLauncher() {
        mapSchoolActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Forwards the map screen's school under the same "search_school" key. If the
                    // extra is missing, null is forwarded and the activity still finishes.
                    val newSchool = result.data?.getParcelableExtra<School>("search_school")
                    val resultIntent = Intent()
                    val bundle = Bundle()
                    bundle.putParcelable("search_school", newSchool)
                    resultIntent.putExtras(bundle)
                    requireActivity().setResult(Activity.RESULT_OK, resultIntent)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun setAdapter() {
        adapter = SearchNameSchoolAdapter()
        binding.searchAddressRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.searchAddressRecyclerView.adapter = adapter
    }

    override fun updateSearchResult(newSchools: List<School>) {
        // A result arriving after the field was cleared is not shown. With an empty field,
        // showNoResult hides the message too, so the list, message and find-school block all end
        // hidden.
        if (binding.searchAddressEdtText.text.toString().isNotEmpty()) {
            newSchools?.let { schools ->
                if (schools.isNotEmpty()) {
                    binding.searchAddressRecyclerView.visibility = View.VISIBLE
                    // Replaces the adapter's data with a mutable copy. Appending pages goes
                    // through loadMore instead.
                    adapter.updateData(schools.toMutableList())
                    hideNoResult()
                } else {
                    showNoResult()
                    hideSchoolList()
                }
            }
        } else {
            showNoResult()
            hideSchoolList()
        }
    }

    override fun loadMoreSearchResult(newSchools: List<School>) {
        newSchools?.let {
            adapter.loadMore(it)
        }
    }

    override fun doneLoadMore() {
        endLoadingMore = true
    }

    override fun onNoResult() {
        showNoResult()
        hideSchoolList()
    }

    override fun showSearching() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideSearching() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onItemClick(school: School) {
        activity?.let {
            KeyboardHelper.hideSoftInputKeyboard(it)
            showConfirmation(school)
        }
    }

    override fun onLoadingMore() {
        // Set by doneLoadMore and cleared by a new search; while true, scrolling to the end
        // requests no more pages.
        if (!endLoadingMore) {
            // Pages use the field's current trimmed text, which can differ from the last searched
            // query if the user typed within the debounce window.
            presenter.loadMore(binding.searchAddressEdtText.text?.toString().orEmpty().trim(), tenantInfo?.id.orEmpty())
        }
    }

    private fun showNoResult() {
        activity?.let { act ->
            val searchText = binding.searchAddressEdtText.text?.trim()
            // The empty check uses the trimmed text, but the message is formatted with the raw
            // field text.
            if (searchText.toString().isNotEmpty()) {
                binding.noResult.visibility = View.VISIBLE
                val query = binding.searchAddressEdtText.text
                // The template is formatted with the query. For example, a template "No school for
                // %s" and query "Oak" gives "No school for Oak".
                val text = String.format(Configs.getTextFromLanguageCache("search_school_no_result", act, multiLanguageCache), query ?: String.empty())
                binding.noResult.text = text
                // Shows the find-school block together with the no-result message. hideNoResult
                // hides both together.
                binding.constraintFindSchool.visible()
            } else {
                binding.noResult.visibility = View.GONE
                binding.constraintFindSchool.invisible()
            }
        }
    }

    private fun hideNoResult() {
        binding.noResult.visibility = View.GONE
        binding.constraintFindSchool.invisible()
    }

    private fun hideSchoolList() {
        binding.searchAddressRecyclerView.visibility = View.GONE
    }

    private fun showConfirmation(school: School) {
        DialogHelper.showConfirmationSelectSchool(
            requireActivity(),
            getTextFromLanguageCache("general_confirmation"),
            String.format(getTextFromLanguageCache("message_confirmation_school"), school.name, school.displayedTenantName),
            getTextFromLanguageCache("general_yes"),
            getTextFromLanguageCache("general_cancel"),
            school
        ) {
            // Returns the picked school the same way the map result does, under "search_school"
            // with RESULT_OK, then finishes the activity.
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("search_school", school)
            resultIntent.putExtras(bundle)
            requireActivity().setResult(Activity.RESULT_OK, resultIntent)
            requireActivity().finish()
        }
    }

    /**
     * A non-empty cache entry wins. Otherwise the string resource named by the key is used, and an
     * empty string when that is null or the fragment has no context. For example, "general_ok"
     * missing from the cache reads the resource named general_ok.
     */
    private fun getTextFromLanguageCache(key: String): String {
        return if (multiLanguageCache[key].isNullOrEmpty()) {
            context?.run {
                Configs.getStringResourceByName(key, this) ?: String.empty()
            } ?: run {
                String.empty()
            }
        } else {
            multiLanguageCache[key].toString()
        }
    }

    /**
     * Registered only on the back icon. It hides the keyboard before passing the back press to the
     * activity.
     */
    override fun onClick(v: View?) {
        activity?.let {
            KeyboardHelper.hideSoftInputKeyboard(it)
            it.onBackPressed()
        }
    }

    /**
     * The isNetWork argument is not read, so every call shows the warning.
     */
    override fun showWarningNetWork(isNetWork: Boolean) {
        showWarningNoNetworkConnection(
            getTextFromLanguageCache("error_network_not_available"),
            getTextFromLanguageCache("general_ok")
        )
    }

    companion object {
        private const val ARG_TENANT_INFO = "tenantInfo"

        /**
         * tenantInfo travels in the fragment arguments, so a fragment the system recreates keeps
         * it.
         */
        fun newInstance(tenantInfo: TenantInfo? = null): BaseFragment {
            val fragment = SearchNameSchoolFragment()
            // A null tenantInfo is still stored, so getParcelable in onCreate reads it back as
            // null.
            fragment.arguments = Bundle().apply { putParcelable(ARG_TENANT_INFO, tenantInfo) }
            return fragment
        }
    }
}
