// Stand-in: Compose text's LocaleList factory (android.os.LocaleList of the given locales) under the name the app uses.
package localelist

import android.os.LocaleList
import java.util.Locale

object LocaleListFactory {
    @JvmStatic
    fun create(locales: Array<Locale>): LocaleList = LocaleList(*locales)
}
