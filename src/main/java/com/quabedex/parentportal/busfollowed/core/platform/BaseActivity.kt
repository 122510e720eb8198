/*
 * Base screen for the bus-tracking activities. It inflates a shared layout with a fragment
 * container and passes every view inflation through ViewPump, which applies a default font and
 * feature-permission rendering. It pads the root for the system bars and hosts the fragment
 * returned by fragment(). As the application's lifecycle listener, it starts or cancels the in-app
 * rating usage check on the foreground and background callbacks. A Realm instance feeds the render
 * interceptor and is closed in onDestroy.
 */
package com.quabedex.parentportal.busfollowed.core.platform

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.android.shared.featurepermission.AppFeatureRenderInterceptor
import com.quabedex.parentportal.busfollowed.core.di.pp.ApplicationComponent
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.ActivityLayoutForBusFollowedBinding
import com.quabedex.parentportal.databinding.ToolbarBinding
import com.quabedex.parentportal.studenttrip.features.externalprovider.view.ExternalProviderActivity
import com.quabedex.parentportal.studenttrip.features.forgotpassword.view.ForgotPasswordActivity
import com.quabedex.parentportal.studenttrip.features.registration.RegistrationActivity
import com.quabedex.parentportal.studenttrip.features.splash.SplashActivity
import com.quabedex.parentportal.tma.helpers.Utils
import com.quabedex.parentportal.tma.presentation.MyApplication
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.realm.Realm
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

abstract class BaseActivity : AppCompatActivity(), MyApplication.LifeCycleListener {
  /**
   * Returning null means no fragment is added and back presses go straight to the default
   * handling.
   */
  abstract fun fragment(): BaseFragment<*>?
  
  lateinit var baseBinding : ActivityLayoutForBusFollowedBinding
  
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    baseBinding = ActivityLayoutForBusFollowedBinding.inflate(layoutInflater)
    setContentView(baseBinding.root)
    val binding = ToolbarBinding.inflate(layoutInflater)
    setSupportActionBar(binding.toolbar)
    handleEdgeToEdge()
    (application as MyApplication).setLifeCycleListener(this)
    fragment()?.let {
      addFragment(savedInstanceState)
    }
  }
  
  @Inject
  lateinit var preference: Preference
  
  val appComponent: ApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
    (application as MyApplication).appComponentForStudentTrip
  }
  
  /**
   * Opened when the activity object is constructed, before attachBaseContext runs, so the
   * interceptor built below already has it; it is closed again in onDestroy.
   */
  private val realm: Realm = Realm.getDefaultInstance()
  
  private val viewPump = ViewPump.builder()
          .addInterceptor(
                  CalligraphyInterceptor(
                          CalligraphyConfig.Builder()
                                  .setDefaultFontPath("fonts/poppins_regular.ttf")
                                  .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                                  .build()
                  )
          )
          .addInterceptor(AppFeatureRenderInterceptor(realm))
          .build()
  
  override fun attachBaseContext(newBase: Context) {
    // Field initializers have already run by the time the framework calls this, so viewPump is
    // built; wrapping the context makes inflated views pass through both interceptors.
    ViewPump.init(viewPump)
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }
  
  override fun onDestroy() {
    super.onDestroy()
    realm.close()
  }
  
  /**
   * The hosted fragment is told first, then the default back handling always runs as well.
   */
  override fun onBackPressed() {
    fragment()?.let {
      (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment<*>).onBackPressed()
    }
    super.onBackPressed()
  }
  
  /**
   * With saved state the fragment manager restores the earlier fragment, so the Elvis returns the
   * bundle and no transaction runs; only a fresh start adds fragment() into the container.
   */
  private fun addFragment(savedInstanceState: Bundle?) = savedInstanceState
          ?: supportFragmentManager.beginTransaction()
                  .add(R.id.fragmentContainer, fragment()!!).commit()
  
  override fun onBecameBackground() {
    Log.d("","onBecameBackground BaseActivity")
    onCancelCheckRating()
  }
  
  override fun onBecameForeground() {
    Log.d("","onBecameForeground BaseActivity")
    onStartCheckRating()
  }
  
  override fun onForeground() {
    Log.d("","onForeground BaseActivity")
    onStartCheckRating()
  }
  
  private fun onStartCheckRating() {
    // preference is lateinit and set only by injection, so the check is skipped rather than
    // throwing if it was never injected.
    if (isNotifyCountUsage() && ::preference.isInitialized) {
      Log.d("","onStartCheckRating")
      
      // When the usage check fires, the rating prompt is shown and the usage counter is reset to
      // zero so counting starts over.
      Utils.startCheckAppUsageRating(preference) {
        Utils.showInAppRating(this, preference)
        preference.appUsageSections = 0
      }
    }
  }
  
  private fun onCancelCheckRating() {
    if (isNotifyCountUsage()) {
      Log.d("","onCancelCheckRating")
      Utils.cancelCheckAppUsageRating()
    }
  }


  private fun handleEdgeToEdge() {
    val mainView = baseBinding.root
    
    ViewCompat.setOnApplyWindowInsetsListener(mainView) { view, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
      val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
      
      view.setPadding(
          systemBarsInsets.left,
        systemBarsInsets.top,
        systemBarsInsets.right,
        navBars.bottom,
      )
      
      WindowCompat.getInsetsController(window, baseBinding.root).apply {
        isAppearanceLightStatusBars = true
      }
      // Consuming the insets stops them from reaching child views, so the padding is applied only
      // once.
      WindowInsetsCompat.CONSUMED
    }
  }

  private fun isNotifyCountUsage(): Boolean {
    // Splash, external provider, registration and forgot-password screens neither start nor cancel
    // the rating check.
    return this !is SplashActivity && this !is ExternalProviderActivity && this !is RegistrationActivity && this !is ForgotPasswordActivity
  }
}
