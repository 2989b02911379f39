// Stand-in: Compose text's LocaleSpan factory (android.text.style.LocaleSpan of a locale list) under the name the app uses.
package spans

import android.os.LocaleList
import android.text.style.LocaleSpan

object LocaleSpanFactory {
    @JvmStatic
    fun create(locales: LocaleList): LocaleSpan = LocaleSpan(locales)
}
