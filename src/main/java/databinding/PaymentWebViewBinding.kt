/*
 * Binds the payment page layout: a toolbar section wrapped in its own binding, plus the web view.
 * inflate creates the layout without a parent and checks that both views exist.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.checkout2.SectionToolbarBinding
import com.quanebex.gasable.R

/**
 * View binding of `activity_payment_web_view`: the toolbar and the web view of the checkout page.
 */
class PaymentWebViewBinding(
    @JvmField val root: View,
    @JvmField val sectionHeader: SectionToolbarBinding,
    @JvmField val webView: WebView
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PaymentWebViewBinding {
            val view = inflater.inflate(R.layout.activity_payment_web_view, null, false)
            // The header is looked up first. If both views are missing, only the header is named
            // in the exception.
            val header = ViewBindings.findChildViewById<View>(view, R.id.section_header)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.section_header))
            // The lookup is typed to WebView, so a view of another type under this id fails when
            // the binding is built.
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.web_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.web_view))
            return PaymentWebViewBinding(view, SectionToolbarBinding.bind(header), webView)
        }
    }
}
