/*
 * Shows a web page with a title bar and a back button, taking both the page address and the title
 * from the hosting activity's intent extras. Dependencies are injected in onCreate. onViewCreated
 * then sets the title and back action, turns on JavaScript, attaches a client that shows the
 * loading view while a page loads, and finally starts the load.
 */
package com.quabedex.parentportal.studenttrip.features.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quabedex.parentportal.busfollowed.core.extension.setSafeOnClickListener
import com.quabedex.parentportal.busfollowed.core.navigation.Navigator
import com.quabedex.parentportal.busfollowed.core.platform.BaseFragment
import com.quabedex.parentportal.busfollowed.shared.Preference
import com.quabedex.parentportal.databinding.FragmentWebViewBinding

import javax.inject.Inject

/**
 * Shows the page at the activity's "url" extra under the "title" extra.
 */
class WebViewFragment : BaseFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var preference: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before navigator or preference is used, because reading a
        // lateinit property before it is set throws.
        appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webViewTitle.text = activity?.intent?.getStringExtra(WebViewActivity.EXTRA_TITLE)
        binding.webViewBack.setSafeOnClickListener { backToActivity() }

        binding.webView.settings.javaScriptEnabled = true
        // The client is attached before loadUrl, so the start and finish events of the first page
        // reach it.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // bindingOrNull is used here rather than binding, and when it yields null the
                // visibility change is simply skipped.
                bindingOrNull?.webViewLoading?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bindingOrNull?.webViewLoading?.visibility = View.GONE
            }
        }
        activity?.intent?.getStringExtra(WebViewActivity.EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

}
