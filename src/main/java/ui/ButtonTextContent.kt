/*
 * Provides button row content as a Compose lambda over RowScope. Kind 0 emits nothing and only
 * honours the skip check, so it can fill a slot with empty content. Every other kind passes the
 * keys_clear drawable and a modifier built from 24f to ComparisonsKt.k. The shared INSTANCE is the
 * empty kind 0 variant.
 */
package ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import runtime.Composer
import runtime.ComposerImpl
import kotlin.jvm.functions.Function3

class ButtonTextContent(private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Draws nothing; only skips when recomposition is not needed
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            else -> {
                // When the skip condition is not met, the composable call runs on every
                // invocation.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    comparisons.ComparisonsKt.k(
                        androidx.compose.foundation.layout.c_2.i(ModifierCompanion, 24f),
                        com.quanebex.gasable.R.drawable.keys_clear,
                        0L,
                        null,
                        composer,
                        6,
                        12,
                    )
                }
            }
        }
    }

    /**
     * One shared instance of kind 0 serves every caller, because that kind holds no per-use data.
     */
    companion object {
        @JvmField
        val INSTANCE = ButtonTextContent(0)
    }
}
