// Stand-in: Material's MaterialAttributes.resolve under the name the app uses.
package attrs

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

object ThemeAttributes {
    @JvmStatic
    fun resolve(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)
}
