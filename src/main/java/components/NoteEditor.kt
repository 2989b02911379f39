package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.NoteContent
import com.quanebex.gasable.R

/**
 * The note sheet's editor: the first commit's header (app.ui4.NoteContent kind 0: "Add a note to the
 * store" when [isStore], else to the driver; its close button runs [onClose]), the field holding
 * [note] and a save button that hands the typed note to [onSave]. NoteFragment's flag that
 * LabelledSwitchContent hands in is the order type's isStore, as OrderConfirmationEventHandler sets it.
 */
@Composable
fun NoteEditor(isStore: Boolean, note: String, onSave: (String) -> Unit, onClose: () -> Unit) {
    var text by remember(note) { mutableStateOf(note) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        NoteContent(0, onClose, isStore).invoke(currentComposer, 0)
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = { Text(stringResource(R.string.note_to_driver)) },
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = { onSave(text) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }
}
