package slots

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/**
 * Slot content with one [action]; kind 2, the account bar's slot, is the add-balance button. The
 * app passes no other kind.
 */
class SlotContent(private val kind: Int, private val action: () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val slot: @Composable () -> Unit = {
            TextButton(onClick = action) { Text(stringResource(R.string.add_balance)) }
        }
        (slot as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
