package com.quabedex.parentportal.tma.presentation.presenters.base

/**
 * Every method has an empty default, so a view implements only what it shows.
 */
interface BaseView {
    /**
     * Show a generic error message
     */
    fun showError(message: String) {}

    fun navigateToLogin() {}

    fun showLoadingView() {}

    fun hideLoadingView() {}
}
