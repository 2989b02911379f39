// Stand-in: androidx.core's ViewCompat (its weak map of per-view state) under the name the app uses,
// and the AppBarLayout inset state its insets listener works on.
package viewcompat

import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.AppBarLayout
import java.lang.reflect.Field
import java.util.WeakHashMap

object ViewSupport {
    @JvmField val weakMap = WeakHashMap<Any, Any>()

    internal val lastInsetsField: Field by lazy {
        AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
    }
}

/** AppBarLayout's own (private) last window insets, which its layout reads. */
var AppBarLayout.lastInsets: WindowInsetsCompat?
    get() = ViewSupport.lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = ViewSupport.lastInsetsField.set(this, value)

/** AppBarLayout's getTopInset(): the top system window inset of its last insets, 0 without. */
val AppBarLayout.topInset: Int
    get() = lastInsets?.systemWindowInsetTop ?: 0
