/*
 * Draws a fixed-size circle holding the first character of the reviewer's first name, in the
 * theme's secondary container colours.
 */
package app.order.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.products.Reviewer

/** The reviewer's initial in a circle. */
@Composable
fun ReviewerAvatar(reviewer: Reviewer) {
    // The CircleShape background makes the 32 dp box round, and the centred alignment places the
    // letter in its middle.
    Box(Modifier.size(32.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape), contentAlignment = Alignment.Center) {
        // take(1) gives an empty string for an empty first name, so the circle is then drawn with
        // no letter.
        Text(reviewer.firstName.take(1), color = MaterialTheme.colorScheme.onSecondaryContainer)
    }
}
