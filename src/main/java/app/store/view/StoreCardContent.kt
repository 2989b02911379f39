/*
 * Composes a store card body in one of four layouts picked by kind, all reading from the same
 * Store. Kind 1 shows a trimmed name and a formatted km distance, the default kind a caption then
 * the full name, kind 0 the image, name and raw distance, and kind 2 a row built around a nested
 * kind-1 card, so edits to kind 1 also change kind 2. The scope argument matters only for kind 2,
 * which needs a RowScope.
 */
package app.store.view

import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.support.LabeledText
import app.loader.RoundedSurface
import color.ColorSchemeLocal
import color.TextComposables
import color.TypographyLocal
import com.quanebex.core.model.orders.Store
import com.quanebex.gasable.R
import font.ColorPalette
import image.ImageStyle
import comparisons.ComparisonsKt.C
import comparisons.ComparisonsKt.s
import comparisons.ComparisonsKt.t
import layout.RowScope
import resources.StringResources

class StoreCardContent(
    private val store: Store,
    private val kind: Int
) {
    /**
     * scope is typed Any because only kind 2 uses it; kind 2 casts it to RowScope and throws
     * ClassCastException for anything else, so callers must pass a row scope for that kind.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Kinds 0, 1 and 2 have their own layouts; every other value, negatives included, takes
        // the else branch.
        when (kind) {
            0 -> {
                s(store.image, c_2.e(c_2.d(Modifier, 1f), 150f), R.drawable.logo)
                val name = store.name
                val m0 = c_2.d(Modifier, 1f)
                val typography = TypographyLocal.current
                TextComposables.text(
                    name,
                    m0,
                    0L,
                    0L,
                    null,
                    ColorPalette.titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.i
                )
                // Distance goes to C as the raw value, whereas kind 1 formats it through a string
                // resource.
                C(store.distance)
            }
            1 -> {
                // Example: a 25-character name keeps characters 0 to 19, while a name of 20
                // characters or fewer is shown whole.
                val nameRaw = store.name
                // Long store names are cut to their first 20 characters
                val name = if (nameRaw.length > 20) nameRaw.substring(0, 20) else nameRaw
                val typography = TypographyLocal.current
                val colors = ColorSchemeLocal.current
                TextComposables.text(
                    name,
                    null,
                    colors.primaryText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    typography.j
                )
                // store.distance is the only format argument, wrapped in an array, and fills the
                // store_distance_km resource.
                val formattedDistance = StringResources.getFormattedString(
                    R.string.store_distance_km,
                    arrayOf(store.distance)
                )
                val typography2 = TypographyLocal.current
                val colors2 = ColorSchemeLocal.current
                TextComposables.text(
                    formattedDistance,
                    null,
                    colors2.accent,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography2.j
                )
            }
            2 -> {
                // The caller's scope must be a RowScope here, since weight below is reached
                // through it.
                val row = scope as RowScope
                // The rating text is the fixed literal 5.0, not a value taken from the store.
                LabeledText(
                    "5.0",
                    null,
                    ColorSchemeLocal.current.accent,
                    0L,
                    30f,
                    0L,
                    null,
                    null,
                    0L,
                    16f,
                    null,
                    null,
                    null,
                    0.0f,
                    0L,
                    null
                )
                // A kind-1 card for the same store is made here and drawn inside the surface, so
                // it shows the trimmed name and the km distance.
                val inited = StoreCardContent(store, 1)
                val cardModifier = Modifier
                // weight is only reachable inside the row scope, hence the with(row) block around
                // the plain Modifier.
                RoundedSurface(
                    with(row) { cardModifier.weight(1f, true) },
                    4,
                    null
                ) { inited(this) }
                // The thumbnail appears only when the image string is non-empty; an empty image
                // leaves the row with just the label and the surface.
                if (store.image.length > 0) {
                    t(store.image, c_2.j(Modifier, 80f, 50f), 0, "", ImageStyle.thumbnail, false, null)
                }
            }
            else -> {
                // Default layout: the store_name_title caption in the secondary text color, then
                // the name.
                val label = StringResources.getString(R.string.store_name_title)
                val typography = TypographyLocal.current
                val colors = ColorSchemeLocal.current
                TextComposables.text(
                    label,
                    null,
                    colors.secondaryText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography.j
                )
                // Unlike kind 1, the name here is not cut to 20 characters.
                val name = store.name
                val typography2 = TypographyLocal.current
                val colors2 = ColorSchemeLocal.current
                TextComposables.text(
                    name,
                    null,
                    colors2.primaryText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    typography2.j
                )
            }
        }
    }
}
