package com.torritra.ui.activity

import android.content.Intent
import android.webkit.WebResourceRequest
import com.torritra.ui.activity.main.view.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog.getLatestDialog

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val viewer = "https://drive.google.com/viewerng/viewer?embedded=true&url="

    private fun open(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

    @Test
    fun documentShowsTitleKeepsLinkTapsAndDismissesLoader() {
        val binding = open(Intent().putExtra("TITLE", "Hall").putExtra("URL", "b.pdf")).mBinding
        val client = binding.webView.webViewClient
        client.shouldOverrideUrlLoading(binding.webView, null as WebResourceRequest?)
        assertEquals(viewer + "b.pdf", Shadows.shadowOf(binding.webView).lastLoadedUrl)
        assertEquals("Hall", binding.nameToolbar.text)
        repeat(4) { client.onPageFinished(binding.webView, null) }
        assertFalse(getLatestDialog().isShowing)
        assertEquals("Venue location", open(Intent()).mBinding.nameToolbar.text)
    }

    @Test
    fun launcherOpensFloorPlan() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = open(Shadows.shadowOf(main).nextStartedActivity).mBinding.webView
        assertEquals(viewer + "https://cdn.events.example/assets/floor_plan_1.pdf", Shadows.shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun cancelFinishes() = open(Intent()).run {
        mBinding.cancelBtn.performClick()
        assertTrue(isFinishing)
    }
}
