// Stand-in: androidx.core's HtmlCompat API 24 helper under the name the app uses.
package html

import android.text.Html
import android.text.Spanned

object HtmlApi24 {
    @JvmStatic
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
