package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.loader.PromoBanner

/**
 * Row [content] (invoked with the row's scope, the Composer and the change flags), its items 16dp
 * apart and laid out left to right whatever the language's direction.
 */
@Composable
fun showLtrContent(content: Function3<Any?, Any?, Any?, Unit>) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        PromoBanner(spacing = 16.dp) { content(this, currentComposer, 0) }
    }
}
