/*
 * Draws the address-search prompt in a row: a search icon tinted with the primary content colour,
 * followed by caption-style prompt text in the secondary colour. The object wraps the same
 * composable in the three-argument invoke shape (row scope, composer, change flags), so it can be
 * passed wherever that function type is expected.
 */
package app.location2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import color.ColorSchemeLocal
import color.TypographyLocal
import com.quanebex.gasable.R

@Composable
fun RowScope.AddressSearchRow() {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = "",
        tint = ColorSchemeLocal.current.primaryContent
    )
    Text(
        text = stringResource(R.string.location_search_address),
        color = ColorSchemeLocal.current.secondaryContent,
        style = TypographyLocal.current.caption
    )
}


/** The row in its compiled singleton form (ComposableSingletons' lambda): drawn in the given row. */
object AddressSearchRow : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The receiver lambda is cast to a plain three-argument function so the scope, composer
        // and flags pass straight through.
        val content: @Composable RowScope.() -> Unit = { AddressSearchRow() }
        (content as (RowScope, androidx.compose.runtime.Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
