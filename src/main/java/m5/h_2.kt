package m5

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme2.ActiveColorTokens

/** The app's borders under the field names its compiled screens read: a, the orders' cards (thin, light). */
object h_2 {
    @JvmField
    val a: BorderStroke = BorderStroke(1.dp, Color(ActiveColorTokens.q.toULong()))
}
