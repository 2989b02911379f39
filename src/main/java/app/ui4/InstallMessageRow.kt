/*
 * Fills a row with the install icon, passed an empty description, followed by the install message
 * string. The message uses the theme's bodyMedium style and its secondary text color.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import com.quanebex.gasable.R
import androidx.compose.foundation.layout.RowScope
import comparisons.ComparisonsKt
import color.ColorScheme as AppColors
import color.ColorSchemeLocal
import color.TextComposables
import color.Typography
import color.TypographyLocal
import color.local
import color.textSecondary
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.isSkipping

object InstallMessageRow : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the flags read 16 under mask 0x11 and the composer is skipping; the
        // RowScope itself is never compared.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The empty string is passed where the icon's description goes.
            ComparisonsKt.a(
                ComparisonsKt.p0(R.drawable.ic_install, composer, 0), "", null, null, null,
                0.0f, null, composer, 48, 124
            )
            val message = StringResources.stringResource(composer, R.string.install_message)
            val typographyLocal = TypographyLocal.local
            val composerImpl = composer as ComposerImpl
            val style = (composerImpl.consume(typographyLocal) as Typography).bodyMedium
            TextComposables.text(
                message, null, (composerImpl.consume(ColorSchemeLocal.local) as AppColors).textSecondary,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 65530
            )
        }
    }
}
