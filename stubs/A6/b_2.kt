// Stand-in: Compose UI text's AndroidFontLoader (loads fonts with a context) under the name the app
// uses.
package A6

import android.content.Context

class b_2(context: Context, private val kind: Int) {
    val context: Context = context.applicationContext ?: context
}
