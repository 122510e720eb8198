/*
 * Runs a paged school name search for one view. search starts over at page 0 through one use case,
 * while loadMore fetches later pages of 50 through a second use case. Both share currentPage and
 * searchStatus, which gate paging: loadMore acts only after a non-empty search result or a
 * finished load-more, and it stops once the page reaches the use case's total page count. Each
 * result and error handler ends by hiding the searching indicator.
 */
package com.quabedex.parentportal.tma.presentation.presenters.impl

import android.util.Log
import com.quabedex.parentportal.busfollowed.shared.Device
import com.quabedex.parentportal.studenttrip.services.GetSchoolByNameParams
import com.quabedex.parentportal.tma.domain.interactors.DefaultObserver
import com.quabedex.parentportal.tma.domain.interactors.GetSchoolsListUseCase
import com.quabedex.parentportal.tma.domain.interactors.SearchSchoolByNameUseCase
import com.quabedex.parentportal.tma.models.School
import com.quabedex.parentportal.tma.presentation.presenters.SearchNameSchoolPresenter
import io.reactivex.Observable
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class SearchNameSchoolPresenterImpl(private val view: SearchNameSchoolPresenter.View,
                                    private val searchSchoolByNameUseCase: SearchSchoolByNameUseCase,
                                    private val schoolsListUseCase: GetSchoolsListUseCase, private val device: Device) : SearchNameSchoolPresenter {
    /**
     * Starts as null, so canLoadingMore returns false until a search delivers a non-empty list.
     */
    private val searchStatus: AtomicReference<SearchStatus> = AtomicReference()
    private val currentPage: AtomicInteger = AtomicInteger(0)

    override fun search(char: CharSequence, tenantId: String) {
        if (device.isNetworkAvailable()) {
            // A new query restarts paging, but searchStatus keeps its old value until results
            // arrive.
            currentPage.set(0)
            searchSchoolByNameUseCase.execute(AutoCompleteObserver(), Observable.just(GetSchoolByNameParams(char.trim().toString(),
                currentPage.get(), 50, true, true, tenantId)))
        } else {
            view.showWarningNetWork(true)
        }
    }

    override fun loadMore(text: String, tenantId: String) {
        if (device.isNetworkAvailable()) {
            if (canLoadingMore()) {
                searchStatus.set(SearchStatus.IS_LOADING_MORE)
                // The page is incremented before the request, so it asks for the next page; a
                // failure rolls the increment back in LoadingMore.onError.
                schoolsListUseCase.execute(LoadingMore(), GetSchoolByNameParams(text, currentPage.incrementAndGet(), 50,
                    true, true, tenantId))
            }
        } else {
            view.showWarningNetWork(true)
        }
    }

    private fun getSearchStatus(): SearchStatus {
        return searchStatus.get()
    }

    /**
     * Gives false while IS_LOADING_MORE, END_LOADING_MORE or no status is set, so overlapping
     * load-more calls are dropped.
     */
    private fun canLoadingMore(): Boolean {
        // Pages are zero-based: with 3 total pages, currentPage 2 gives 2 >= 2, so paging ends.
        return if (currentPage.get() >= searchSchoolByNameUseCase.getTotalPages() - 1) {
            searchStatus.set(SearchStatus.END_LOADING_MORE)
            false
        } else getSearchStatus() == SearchStatus.SEARCH_STATUS || getSearchStatus() == SearchStatus.DONE_LOADING_MORE
    }


    private inner class AutoCompleteObserver : DefaultObserver<List<School>>() {
        override fun onComplete() {
            super.onComplete()
        }

        override fun onNext(schools: List<School>) {
            Log.d("AutoCompleteObserver", "AutoCompleteObserver" + schools)
            // An empty list only calls onNoResult and leaves searchStatus unchanged.
            if (!schools.isEmpty()) {
                view.updateSearchResult(schools)
                searchStatus.set(SearchStatus.SEARCH_STATUS)

            } else {
                view.onNoResult()
            }
            view.hideSearching()
        }

        override fun onError(exception: Throwable) {
            exception.printStackTrace()
            // A timeout adds a network warning on top of the no-result state.
            if (exception is SocketTimeoutException) {
                view.showWarningNetWork(true)
            }
            view.onNoResult()
            //need to call because onComplete is not called
            view.hideSearching()
        }
    }

    private inner class LoadingMore : DefaultObserver<List<School>>() {
        override fun onComplete() {
            super.onComplete()
        }

        override fun onNext(schools: List<School>) {
            view.loadMoreSearchResult(schools)
            searchStatus.set(SearchStatus.DONE_LOADING_MORE)
            view.hideSearching()
        }

        override fun onError(exception: Throwable) {
            exception.printStackTrace()
            if (exception is SocketTimeoutException) {
                view.showWarningNetWork(true)
            }
            // Undoes the increment from loadMore so a retry asks for the same page, and allows
            // load-more again.
            currentPage.decrementAndGet()
            searchStatus.set(SearchStatus.DONE_LOADING_MORE)
            view.hideSearching()
        }
    }

    internal enum class SearchStatus {
        SEARCH_STATUS, IS_LOADING_MORE, DONE_LOADING_MORE, END_LOADING_MORE
    }


}
