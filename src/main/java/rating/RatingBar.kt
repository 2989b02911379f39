/*
 * Draws a row of five star icons coloured by a rounded rating. When the bar is editable, each star
 * is a tap target that reports its position.
 */
package rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Five stars, the first [rating] (rounded) of them in [activeColor] (amber unless given). Unless
 * [readOnly], tapping star n hands n to [onRatingChange].
 */
@Composable
fun RatingBar(
    rating: Double,
    modifier: Modifier = Modifier,
    activeColor: Color = Color(0xFFFFC107),
    inactiveColor: Color = Color(0xFFE0E0E0),
    starSize: Dp = 16.dp,
    readOnly: Boolean = false,
    onRatingChange: (Int) -> Unit = {}
) {
    // Math.round rounds halves up, so 3.5 lights four stars and 3.49 lights three. A rating of 0
    // or below lights none, and a rating above 5 lights all five.
    val filled = Math.round(rating).toInt()
    Row(modifier = modifier) {
        // Stars are numbered from 1, so onRatingChange receives a value from 1 to 5, never 0.
        for (star in 1..5) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (star <= filled) activeColor else inactiveColor,
                modifier = Modifier
                    .size(starSize)
                    .then(if (readOnly) Modifier else Modifier.clickable { onRatingChange(star) })
            )
        }
    }
}
