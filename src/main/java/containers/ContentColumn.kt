package containers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A column whose children are 8dp apart. */
@Composable
fun MyColumn(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
}

/** The scroll position of a scrolling content column, kept across recompositions. */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()

/** Scrolls the content vertically with [state]. */
fun Modifier.scrollContent(state: ScrollState): Modifier = verticalScroll(state)
