/*
 * Draws the label of the outlined more info button. Unless the flag test and composer allow
 * skipping, it loads the more_info string resource and emits it with the style and color read from
 * the composer, using padding values 32 and 8.
 */
package app.reward.ui

import T.E1_2
import T.K1_2
import T.L1_2
import T.t_2
import T.v_2
import W.o_2
import W.s_2
import W.*
import T.*
import com.quanebex.gasable.R

/**
 * Content of the outlined "more info" button.
 */
object OutlinedMoreInfoButton : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as o_2
        // As in the other contents, changed 16 may skip, while any value with bit 0 set, such as
        // 17, always draws.
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as s_2).y()) {
            composer.M()
        } else {
            val text = N2.s_2.P(composer, R.string.more_info)
            val typographyLocal = L1_2.a
            val composerImpl = composer as s_2
            val style = (composerImpl.l(typographyLocal) as K1_2).j
            val color = (composerImpl.l(v_2.a) as t_2).f
            E1_2.b(
                text, androidx.compose.foundation.layout.a_2.k(j0.o_2.a, 32f, 8f), color, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
            )
        }
        return Unit
    }
}
