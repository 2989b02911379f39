// The app's colour constants, as packed Compose colours, under the name the app uses.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** The secondary text gray (#7A7A7A). */
    @JvmField
    val baseColor: Long = Color(0xFF7A7A7A).value.toLong()

    /** A choice not selected: light gray. */
    @JvmField
    val inactive: Long = Color(0xFFBDBDBD).value.toLong()

    @JvmField
    val black: Long = Color.Black.value.toLong()

    @JvmField
    val cardColor: Long = Color.White.value.toLong()

    /** The text colour on the accent (badge) backgrounds. */
    @JvmField
    val onAccent: Long = Color.White.value.toLong()

    /** The text colour of a note to a store: the app's blue (#008CE9), apart from a driver note's. */
    @JvmField
    val storeColor: Long = Color(0xFF008CE9).value.toLong()

    /** The neutral (white) background of panels. */
    val neutral: Color = Color.White
}
