/*
 * Builds the top bar and the delivery-address block of the location screen. Text comes in as
 * lambdas and taps as callbacks, so the caller owns navigation, search and updating. The back
 * variant pairs an arrow with a tappable search card that reuses AddressSearchRow. The close
 * variant pairs a close icon with a column reusing ProductsColumn. The address block stacks a
 * label, the address and a full-width update button.
 */
package app.location2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.layouts.MyCardRow
import app.loader.MyColumn
import app.compose.support.ActionButton
import com.quanebex.gasable.R
import comparisons.o
import color.ColorSchemeLocal
import color.TypographyLocal
import theme.AppColors

@Composable
fun ColumnScope.DeliveryAddressColumn(address: () -> String, onUpdate: () -> Unit) {
    o(
        stringResource(R.string.home_delivery_to),
        color = ColorSchemeLocal.current.secondaryContent,
        style = TypographyLocal.current.caption
    )
    // The address lambda is called during composition, so it is read again each time this column
    // recomposes.
    o(
        address(),
        color = ColorSchemeLocal.current.primaryContent,
        style = TypographyLocal.current.caption
    )
    // isLoading is fixed at false, so this button never shows a loading state, and a tap calls
    // onUpdate directly.
    ActionButton(
        text = stringResource(R.string.update_title),
        modifier = Modifier.fillMaxWidth(),
        color = ColorSchemeLocal.current.accent,
        icon = R.drawable.arrow_right,
        contentColor = AppColors.onAccent,
        isLoading = false,
        onClick = onUpdate
    )
}

@Composable
fun RowScope.NavigationBarBack(onBack: () -> Unit, onSearch: () -> Unit) {
    Icon(
        painter = painterResource(R.drawable.arrow_back),
        contentDescription = "",
        tint = ColorSchemeLocal.current.primaryContent,
        modifier = Modifier.clickable(onClick = onBack)
    )
    // Weight 1 with fill stretches the card over all width left beside the back icon, and the
    // whole card handles the search tap, not just its content.
    MyCardRow(
        modifier = Modifier.weight(1f, fill = true),
        color = ColorSchemeLocal.current.fieldBackground,
        contentPadding = PaddingValues(8.dp, 12.dp, 8.dp, 12.dp),
        cornerRadius = 8.dp,
        elevated = false,
        verticalAlignment = Alignment.CenterVertically,
        onClick = onSearch
    ) {
        AddressSearchRow()
    }
}

@Composable
fun RowScope.NavigationBarClose(onBack: () -> Unit, products: () -> String) {
    Icon(
        painter = painterResource(R.drawable.close),
        contentDescription = null,
        tint = ColorSchemeLocal.current.primaryContent,
        modifier = Modifier.clickable(onClick = onBack)
    )
    MyColumn(modifier = Modifier.weight(1f, fill = true), spacing = 4) {
        ProductsColumn(products)
    }
}
