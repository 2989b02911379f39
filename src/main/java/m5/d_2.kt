package m5

import app.ui.theme2.ActiveColorTokens

/**
 * The app's colours under the field names its compiled screens read, as packed colours.
 */
object d_2 {
    /** The light background of small link chips: the background colour. */
    @JvmField
    val h: Long = ActiveColorTokens.i
}
