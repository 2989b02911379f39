package app.ui.rating

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.analytics.UiHelpers

/** The rating as five stars in the secondary colour (UiHelpers.RatingStars with its defaults). */
@Composable
fun drawSimpleRating(rating: Double) = UiHelpers.RatingStars(rating, MaterialTheme.colorScheme.secondary.value.toLong())
