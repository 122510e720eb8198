/*
 * Fragment helpers that run a transaction block and commit it, fetch a fragment-scoped ViewModel
 * after running a setup block on it, pop the back stack, and reach the host activity's container
 * view and application context.
 */
package com.quabedex.parentportal.busfollowed.core.extension

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.quabedex.parentportal.busfollowed.core.platform.BaseActivity
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
    beginTransaction().func().commit()

inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory, body: T.() -> Unit): T {
    val vm = ViewModelProviders.of(this, factory).get(T::class.java)
    vm.body()
    return vm
}

//common
fun BaseFragment<*>.close() = this.fragmentManager?.popBackStack()

/**
 * Casts the host activity to BaseActivity, so it throws ClassCastException under any other host.
 */
val BaseFragment<*>.viewContainer: View
    get() = (activity as BaseActivity).baseBinding.fragmentContainer

/**
 * Throws NullPointerException when the fragment is not attached to an activity.
 */
val BaseFragment<*>.appContext: Context
    get() = this.activity?.applicationContext!!
