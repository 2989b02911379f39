/*
 * Shows a 60dp-wide avatar beside a column holding the user's name and, optionally, one more line
 * of primary-colored text. The row takes whatever modifier the caller passes, so a caller such as
 * the weighted option row decides its width.
 */
package app.ui.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.screen.isCompactScreen
import app.loader.MyColumn
import app.layouts.MyRow
import com.quanebex.gasable.R

@Composable
fun UserProfileHeader(
    userName: String,
    showChevron: Boolean,
    modifier: Modifier = Modifier,
) {
    MyRow(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The avatar's content description is the user name, so accessibility services read the
        // name rather than a fixed label.
        Image(
            painter = painterResource(R.drawable.ic_user_avatar),
            contentDescription = userName,
            modifier = Modifier.width(60.dp)

        )

        // No gap between the avatar and the texts on compact screens
        MyColumn(
            padding = if (isCompactScreen()) 0.dp else 8.dp
        ) {
            // A single line with ellipsis keeps long names from growing the row vertically.
            Text(
                text = userName,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.W900,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The extra text line is the only thing showChevron changes; no chevron icon is drawn.
            if (showChevron)
                Text(
                    text = stringResource(id = R.string.profile_see),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary
                )
        }
    }
}
