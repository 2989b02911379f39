// Stand-in: material3's ColorScheme under the name the app uses; its colours are read under their
// compiled field names as packed colours (a primary, f secondary, n background, p surface, q on-surface); P is the
// navigation bar items' default colours, built once per scheme.
package T

import androidx.compose.material3.ColorScheme

typealias t_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** secondary */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** tertiary */
val ColorScheme.j: Long get() = tertiary.value.toLong()

/** background */
val ColorScheme.n: Long get() = background.value.toLong()

/** surface */
@get:JvmName("getSurface")
val ColorScheme.p: Long get() = surface.value.toLong()

/** onSurface */
val ColorScheme.q: Long get() = onSurface.value.toLong()

private val navigationBarDefaults = java.util.WeakHashMap<ColorScheme, C0_2>()

/** The navigation bar items' default colours cached on the scheme. */
var ColorScheme.P: C0_2?
    get() = navigationBarDefaults[this]
    set(value) {
        navigationBarDefaults[this] = value
    }
