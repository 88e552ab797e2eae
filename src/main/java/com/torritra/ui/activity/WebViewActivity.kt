/*
 * Shows a PDF in a WebView through an embedded online document viewer, under a toolbar title, with
 * a cancel button that closes the screen. onCreate reads optional extras, shows a loader, installs
 * a WebViewClient and then loads the viewer. When the sender is MainActivity, a fixed PDF address
 * is loaded and the passed url is ignored. The client sends every navigation back to the viewer
 * and reloads pages that look empty before dismissing the loader.
 */
package com.torritra.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torritra.R
import com.torritra.databinding.ActivityWebViewBinding
import com.torritra.theme.ThemeColorHelper
import com.torritra.ui.activity.main.view.MainActivity

class WebViewActivity : BaseActivity<ActivityWebViewBinding>(
    WebViewActivity::class.java.simpleName
), View.OnClickListener {
    var title = ""
    var url = ""
    var cameFrom: String = ""
    /**
     * Counts reloads after empty-looking pages and is never reset.
     */
    var reloads = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ThemeColorHelper.getPrimaryColor(this)
        bindView(R.layout.activity_web_view)

        mBinding.cancelBtn.setOnClickListener(this)

        // Each extra is optional, and a missing key keeps the "" default.
        val extra = intent.extras
        if (extra != null) {
            if (extra["TITLE"] != null) {
                title = extra.getString("TITLE", "")
            }

            if (extra["URL"] != null) {
                url = extra.getString("URL", "")
            }

            if (extra["camefrom"] != null) {
                cameFrom = extra.getString("camefrom", "")
            }

        }

        if (title.isNotEmpty()) {
            mBinding.nameToolbar.text = title
        } else {
            mBinding.nameToolbar.text = resources.getString(R.string.venue_location)
        }

        // The loader is dismissed only in onPageFinished.
        showLoader(this)

        mBinding.webView.webViewClient = object : WebViewClient() {

            // Returning true cancels the requested navigation, so links inside the page reload the
            // viewer instead of leaving it.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (cameFrom == MainActivity::class.java.simpleName) {
                    view?.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://cdn.events.example/assets/floor_plan_1.pdf")
                } else {
                    view?.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
                }

                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The embedded viewer sometimes finishes with an empty page; reload up to three times
                if ((view == null || view.contentHeight != 0) && view?.title != "" || reloads++ > 2) {
                    super.onPageFinished(view, url)
                    dismissLoader()
                } else {
                    view?.reload()
                }
            }
        }

        if (cameFrom==MainActivity::class.java.simpleName) {
            mBinding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=https://cdn.events.example/assets/floor_plan_1.pdf")
        } else {
            // Uri.encode keeps the url's own query characters inside the viewer's url parameter.
            mBinding.webView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url)}")
        }
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.cancelBtn.id -> finish()
        }
    }
}
