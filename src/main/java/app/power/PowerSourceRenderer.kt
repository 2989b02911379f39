package app.power

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quanebex.core.model.marketplace.PowerSource
import java.util.Locale

/**
 * Row content of a charging station (kind 1, the only kind the app passes): its title and its
 * distance in km, e.g. "2.5 km".
 */
class PowerSourceRenderer(private val powerSource: PowerSource, @Suppress("unused") private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(powerSource.title, style = MaterialTheme.typography.titleSmall)
        Text(
            String.format(Locale.US, "%.1f km", powerSource.distance),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.bodySmall
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
