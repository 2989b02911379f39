/*
 * Builds a full-size screen box with a main body, an optional panel under it and an optional
 * footer over the bottom edge. Box children stack in order: the header action, then a Column with
 * body and panel, then the footer. Because the footer is outside the Column, it overlaps the body
 * instead of pushing it up. innerPadding insets the whole box, while padding applies only to the
 * panel and the footer.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

@Composable
fun ExpandableFooterContent(
    innerPadding: PaddingValues,
    backgroundColor: Color,
    headerContent: (() -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    expandedContent: (@Composable () -> Unit)?,
    scrollEnabled: Boolean,
    clickable: Modifier,
    border: Dp,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable () -> Unit,
    padding: PaddingValues
) {
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        HeaderAction(headerContent)

        Column {
            // The weight(1f) passed when a panel exists lets the body take only the height left
            // after the panel is measured; without a panel, fillMaxSize claims the whole column.
            // clickable is appended last, after any scroll modifier.
            ContentBody(
                Modifier.fillMaxSize()
                    .thenIf(expandedContent != null, Modifier.weight(1f))
                    .thenIf(scrollEnabled, Modifier.verticalScroll(rememberScrollState()))
                    .then(clickable),
                border,
                horizontalAlignment,
                content
            )

            if (expandedContent != null) {
                // zIndex 2f draws the panel above siblings that keep the default z order.
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .zIndex(2f)
                ) {
                    expandedContent()
                }
            }
        }

        // Footer
        if (footerContent != null) {
            // Aligned to the BottomCenter of the outer box with zIndex 2f, so it floats over the
            // lower part of the body and the panel.
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter)
                    .zIndex(2f)
            ) {
                footerContent()
            }
        }
    }
}
