/*
 * DialogContent returns a ColumnScope composable whose meaning of state and onAction depends on
 * mode. Mode 0 treats state as a MutableState<String> note and onAction as a one-argument submit
 * function. Any other mode treats state as a List<Product> and, for stores only, treats onAction
 * as a no-argument edit action. Callers must pass types that match the mode, because each branch
 * casts them.
 */
package app.ui4

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttons.TextActionButton
import callbacks.StateCallback
import color.AppColors
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R
import handlers.BoundCallback
import kotlin.Function
import comparisons.ComparisonsKt.e
import comparisons.ComparisonsKt.q
import q0.d
import T.f
import T.k
import W0.i
import app.map.events.StateSetter
import notes.NoteActions

// mode 0: note dialog (state is the note text); otherwise: products card (state is the product list)
@Suppress("UNCHECKED_CAST")
fun DialogContent(
    isStore: Boolean,
    onAction: Function<*>,
    state: Any,
    mode: Int
): @Composable ColumnScope.() -> Unit = {
    when (mode) {
        // The text input's setter, the NoteActions callback and the submit button's callback all
        // receive this same note state object.
        0 -> {
            // The cast is unchecked, so at runtime only the MutableState type is verified and the
            // String argument is erased.
            val note = state as MutableState<String>
            // The hint text depends on isStore, using the store note resource for stores and the
            // driver note resource otherwise.
            q(
                note.value,
                Modifier.fillMaxWidth(),
                stringResource(
                    if (isStore) R.string.add_note_store
                    else R.string.add_note_driver
                ),
                5,
                onValueChange = remember { StateSetter(note as W.f0, 3) }
            )
            // remember has no keys here, so the callback built on first composition is kept across
            // recompositions and stays bound to the note object seen then.
            NoteActions(remember { StateCallback(note, 28) })
            // This is a checked cast to a one-argument function, so passing a no-argument lambda
            // in mode 0 throws ClassCastException at this line.
            val onSubmit = onAction as Function1<*, *>
            // The callback is remembered with onSubmit as its key, so a new submit function
            // rebuilds it, but a new note object alone does not.
            AppButton(
                text = stringResource(R.string.feedback_submit),
                modifier = Modifier.fillMaxWidth(),
                textColor = MaterialTheme.colorScheme.f,
                backgroundColor = Color.d,
                onClick = remember(onSubmit) { BoundCallback(15, onSubmit, note) }
            )
        }

        else -> {
            // In the header row the title sits at the start, and the weighted spacer pushes any
            // edit button to the end.
            Row(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.products_title),
                    style = MaterialTheme.typography.k.copy(fontWeight = FontWeight.i)
                )
                Spacer(modifier = Modifier.weight(1f))
                // onAction is cast only inside this branch, so callers that are not stores may
                // pass any Function without a failure.
                if (isStore) {
                    TextActionButton(
                        text = stringResource(R.string.edit_title),
                        width = 70,
                        onClick = onAction as () -> Unit
                    )
                }
            }
            // This divider, together with the 8dp spacers before and after the list, frames the
            // scrolling product row.
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            Spacer(modifier = Modifier.height(8.dp))
            // A remembered scroll state keeps the scroll position across recompositions, so
            // products wider than the screen can be swiped, with 8dp between items.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                (state as List<Product>).forEach {
                    // e is called once per product in list order, so an empty list leaves only the
                    // header, the divider and the two spacers.
                    e(it)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
