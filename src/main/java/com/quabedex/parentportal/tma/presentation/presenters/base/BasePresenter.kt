package com.quabedex.parentportal.tma.presentation.presenters.base

/**
 * Every method has an empty default, so implementers override only the hooks they need.
 */
interface BasePresenter {
    /** Method that control the lifecycle of the view.
     */
    fun create() {}

    /**
     * By default the message is dropped.
     */
    fun onError(message: String) {}
    /**
     * Method that control the lifecycle of the view.
     */
    fun resume() {}

    /**
     * Method that control the lifecycle of the view.
     */
    fun pause() {}

    /**
     * Method that control the lifecycle of the view.
     */
    fun stop() {}

    /**
     * Method that control the lifecycle of the view.
     */
    fun destroy() {}
}
