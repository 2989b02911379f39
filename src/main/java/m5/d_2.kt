package m5

import app.ui.theme2.ActiveColorTokens

/**
 * The app's colours under the field names its compiled screens read, as packed colours.
 */
object d_2 {
    /** The light background of small link chips: the background colour. */
    @JvmField
    val h: Long = ActiveColorTokens.i

    /** The border of a selected action card: the theme's primary colour. */
    @JvmField
    val a: Long = ActiveColorTokens.a

    /** The background of a selected action card: a light tint of the primary colour. */
    @JvmField
    val b: Long = androidx.compose.ui.graphics.Color(0xFFE5F3FD).value.toLong()

    /** The border of an action card not selected: the thin border colour. */
    @JvmField
    val f: Long = ActiveColorTokens.q

    /** Values such as an order's number: the dark text colour. */
    @JvmField
    val l: Long = ActiveColorTokens.c

    /** The background of a recurring order's details: the background colour. */
    @JvmField
    val n: Long = ActiveColorTokens.i

    /** The background of an action card not selected: the surface colour. */
    @JvmField
    val s: Long = ActiveColorTokens.l
}
