// The app theme's colour constants, as packed Compose colours, under the name the app uses.
package theme

import androidx.compose.ui.graphics.Color

object AppColors {
    @JvmField
    val starColor: Long = Color(0xFFFFC107).value.toLong()

    /** A card's title: the dark text colour. */
    @JvmField
    val titleColor: Long = Color(0xFF1C1C1C).value.toLong()

    /** The surface behind a card's image: the app's light background (#F5F5F5). */
    @JvmField
    val surfaceColor: Long = Color(0xFFF5F5F5).value.toLong()

    /** The divider colour. */
    @JvmField
    val divider: Long = Color(0xFFE0E0E0).value.toLong()

    /** The content colour on the accent colour. */
    val onAccent: Color = Color.White

    /** The primary colour: the app's blue (#008CE9). */
    @JvmField
    val primary: Long = Color(0xFF008CE9).value.toLong()

    /** The container colour of the plain action button: the primary colour. */
    @JvmField
    val actionText: Long = primary

    /** The text colour on filled buttons. */
    @JvmField
    val buttonText: Long = Color.White.value.toLong()

    /** Secondary (muted) text: the app's gray (#7A7A7A). */
    @JvmField
    val mutedText: Long = Color(0xFF7A7A7A).value.toLong()

    /** The background of chips: the app's light background (#F5F5F5). */
    @JvmField
    val chipBackground: Long = Color(0xFFF5F5F5).value.toLong()

    /** The background of round icon buttons: the surface colour. */
    @JvmField
    val iconBackground: Long = Color.White.value.toLong()
}
