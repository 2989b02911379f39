package app.paging.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanebex.gasable.R

/** The row a paged list shows when its first page failed to load. */
@Composable
fun LoadErrorItem() {
    Text(
        text = stringResource(R.string.list_load_error),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
    )
}

/** The row a paged list shows after its items when a further page failed to load. */
@Composable
fun LoadMoreErrorItem() {
    Text(
        text = stringResource(R.string.list_load_more_error),
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.error,
        textAlign = TextAlign.Center,
    )
}
