/*
 * Shows a payment checkout page in a WebView, loading the URL passed in the "POINT_URL" intent
 * extra. JavaScript and DOM storage are turned on for that page. Back navigation first steps
 * through the WebView's own history. Once there is no history left, the activity returns RESULT_OK
 * with paymentStatus "0" and finishes. The back-press callback and onKeyDown both follow this same
 * rule.
 */
package com.quanebex.gasable.payment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import databinding.PaymentWebViewBinding
import app.hilt.PaymentWebViewClient

class PaymentWebViewActivity : BaseActivity() {

    lateinit var binding: PaymentWebViewBinding

    /**
     * Set in onCreate before it is loaded. It holds an empty string when there is no intent or no
     * "POINT_URL" extra.
     */
    lateinit var loadUrl: String
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sectionHeader.toolbar.title = getString(R.string.payment_point_checkout)
        setupToolbar(binding.sectionHeader.toolbar)

        // Retrieve the URL from the Intent
        loadUrl = intent?.getStringExtra("POINT_URL").orEmpty()
        // Configure WebView settings
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = PaymentWebViewClient(this, 0)
        binding.webView.visibility = DEFAULT_VALUE

        // Load the payment URL in the WebView
        binding.webView.loadUrl(loadUrl)
        showLoading()
        // The back press only leaves the screen once the WebView cannot go back any further.
        setBackPressCallback {
            if (binding.webView.canGoBack() == true) {
                binding.webView.goBack()  // Go back if WebView has history
            }else {
                val intent = Intent()
                intent.putExtra("paymentStatus", "0")
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }

    // Handle back button press
    @Suppress("DEPRECATION")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()  // Go back if WebView has history
                // Returning true consumes the key, so super.onKeyDown never sees this press.
                return true
            }
            val intent = Intent()
            intent.putExtra("paymentStatus", "0")
            setResult(RESULT_OK, intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
