/*
 * Base for the app's activities. It wraps the context with ViewPump, adding a default font and a
 * feature-render interceptor that uses this activity's Realm instance. It forwards resume, pause
 * and destroy to an optional presenter and reports each touch to the application. It also
 * reference-counts a loading indicator. disposables exists only from onCreate until onDestroy, so
 * registerEvent must be called within that window.
 */
package com.quabedex.parentportal.tma.presentation.view.activities

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatActivity

import com.quabedex.parentportal.android.shared.featurepermission.AppFeatureRenderInterceptor
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.tma.data.managers.Session
import com.quabedex.parentportal.tma.presentation.MyApplication
import com.quabedex.parentportal.tma.presentation.presenters.base.BasePresenter
import com.quabedex.parentportal.tma.presentation.presenters.base.BaseView

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.calligraphy3.R
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

import java.util.concurrent.atomic.AtomicInteger

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Opened when the activity is constructed and closed in onDestroy; the interceptor below uses
     * this same instance.
     */
    private val realm = Realm.getDefaultInstance()

    private val viewPump = ViewPump.builder()
        .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/poppins_regular.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()))
        .addInterceptor(AppFeatureRenderInterceptor(realm))
        .build()

    /**
     * Lets overlapping loads share one indicator: only the first showLoading shows it, and only
     * the call that brings the count to zero or below hides it.
     */
    var loadingCount = AtomicInteger(0)

    private var disposables: CompositeDisposable? = null

    /**
     * Throws ClassCastException if the subclass does not implement BaseView.
     */
    protected fun getView(): BaseView {
        return this as BaseView
    }

    /**
     * Subclasses override this to get lifecycle forwarding; with null, nothing is forwarded.
     */
    protected open fun getPresenter(): BasePresenter? {
        return null
    }

    protected open fun executeShowLoading() {

    }

    protected open fun executeHideLoading() {

    }

    protected val applicationComponent: ApplicationComponent
        get() {
            return (application as MyApplication).component()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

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
        // Throws if onCreate did not run, because disposables is still null.
        disposables!!.dispose()
        getPresenter()?.destroy()
        realm.close()
    }

    override fun attachBaseContext(newBase: Context) {
        // Initialization comes before wrapping so that the wrapped context uses this
        // configuration.
        ViewPump.init(viewPump)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun registerSessionListener(listener: Session.SessionListener) {
        (this.application as MyApplication).component().session().registerListener(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (application as MyApplication).onActive()
        return super.dispatchTouchEvent(ev)
    }

    fun unRegisterSessionListener() {
        (this.application as MyApplication).component().session().unregisterListener()
    }

    fun registerEvent(disposable: Disposable) {
        this.disposables!!.add(disposable)
    }

    fun showLoading() {
        loadingCount.apply {
            val result = incrementAndGet()
            // Example: two calls raise the count 0→1→2, and only the first calls
            // executeShowLoading.
            if (result == 1) {
                executeShowLoading()
            }
        }
    }

    fun hideLoading() {
        loadingCount.apply {
            val result = decrementAndGet()
            // An extra hide takes the count 0→-1, which calls executeHideLoading again and clamps
            // the count back to 0.
            if (result <= 0) {
                executeHideLoading()
                set(0)
            }
        }
    }

    /**
     * Zeroes the count without calling executeHideLoading, so an indicator already shown stays
     * visible.
     */
    fun resetLoading() {
        loadingCount.apply {
            set(0)
        }
    }
}
