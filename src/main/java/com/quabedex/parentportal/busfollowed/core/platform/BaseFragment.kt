/*
 * Base fragment that owns a view binding created by the constructor's inflate function, gets the
 * application component in onCreate, and shows localized dialogs. Text is resolved through
 * getTextFromLanguageCache, which prefers the injected MultiLanguageCache and falls back to a
 * string resource named by the key. The permission, network and server error dialogs build on it
 * and appear only while the fragment is attached to an activity.
 */
package com.quabedex.parentportal.busfollowed.core.platform

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.Configs
import com.quabedex.parentportal.busfollowed.shared.KeyboardHelper
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.MultiLanguageCache
import com.quabedex.parentportal.studenttrip.features.multilanguages.entity.TenantTimeZoneCache
import com.quabedex.parentportal.tma.presentation.MyApplication
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseFragment<T : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : com.quabedex.parentportal.tma.presentation.view.fragments.BaseFragment() {

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws, so use
     * bindingOrNull where the view may be gone.
     */
    val binding get() = _binding!!
    protected val bindingOrNull get() = _binding

    /**
     * True only on the first creation, when there is no saved state to restore.
     */
    internal fun firstTimeCreated(savedInstanceState: Bundle?) = savedInstanceState == null

    lateinit var appComponent: ApplicationComponent

  @Inject
  lateinit var multiLanguageCache: MultiLanguageCache

  @Inject
  lateinit var tenantTimeZoneCache: TenantTimeZoneCache

  @Inject open lateinit var viewModelFactory: ViewModelProvider.Factory
  private val compositeDisposable = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    appComponent = (activity?.application as MyApplication).appComponentForStudentTrip
  }

  override fun onDestroy() {
    super.onDestroy()
    compositeDisposable.clear()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToParent is false because the fragment manager adds the returned view to the container
    // itself.
    _binding = inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment does not keep holding the view hierarchy after that view is
    // destroyed.
    _binding = null
  }

  fun backToActivity() {
    (activity as? Activity)?.finish()
  }

  fun hideSoftInputKeyboard() {
    (activity as? BaseActivity)?.let {
      KeyboardHelper.hideSoftInputKeyboard(it)
    }
  }

  fun showPermissionNotAvailable(key: String) {
    // An untranslated key is shown as the raw key text, unlike getTextFromLanguageCache, which
    // would try a string resource.
    var message = key
    if (multiLanguageCache[key]?.isNotEmpty() == true) {
      message = multiLanguageCache[key].toString()
    }
    val okLabel: String = getTextFromLanguageCache("general_ok")
    this.activity?.let {
      MaterialDialog(it).show {
        message(text = message)
        positiveButton(text = okLabel)
      }
    }
  }

  /**
   * For example, a key that is missing or empty in the cache is looked up as a string resource;
   * with no context attached, the result is an empty string.
   */
  fun getTextFromLanguageCache(key: String): String =
    if (multiLanguageCache[key]?.isNotEmpty() == true) {
      multiLanguageCache[key].toString()
    } else {
      context?.let {
        Configs.getStringResourceByName(key, it)
      } ?: String.empty()
    }

  protected fun renderConnectionFailure() {
    this.activity?.let {
      val errorNetwork = getTextFromLanguageCache("error_network_not_available")
      val okLabel = getTextFromLanguageCache("general_ok")
      MaterialDialog(it).show {
        message(text = errorNetwork)
        positiveButton(text = okLabel)
      }
    }
  }

  protected fun renderServerError() {
    this.activity?.let {
      val errorServer = getTextFromLanguageCache("error_server_error")
      val okLabel = getTextFromLanguageCache("general_ok")
      MaterialDialog(it).show {
        message(text = errorServer)
        positiveButton(text = okLabel)
      }
    }
  }
}
