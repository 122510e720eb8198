/*
 * Creates ViewModels from a Dagger map of class to Provider: create finds the Provider for the
 * requested class, calls get, and casts the result to T.
 */
package com.quabedex.parentportal.busfollowed.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: MutableMap<Class<out ViewModel?>?, Provider<ViewModel?>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact key first, else the first entry whose key is a subclass of modelClass, in the
        // map's iteration order.
        val creator: Provider<out ViewModel?>? = creators.get(modelClass) ?: creators.entries
            .firstOrNull { (key) ->
                modelClass.isAssignableFrom(key)
            }?.value

        if (creator == null) {
            throw IllegalArgumentException("Unknown ViewModel class $modelClass")
        } else {
            try {
                return creator.get() as T
            } catch (e: Exception) {
                // Provider failures resurface wrapped in RuntimeException.
                throw RuntimeException(e)
            }
        }
    }
}
