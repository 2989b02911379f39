package image

import androidx.compose.ui.layout.ContentScale

/** How the app's network images fill their bounds: a thumbnail is cropped to fill them. */
object ImageStyle {
    val thumbnail = ContentScale.Crop
}
