// Stand-in: material3's HorizontalDivider(modifier, thickness, color) (c), OutlinedButton (f), Card (b)
// and CardDefaults.cardColors(containerColor) (h) under
// the name the app uses, run in the caller's composer; bit n of defaults takes the default for
// parameter n.
package T

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object f1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // The changed argument is dropped and the divider is run with 0.
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong())
            )
        }
        (divider as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?,
        elevation: androidx.compose.material3.ButtonElevation?,
        border: Any?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // With bit 64 set, the default border is built from the enabled argument as passed, even
        // when bit 4 has made enabled true. The library builds its default border from the
        // resolved enabled. As elsewhere, changed is dropped.
        val button: @Composable () -> Unit = {
            androidx.compose.material3.OutlinedButton(
                onClick = onClick,
                modifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = if (defaults and 8 != 0 || shape == null) androidx.compose.material3.ButtonDefaults.outlinedShape else shape,
                colors = if (defaults and 16 != 0 || colors == null) androidx.compose.material3.ButtonDefaults.outlinedButtonColors() else colors,
                elevation = if (defaults and 32 != 0) null else elevation,
                border = if (defaults and 64 != 0) androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(enabled)
                    else (border as? y.v_2)?.stroke ?: border as androidx.compose.foundation.BorderStroke?,
                contentPadding = if (defaults and 128 != 0 || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (defaults and 256 != 0) null else interactionSource,
                content = { runtime.invokeWithScope(content, this) },
            )
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Card(modifier, shape, colors, elevation, border, content); bit n of defaults takes the default for parameter n. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        modifier: Modifier?,
        shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.CardColors?,
        elevation: androidx.compose.material3.CardElevation?,
        border: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val card: @Composable () -> Unit = {
            androidx.compose.material3.Card(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                shape = if (defaults and 2 != 0 || shape == null) androidx.compose.material3.CardDefaults.shape else shape,
                colors = if (defaults and 4 != 0 || colors == null) androidx.compose.material3.CardDefaults.cardColors() else colors,
                elevation = if (defaults and 8 != 0 || elevation == null) androidx.compose.material3.CardDefaults.cardElevation() else elevation,
                border = if (defaults and 16 != 0) null else (border as? y.v_2)?.stroke ?: border as androidx.compose.foundation.BorderStroke?,
                content = { runtime.invokeWithScope(content, this) },
            )
        }
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(containerColor: Long, composer: Composer, changed: Int): androidx.compose.material3.CardColors {
        val colors: @Composable () -> androidx.compose.material3.CardColors = {
            androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
        }
        return (colors as (Composer, Int) -> androidx.compose.material3.CardColors).invoke(composer, 0)
    }
}
