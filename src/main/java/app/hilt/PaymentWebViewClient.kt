/*
 * Drives two kinds of web screen, chosen by type. Type 0 watches a payment page. It hides the
 * loading view when a page finishes, and when the page reaches the checkout success callback it
 * returns RESULT_OK with paymentStatus "1" and closes the activity. Any other type keeps the base
 * behaviour for page events. For those types, intent: links are claimed, and their web fallback is
 * loaded in the WebViewActivity's own web view.
 */
package app.hilt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quanebex.gasable.payment.PaymentWebViewActivity
import com.quanebex.lib.components.activities.WebViewActivity
import com.quanebex.lib.components.base.BaseActivity
import java.net.URISyntaxException

class PaymentWebViewClient(private val activity: BaseActivity, private val type: Int) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (type == 0) {
            return
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (type == 0) {
            // Type 0 expects a PaymentWebViewActivity; hideLoading is posted through
            // runOnUiThread.
            val act = activity as PaymentWebViewActivity
            act.runOnUiThread {
                act.hideLoading()
            }
            return
        }
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (type == 0) {
            // Only a URL containing the success callback address sets a result; every other page
            // of the checkout loads normally.
            if (url.contains("https://webadmin.example/v4/payment/point_checkout_success_callback")) {
                val returnIntent = Intent()
                returnIntent.putExtra("paymentStatus", "1")
                val act = activity as PaymentWebViewActivity
                act.setResult(Activity.RESULT_OK, returnIntent)
                act.finish()
            }
            // Returning false lets the WebView load the URL itself, the success address included,
            // while the activity finishes.
            return false
        } else {
            var overrideResult = false
            // The prefix checks are case-sensitive, and a non-web scheme other than intent, such
            // as mailto:, also returns false, leaving it to the WebView.
            if (!url.startsWith("http", false) && !url.startsWith("https", false)) {
                if (url.startsWith("intent", false)) {
                    // An intent: link is always claimed, even when it fails to parse or has no
                    // usable fallback, so the WebView never tries to load it.
                    overrideResult = true
                    try {
                        val browserIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        val fallbackUrl = browserIntent.getStringExtra("browser_fallback_url")
                        fallbackUrl?.let {
                            val scheme = Uri.parse(it).scheme
                            // Only an http or https fallback is loaded; a fallback with any other
                            // scheme, or none at all, is ignored.
                            if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
                                val webview2 = (activity as WebViewActivity).webView
                                webview2.loadUrl(it)
                            }
                        }
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                    }
                }
            }
            return overrideResult
        }
    }
}
