package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ScreenCallback
import com.quanebex.gasable.R

/**
 * The note sheet of [fragment]: a field holding the note to the driver and a save button that
 * hands the note to ScreenCallback kind 10. Mode 1 themes it and puts it on a surface.
 */
@Composable
fun LogoutCoroutine(fragment: NoteFragment, mode: Int) {
    if (mode == 1) {
        MaterialTheme { Surface { LogoutCoroutine(fragment, 0) } }
        return
    }
    var note by remember(fragment) { mutableStateOf(fragment.note) }
    val onSave = remember(fragment) { ScreenCallback(fragment, 10) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(
            value = note,
            onValueChange = {
                note = it
                fragment.note = it
            },
            label = { Text(stringResource(R.string.note_to_driver)) },
            modifier = Modifier.fillMaxWidth()
        )
        Button(onClick = { onSave(note) }, enabled = !fragment.isSubmitting, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }
}
