/*
 * Draws a full-width white toolbar row: an optional clickable leading icon, a label limited to
 * maxLines, and an optional clickable trailing icon. A divider follows the row when showProgress
 * is true. Each icon appears only when its resource id is non-null, and each sends taps to its own
 * callback. Both icons use the theme's onSurface tint, whatever the label's color.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme2.ActiveColorTokens
import comparisons.ComparisonsKt.i

@Composable
fun ToolbarRowContent(
    paddingHorizontal: Float,
    paddingVertical: Float,
    showProgress: Boolean,
    leadingIconRes: Int?,
    trailingIconRes:Int?,
    onLeadingClick:() -> Unit,
    enabled:Boolean,
    label: String,
    maxLines: Int,
    onTrailingClick:() -> Unit
){
    // ---------- TOP PANEL ----------
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
    ) {
        // The Float padding values are converted with .dp, so 12f gives 12 dp on that axis.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // When there is no leading icon, its 8 dp spacer is dropped as well, so the label
            // starts right at the horizontal padding.
            if (leadingIconRes != null){
                // clickable is set on the icon itself, so the tap area is only as large as the
                // drawn icon.
                Icon(
                    painter = painterResource(leadingIconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = { onLeadingClick() }),
                    tint = MaterialTheme.colorScheme.onSurface
                )

                Spacer(modifier = Modifier.width(8.dp))
            }

            i {
                // maxLines limits how many lines the label may take. With the default overflow,
                // any extra text is clipped.
                Text(
                    text = label,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // No spacer comes before the trailing icon, so it sits directly after the label's end.
            if (trailingIconRes != null){
                Icon(
                    painter = painterResource(trailingIconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable(onClick = { onTrailingClick() }),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // The divider is drawn only when showProgress is true. Otherwise the white panel ends at
        // the row's bottom padding.
        if (showProgress){
            HorizontalDivider(
                color = ActiveColorTokens.divider
            )
        }

    }
}
