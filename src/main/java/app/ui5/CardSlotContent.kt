/*
 * Builds a card's search slot and a padded, colored container for other slot content.
 * CardSlotContent puts a search icon before a borderless, single-line text field with a
 * transparent background. The field's text lives in a MutableState owned by the caller, so the
 * caller can read the query from that state and also receive each edit through onValueChange.
 * CardSlotExtra places a full-size inner box, which carries the extra modifier and hosts the
 * content, inside a padded box with a background color.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme2.ActiveColorTokens
import com.quanebex.gasable.R
import comparisons.ComparisonsKt.l

/**
 * The RowScope receiver means this must be called inside a Row, where the icon and the field sit
 * side by side. Through the focus requester, callers can move focus into the field from code.
 */
@Composable
fun RowScope.CardSlotContent(
    tint: Color,
    focusRequester: FocusRequester,
    state: MutableState<String?>,
    onValueChange:(String) -> Unit
){
    // The icon's tint comes from the caller, while the field's colors come from the theme. The
    // same string resource serves as the icon's description and as the placeholder text.
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = stringResource(R.string.products_search),
        tint = tint
    )

    // A null state shows as empty text. Each edit is written to the state before the callback
    // runs, so the callback sees the state already updated. All container and border colors are
    // transparent, so only the text, placeholder and cursor show over whatever lies behind the
    // row.
    OutlinedTextField(
        value = state.value ?: "",
        onValueChange = {
            state.value = it
            onValueChange(it)
        },
        modifier = Modifier.focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.bodyLarge,
        placeholder = {
            Text(text = stringResource(R.string.products_search))
        },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            focusedPlaceholderColor = ActiveColorTokens.hint
        )
    )


}

// Padded, full-size background box with the given content layered on top.
@Composable
fun CardSlotExtra(
    paddingValues: PaddingValues,
    backgroundColor: Color,
    action: () -> Unit,
    extraModifier: Modifier,
    content: @Composable BoxScope.() -> Unit
){
    // Padding comes before fillMaxSize and background, so the colored area is inset by
    // paddingValues and does not paint under the padding.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)
    ) {
        l(action)

        // extraModifier is chained after fillMaxSize, so any size it sets stays within the
        // full-size constraint already applied. Content runs in this inner box's BoxScope, so its
        // alignments refer to this box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(extraModifier)
        ) {
            content()
        }
    }
}
