// The app's design-system containers (card, panel) in their compiled form, and Hilt's
// EntryPoints.get, under the name the app uses.
package shared

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Holds two containers, card and panel, and entryPoint. Each container builds one composable
 * lambda and runs it at once in the composer handed in, with a changed mask of 0. entryPoint
 * passes holder first and entryPoint second to Hilt's EntryPoints.get.
 */
object SharedComponents {
    /**
     * A card of [containerColor] whose [content] is laid out in a column inside [contentPadding];
     * clickable when [onClick] is given. Bits 0, 1 and 4 of [defaults] select the default
     * modifier, elevation and shape.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier?,
        elevation: Float,
        containerColor: Long,
        contentPadding: PaddingValues,
        shape: Shape?,
        borderWidth: Float,
        borderColor: Any?,
        onClick: Function0<*>?,
        enabled: Boolean,
        unused1: Boolean,
        unused2: Boolean,
        unused3: Any?,
        unused4: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // content arrives as an untyped Function3, and this cast is unchecked, so nothing about
        // its argument types is verified here.
        val body = content as Function3<ColumnScope, Composer, Int, Unit>
        // A set bit 0 or a null modifier both give the bare Modifier. For example, defaults = 3
        // yields Modifier and, through bit 1, an elevation of 0f, whatever arguments were passed.
        val cardModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        // Bit 4 (value 16) or a null shape falls back to corners rounded by 8 dp.
        val cardShape = if ((defaults and 16) != 0 || shape == null) RoundedCornerShape(8.dp) else shape
        // Bit 1 (value 2) forces zero elevation; otherwise the float is used as dp.
        val cardElevation = if ((defaults and 2) != 0) 0f else elevation
        // The card is built inside this lambda so it can run in the caller's composer.
        // Color(containerColor.toULong()) rebuilds a colour from its packed 64-bit value, the form
        // in which AppColors stores its colours.
        val ui: @Composable () -> Unit = {
            val colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
            val elevations = CardDefaults.cardElevation(defaultElevation = cardElevation.dp)
            val inner: @Composable ColumnScope.() -> Unit = {
                Column(Modifier.padding(contentPadding)) { body.invoke(this, currentComposer, 0) }
            }
            if (onClick != null) {
                // Only the clickable Card overload takes enabled, so enabled matters only when
                // onClick is given.
                Card(onClick = onClick as () -> Unit, modifier = cardModifier, enabled = enabled, shape = cardShape, colors = colors, elevation = elevations, content = inner)
            } else {
                // Without onClick the card does not respond to taps.
                Card(modifier = cardModifier, shape = cardShape, colors = colors, elevation = elevations, content = inner)
            }
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A rounded surface of [containerColor] whose [content] is a column inside [contentPadding],
     * its children [spacing] apart and aligned by [horizontalAlignment].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun panel(
        modifier: Modifier,
        spacing: Float,
        containerColor: Long,
        contentPadding: PaddingValues,
        cornerRadius: Float,
        unused1: Any?,
        enabled: Boolean,
        horizontalAlignment: Alignment.Horizontal,
        unused2: Boolean,
        unused3: Boolean,
        unused4: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        // This is the same unchecked cast of content to a ColumnScope block as in card.
        val body = content as Function3<ColumnScope, Composer, Int, Unit>
        // modifier is applied as passed, and cornerRadius becomes the surface's rounded shape in
        // dp.
        val ui: @Composable () -> Unit = {
            Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius.dp), color = Color(containerColor.toULong())) {
                // Padding sits inside the surface. spacedBy puts spacing only between children, so
                // three children with spacing 8 get two 8 dp gaps and none at the edges.
                Column(
                    modifier = Modifier.padding(contentPadding),
                    verticalArrangement = Arrangement.spacedBy(spacing.dp),
                    horizontalAlignment = horizontalAlignment
                ) { body.invoke(this, currentComposer, 0) }
            }
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** EntryPoints.get: the generated component of [holder], as [entryPoint]. */
    @JvmStatic
    fun entryPoint(entryPoint: Class<*>, holder: Any): Any = dagger.hilt.EntryPoints.get(holder, entryPoint)
}
