/*
 * Defines the contract for a school name search screen. The presenter takes query text and a
 * tenant id to start a search or to fetch the next page. It tells the view to show or hide
 * progress, replace or append results, report no result, or warn about the network.
 */
package com.quabedex.parentportal.tma.presentation.presenters

import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.presenters.base.BasePresenter
import com.quabedex.parentportal.tma.presentation.presenters.base.BaseView

interface SearchNameSchoolPresenter : BasePresenter {
    fun search(char: CharSequence, tenantId: String)

    fun loadMore(text: String, tenantId: String)

    interface View : BaseView {
        fun showSearching()

        fun hideSearching()

        fun updateSearchResult(schools: List<School>)

        fun loadMoreSearchResult(schools: List<School>)

        fun doneLoadMore()

        fun onNoResult()

        /**
         * Show simple message when user doesn't have network at current time including wifi and gprs
         */
        fun showWarningNetWork(isHasNetWork: Boolean)
    }
}
