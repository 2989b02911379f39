/*
 * A full-width continue button for the home catalog; a tap calls onContinue only.
 */
package app.home2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/** The bar under HomeContentLambda's catalog: its continue button runs [onContinue]. */
@Composable
fun HomeBottomBar(onContinue: () -> Unit, @Suppress("UNUSED_PARAMETER") onEvent: (HomeUiEvent) -> Unit) {
    Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.continue_text))
    }
}
