/*
 * Draws a full-width white row with a 24 dp icon button, a label and a blank trailing area of the
 * same width. A divider follows the row when showProgress is true. Padding arrives as plain Float
 * values and is turned into dp. The icon comes from a drawable resource id that the caller
 * supplies.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.theme2.ActiveColorTokens
import comparisons.ComparisonsKt.i

@Composable
fun IconActionRowContent(
    paddingHorizontal: Float,
    paddingVertical: Float,
    showProgress: Boolean,
    onClick: () -> Unit,
    iconRes: Int,
    label:String,
    labelColor:Color,
    textStyle: TextStyle
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
    ) {

        // The Float padding is converted with .dp, so 16f gives 16 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The button is sized to 24 dp and is the row's only click target; tapping the label
            // does nothing. Its empty content description gives the icon no spoken label.
            IconButton(
                onClick = onClick,
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = ""
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            i {
                Text(
                    text = label,
                    color = labelColor,
                    style = textStyle
                )
            }

            // This 24 dp spacer matches the width of the leading button, so the label area has
            // equal space reserved at both ends.
            Spacer(modifier = Modifier.size(24.dp))
        }

        // The divider appears only when showProgress is true. Otherwise the white column ends
        // right after the row.
        if (showProgress){
            HorizontalDivider(
                color = ActiveColorTokens.divider
            )
        }
    }
}
