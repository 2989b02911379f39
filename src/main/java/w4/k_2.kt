/*
 * Draws one radio option row. The same onClick goes to the row's selectable modifier and to the
 * RadioButton, so a tap on the row or on the button selects the option.
 */
package w4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** An option of a list: its radio button and label; a tap on the row chooses it. */
object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(isSelected: Boolean, label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        // The row is built as a composable lambda and then run directly with the caller's composer
        // and changed flags of 0.
        val option: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().selectable(isSelected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(isSelected, onClick)
                Text(label)
            }
        }
        (option as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
