// Stand-in: Compose UI's ContentScale companion under the name the app uses (a is Crop).
package G0

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop
}
