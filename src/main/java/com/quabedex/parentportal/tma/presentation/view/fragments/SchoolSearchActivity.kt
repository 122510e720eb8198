/*
 * Hosts one of two school search fragments, chosen by the search type extra, on a layout with
 * edge-to-edge insets and a loading overlay. callingIntent puts the search type, an optional
 * school and optional tenant info into the Intent. onCreate reads them back and adds
 * MapSchoolFragment, given the school and the tenant, or SearchNameSchoolFragment, given only the
 * tenant, into content_fragment. A school passed to onSchoolSelected is emitted on a
 * PublishSubject. The loading methods show or hide the loginLoading view.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.quabedex.parentportal.R
import com.quabedex.parentportal.tma.data.entity.TenantInfo
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.view.activities.BaseActivity

import io.reactivex.subjects.PublishSubject

class SchoolSearchActivity : BaseActivity() {

    private val subject = PublishSubject.create<School>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_student)
        handleEdgeToEdge()
        val tenantInfo = intent.getParcelableExtra<TenantInfo>(EXTRA_TENANT_INFO)
        // If the type extra is missing, casting null to the non-null enum throws; the when covers
        // both enum values.
        when (intent.getSerializableExtra(EXTRA_SEARCH_SCHOOL_TYPE) as SearchSchoolType) {
            SearchSchoolType.MAP -> addFragment(
                savedInstanceState = savedInstanceState,
                fragment = MapSchoolFragment.newInstance(
                    scheduledSchool = intent.getParcelableExtra(EXTRA_SEARCH_SCHOOL),
                    tenantInfo = tenantInfo
                )
            )

            SearchSchoolType.TEXT -> addFragment(
                savedInstanceState = savedInstanceState,
                fragment = SearchNameSchoolFragment.newInstance(
                    tenantInfo = tenantInfo,
                )
            )
        }


    }

    private fun handleEdgeToEdge(){
        val mainView = this.findViewById<View>(R.id.root)
        // Pads the root so content clears the system bars. For example, a 24 px status bar and a
        // 48 px navigation bar give padding (0, 24, 0, 48). Returning CONSUMED stops child views
        // from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val sysBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(sysBarsInsets.left, sysBarsInsets.top, sysBarsInsets.right,navBarsInsets.bottom)
            WindowCompat.getInsetsController(this@SchoolSearchActivity.window, mainView).apply {
                // Light status bars switch the status bar icons to dark so they show on a light
                // background.
                isAppearanceLightStatusBars = true
            }
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Helper method for adding an initial fragment to the Activity.
     * Does nothing when the Activity is being restored from a saved state.
     */
    private fun addFragment(savedInstanceState: Bundle?, fragment: Fragment) {
        if (savedInstanceState == null) {
            // Adding only on a fresh start stops a duplicate fragment from being stacked on the
            // one the fragment manager restores.
            supportFragmentManager.beginTransaction().add(R.id.content_fragment, fragment).commit()
        }
    }

    override fun executeShowLoading() {
        // The safe call skips this if the layout has no loginLoading view.
        findViewById<LinearLayout>(R.id.loginLoading)?.visibility = View.VISIBLE
    }

    override fun executeHideLoading() {
        findViewById<LinearLayout>(R.id.loginLoading)?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun onSchoolSelected(selectedSchool: School) {
        // A PublishSubject does not replay, so only subscribers present at this moment receive the
        // school.
        subject.onNext(selectedSchool)
    }

    //type of search bar, such as MAP, text
    enum class SearchSchoolType {
        MAP,
        TEXT
    }

    companion object {

        /**
         * onCreate reads these keys back, so they must match what callingIntent writes.
         */
        const val EXTRA_SEARCH_SCHOOL = "search_school"
        const val EXTRA_STUDENT = "student"
        const val EXTRA_SEARCH_SCHOOL_TYPE = "search_school_type"
        const val EXTRA_TENANT_INFO = "tenant_info"

        fun callingIntent(
            context: Context,
            searchSchoolType: SearchSchoolType,
            school: School?,
            tenantInfo: TenantInfo? = null
        ): Intent {
            return Intent(context, SchoolSearchActivity::class.java).apply {
                // The enum is Serializable, which is why onCreate reads it with
                // getSerializableExtra.
                putExtra(EXTRA_SEARCH_SCHOOL_TYPE, searchSchoolType)
                putExtra(EXTRA_SEARCH_SCHOOL, school)
                // tenantInfo defaults to null, so either fragment may receive a null tenant.
                putExtra(EXTRA_TENANT_INFO, tenantInfo)
            }
        }
    }


}
