/*
 * A base fragment that passes lifecycle events to an optional presenter and passes loading
 * requests to the host activity. onResume, onPause and onDestroy call resume, pause and destroy on
 * whatever getPresenter returns, and the safe calls skip this when it is null. Subscriptions given
 * to registerEvent go into a disposable container that is created in onCreate and disposed in
 * onDestroy. Only the presenter can link back to this fragment, and a parent fragment is held
 * weakly and read through parent.
 */
package com.quabedex.parentportal.tma.presentation.view.fragments

import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService
import com.quabedex.parentportal.tma.helpers.DialogHelper
import com.quabedex.parentportal.tma.presentation.MyApplication
import com.quabedex.parentportal.tma.presentation.presenters.base.BasePresenter
import com.quabedex.parentportal.tma.presentation.presenters.base.BaseView
import com.quabedex.parentportal.tma.presentation.view.activities.BaseActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import javax.inject.Inject

abstract class BaseFragment : Fragment(), BaseView {
    private var disposables: CompositeDisposable? = null
    lateinit var appComponent2: ApplicationComponent
    @Inject
    lateinit var notificationService: NotificationService
    private var parentFragment: WeakReference<BaseFragment>? = null
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // The fragment must be attached to an activity whose application is MyApplication;
        // otherwise the non-null cast throws.
        appComponent2 =   (activity?.application as MyApplication).appComponentForStudentTrip
    }

    override fun onResume() {
        super.onResume()
        getPresenter()?.resume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter()?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once disposed, the container disposes anything added to it later instead of keeping it.
        disposables!!.dispose()
        getPresenter()?.destroy()
        compositeDisposable.clear()

    }

    protected fun registerEvent(disposable: Disposable) {
        // The !! throws if this is called before onCreate, so register subscriptions only after
        // creation.
        disposables!!.add(disposable)
    }

    override fun showLoadingView() {
        // Does nothing when the host is not a BaseActivity; the two methods below follow the same
        // rule.
        if (activity != null && activity is BaseActivity)
            (activity as BaseActivity).showLoading()
    }

    override fun hideLoadingView() {
        if (activity != null && activity is BaseActivity)
            (activity as BaseActivity).hideLoading()
    }

    fun resetLoading() {
        if (activity != null && activity is BaseActivity)
            (activity as BaseActivity).resetLoading()
    }

    override fun showError(message: String) {

    }

    /**
     * Returns false by default; a subclass overrides it to return its own answer.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onFragmentVisible() {}

    fun setParentFragment(parentFragment: BaseFragment) {
        // The weak reference keeps this child from holding its parent in memory.
        this.parentFragment = WeakReference(parentFragment)
    }

    /**
     * Returns null both when no parent was set and when the parent has already been garbage
     * collected.
     */
    val parent: BaseFragment?
        get() = if (parentFragment != null) {
            parentFragment!!.get()
        } else {
            null
        }

    fun showWarningNoNetworkConnection(message: String, okButton: String) {
        val activity = activity
        // The dialog is shown only while an activity is attached; otherwise the call does nothing.
        if (activity != null) {
            DialogHelper.showAlertDialog(activity, message, okButton)
        }
    }

    /**
     * The default null makes the presenter calls in the lifecycle methods no-ops.
     */
    protected open fun getPresenter(): BasePresenter? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("quanle", "onDestroy")
    }

}
