package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The note sheet of [fragment]: LabelledSwitchContent's body; mode 1 themes it. */
@Composable
fun LogoutCoroutine(fragment: NoteFragment, mode: Int) {
    LabelledSwitchContent(fragment, mode).invoke(currentComposer, 0)
}
