// Stand-in: Compose UI's DrawModifierKt (drawBehind) under the name the app uses.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    /** modifier.drawBehind(onDraw) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, onDraw: Function1<*, Unit>?): Modifier =
        (modifier ?: Modifier).drawBehind(onDraw as DrawScope.() -> Unit)
}
