/*
 * Shows a web page in an embedded WebView. onCreate reads the "url" and "title" extras, puts the
 * title on the header toolbar, turns on JavaScript and loads the url. onKeyDown then uses the Back
 * key to step back through the page history before the key can leave the screen.
 */
package com.quanebex.lib.components.activities

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.work.s_2
import app.checkout2.SectionHeaderBinding
import app.hilt.PaymentWebViewClient
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.material.appbar.MaterialToolbar

class WebViewActivity : BaseActivity() {
    private lateinit var binding: s_2
    lateinit var webView: WebView
    /**
     * Read from the "url" extra; it stays as initialised when that extra is missing.
     */
    var url: String = ""
    private var title: String? = null

    override fun onBackPressed() : Unit = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = s_2.q(layoutInflater)
        setContentView(binding.b_4 as LinearLayout)
        if (intent != null) {
            url = intent.getStringExtra("url") ?: ""
            title = intent.getStringExtra("title")
        } else {
            finish()
        }

        setSupportActionBar((binding.c as SectionHeaderBinding).toolbar as MaterialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ((binding.c as SectionHeaderBinding).toolbar as MaterialToolbar).title = title

        // Initialize WebView
        webView = binding.d as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()

        webView.visibility = View.VISIBLE
        webView.loadUrl(url)

        // Set after loadUrl has been called, and replaces the plain WebViewClient assigned above.
        webView.webViewClient = PaymentWebViewClient(this, 1)
    }

    // Override onKeyDown to handle back button press
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps back in the page history and consumes the key. Only with no history
        // left does the key reach the activity, whose onBackPressed finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
