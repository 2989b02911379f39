// Stand-in: androidx.core's TextViewCompat API 24 helpers under the name the app uses.
package textcompat

import android.icu.text.DecimalFormatSymbols
import java.util.Locale

object Api24Helper {
    @JvmStatic
    fun decimalFormatSymbols(locale: Locale): DecimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
}
