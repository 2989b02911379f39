/*
 * Draws a reward in two nested layers chosen by variant. Any variant other than 0 is the outer
 * layer: a full-size x1_2.a element with shape g_2.a(16), whose content is a RewardSurfaceContent
 * for the same reward and onClick. Variant 0 is the inner body. It reads a scope from the first
 * argument and emits the logo at full width and 150 high, then the full-width description. Next
 * comes a D.c_2.a element built from that scope, and last an f1_2.f button that gets onClick,
 * shape g_2.a(8), a border 2 wide in the outline color and the shared moreInfoButton content.
 */
package app.reward.ui

import D.w_2
import J.g_2
import T.E1_2
import T.K1_2
import T.L1_2
import T.f1_2
import T.t_2
import T.v_2
import T.x1_2
import W.o_2
import W.s_2
import W.*
import T.*
import com.quanebex.core.model.menu.Reward
import comparisons.ComparisonsKt
import app.ui.theme2.ActiveColorTokens

/**
 * Composable content of a reward; [variant] 0 draws the column with logo, description and button,
 * any other value draws the surrounding screen surface.
 */
class RewardContent(val reward: Reward, val onClick: () -> Unit, val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val reward = this.reward
        // Every size modifier in both branches starts from this same base value.
        val modifier = j0.o_2.a
        when (this.variant) {
            0 -> {
                val scope = p1 as w_2
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, g(scope) decides them: 4 is ORed in
                // when it returns true and 2 when it returns false. Otherwise changed is kept as
                // given.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as s_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping
                if ((dirty and 0x13) == 18 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    ComparisonsKt.s(
                        reward.logo,
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 150f
                        ),
                        0, null, null, null, composer, 48, 60
                    )
                    val description = reward.description
                    val typographyLocal = L1_2.a
                    val composerImpl = composer as s_2
                    val style = (composerImpl.l(typographyLocal) as K1_2).k
                    val color = (composerImpl.l(v_2.a) as t_2).f
                    E1_2.b(
                        description, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), color, 0L, null, null,
                        null, 0L, null, c1.i(4), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65016
                    )
                    D.c_2.a(composer, t2.a_2.E(scope, modifier, 1.0f))
                    val shape = g_2.a(8)
                    val border = z7.c_2.a(2f, ActiveColorTokens.outline)
                    val buttonContent = RewardContentSingletons.moreInfoButton
                    f1_2.f(onClick, null, false, shape, null, null, border, null, null, buttonContent, composer, 805306368, 438)
                }
                return Unit
            }
            else -> {
                val composer = p2 as o_2
                val changed = (p3 as Number).toInt()
                // This branch reads nothing from p1 and uses the plain 0x11 test instead of the
                // scope-aware one.
                if ((changed and 0x11) == 16 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    val shape = g_2.a(16)
                    x1_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), shape, 0L, 0L, 0.0f, 0.0f, null,
                        e0.e_2.e(1198251328, RewardSurfaceContent(reward, onClick, 1), composer), composer,
                        12582918, 124
                    )
                }
                return Unit
            }
        }
    }
}
