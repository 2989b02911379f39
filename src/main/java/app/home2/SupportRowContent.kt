/*
 * Defines a fixed row body for the help entry: a tinted support icon, an 8 dp gap, then the help
 * label. Since it is a RowScope lambda, it can be passed wherever row content of that type is
 * taken.
 */
package app.home2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.gasable.R

/**
 * The label is limited to one line, so a longer help text cannot make the row taller.
 */
val SupportRowContent: @Composable RowScope.() -> Unit = {
	Icon(
		painter = painterResource(R.drawable.ic_baseline_support_agent_24),
		contentDescription = "",
		tint = MaterialTheme.colorScheme.secondary
	)
	Spacer(Modifier.width(8.dp))
	Text(
		modifier = Modifier.padding(2.dp),
		text = stringResource(R.string.home_help),
		maxLines = 1,
		style = MaterialTheme.typography.bodyMedium
	)
}
