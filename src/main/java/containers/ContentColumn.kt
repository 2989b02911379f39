package containers

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scroll position of a scrolling content column, kept across recompositions. */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()

/** Scrolls the content vertically with [state]. */
fun Modifier.scrollContent(state: ScrollState): Modifier = verticalScroll(state)
