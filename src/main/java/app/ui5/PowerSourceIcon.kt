/*
 * Draws a station image scaled by size. When showBadge is set, a rounded badge that renders the
 * power source comes first in the column.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.gasable.R
import app.payment.ui.ItemContentRenderer

class PowerSourceIcon(
    private val showBadge: Boolean,
    private val size: Float,
    private val powerSource: PowerSource,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        if (showBadge) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = androidx.compose.ui.graphics.Color(q0.u_2.d.toULong()),
            ) {
                // The renderer's invoke takes the composer and a changed-flags argument
                // explicitly, passed here as currentComposer and 0.
                ItemContentRenderer(powerSource, 8).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        // The image is 35 by 50 dp times size, so 1.2f gives 42 by 60 dp.
        Image(
            painterResource(R.drawable.station_internal),
            "",
            modifier = Modifier.size((35 * size).dp, (50 * size).dp),
            contentScale = G0.j_2.a,
        )
    }
}
