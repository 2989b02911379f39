/*
 * Draws a single Text inside a RowScope slot. The constructor's kind decides what value means.
 * With kind 0, value is shown as its decimal digits in bold titleLarge, in the scheme's content
 * color, with a size from packIntSize(30). With any other kind, value is a string resource id,
 * resolved through StringResources and shown in labelLarge. Both branches read typography and
 * color scheme from composition locals, so a change to either theme value recomposes the label.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ui

import app.ui2.packIntSize
import color.ColorScheme
import color.ColorSchemeLocal
import color.TextComposables
import color.contentColor
import color.local
import color.Typography
import color.TypographyLocal
import font.ColorPalette
import androidx.compose.foundation.layout.RowScope
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import kotlin.jvm.functions.Function3

/**
 * value is a number to print when kind is 0, and a string resource id otherwise. Passing the wrong
 * one shows the number as text or fails the resource lookup.
 */
class LabelContent(
    private val value: Int,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Skip when recomposition is not needed
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // For example, value 42 renders the text "42".
                    val text = value.toString()
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(TypographyLocal.local) as Typography).titleLarge
                    val color = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor
                    val fontWeight = ColorPalette.bold
                    TextComposables.text(
                        text, null, color, packIntSize(30), null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 199680, 0, 65490,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The resource is resolved through the composer, so the current
                    // configuration's string is used.
                    val text = StringResources.getString(composer, value)
                    val composerImpl = composer as ComposerImpl
                    // Here the color goes into the style through copy, while the separate color
                    // argument stays 0L.
                    TextComposables.text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        (composerImpl.consume(TypographyLocal.local) as Typography).labelLarge.copy(
                            color = androidx.compose.ui.graphics.Color((composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor.toULong()),
                        ),
                        composer, 0, 3072, 57342,
                    )
                }
            }
        }
    }
}
