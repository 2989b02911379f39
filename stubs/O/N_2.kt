// Stand-in: Compose foundation's default Box measure policy (content at the top start, constraints
// not propagated) under the name the app uses.
package O

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object N_2 {
    @JvmField
    val a: MeasurePolicy = D.p_2.e(Alignment.TopStart, false)
}
