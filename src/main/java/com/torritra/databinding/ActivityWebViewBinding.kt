package com.torritra.databinding

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.torritra.R

class ActivityWebViewBinding(root: View) {
    val nameToolbar = root.findViewById<TextView>(R.id.nameToolbar)!!
    val cancelBtn = root.findViewById<Button>(R.id.cancelBtn)!!
    val webView = root.findViewById<WebView>(R.id.webView)!!
}
