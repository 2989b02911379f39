/*
 * Lists the app's languages under a title, and each row can be tapped. A row is marked chosen when
 * its code matches the current code from user storage, which falls back to "en" when nothing is
 * saved. One ActionHandler, remembered per view model, receives every tapped code.
 */
package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout2.LanguageManager
import app.storage.UserStorage
import com.quanebex.gasable.R
import layout.RowScopeImpl

/**
 * The settings sheet: the app's languages, the one in use checked (ComposeSlotLambda kind 0); a
 * tap hands the language to ActionHandler, which sends it to the backend and switches the app.
 */
@Composable
fun SettingsContent(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // An empty saved code counts as "en", so on first run the row with code "en", if listed, shows
    // as chosen.
    val current = UserStorage.userStorage.getCurrentKey().ifEmpty { "en" }
    // The handler is keyed only on viewModel. current, onDismiss, scope and context are captured
    // once and are not refreshed when only they change.
    val onSelect = remember(viewModel) { ActionHandler(current, onDismiss, scope, viewModel, context) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.select_language), style = MaterialTheme.typography.titleMedium)
        for ((code, name) in LanguageManager.getInstance().languageNames) {
            Row(Modifier.fillMaxWidth().clickable { onSelect(code) }.padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The chosen state is passed as a lambda that compares this row's code with
                // current. The slot receives RowScopeImpl.instance as its scope.
                ComposeSlotLambda({ code == current }, name, 5)(RowScopeImpl.instance, currentComposer, 0)
            }
        }
    }
}
