package notes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/** The note field's action: a button that clears the note ([onClear]). */
@Composable
fun NoteActions(onClear: () -> Unit) {
    TextButton(onClick = onClear) {
        Text(stringResource(R.string.note_clear))
    }
}
