/*
 * Builds the install settings content and picks its layout by mode. Mode 1 stacks two rows: a
 * header row on the ColorValues.base background, then a surface-colored row whose content is a
 * nested InstallSettingsContent in mode 0 carrying the same allEnabled and onToggle. Mode 0 shows
 * the enable-for-all or disable-for-all text and passes a remembered flag supplier with onToggle
 * to ComparisonsKt.n. Any other mode shows the products and stores titles with the active side
 * colored in accent, followed by a spacer and the same kind of call with a wrapped callback.
 * Remembered values are keyed on allEnabled or onToggle, so they are rebuilt only when those
 * inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui4

import com.quanebex.gasable.R
import app.layouts.MyRow
import composablelambda.ComposableLambdas
import androidx.compose.foundation.layout.RowScope
import layout.Spacers
import graphics.ColorValues
import graphics.Shapes
import comparisons.ComparisonsKt
import color.ColorScheme as AppColors
import color.ColorSchemeLocal
import color.TextComposables
import color.Typography
import color.TypographyLocal
import color.local
import color.textPrimary
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.changedBoolean
import runtime.end
import runtime.isSkipping
import textstyle.TextAlignment
import theme.BrandColors
import ui.Alignments
import ui.ModifierCompanion
import wrappers.CallbackWrapper

/**
 * allEnabled and onToggle pass unchanged into the nested mode-0 instance that mode 1 creates, so
 * both levels read the same flag and callback.
 */
class InstallSettingsContent(
    @JvmField val allEnabled: Boolean,
    @JvmField val onToggle: Function1<*, *>,
    @JvmField val mode: Int
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                val rowScope = scope as RowScope
                // Only mode 0 compares its RowScope: it asks the composer when the caller left
                // that slot at zero, writing 4 for changed and 2 for unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val allEnabled = this.allEnabled
                    // allEnabled true picks the disable-for-all string, and false picks the
                    // enable-for-all string, so the label offers the opposite of the current
                    // state.
                    val text = StringResources.stringResource(
                        composer,
                        if (allEnabled) R.string.install_disable_for_all
                        else R.string.install_enable_for_all
                    )
                    val typographyLocal = TypographyLocal.local
                    val composerImpl = composer as ComposerImpl
                    val style = (composerImpl.consume(typographyLocal) as Typography).bodyMedium
                    val color = (composerImpl.consume(ColorSchemeLocal.local) as AppColors).textPrimary
                    // The text gets weight 1 with fill inside the RowScope, so it takes the row's
                    // leftover width and pushes the following element to the row's end.
                    TextComposables.text(
                        text, with(rowScope) { ModifierCompanion.instance.weight(1.0f, true) }, color, 0L, null, null, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                    )
                    composerImpl.startReplaceableGroup(-1145734606)
                    // The FlagSupplier is keyed on allEnabled: flipping the flag replaces it,
                    // while recompositions that keep the flag reuse the remembered instance.
                    val invalid = composerImpl.changedBoolean(allEnabled)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === Composers.empty) {
                        remembered = FlagSupplier(0, allEnabled)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val isChecked = remembered as Function0<*>
                    composerImpl.end(false)
                    val accent = BrandColors.accent
                    val accentLight = BrandColors.accentLight
                    // In mode 0, onToggle is passed through directly, without the CallbackWrapper
                    // used in the other mode.
                    ComparisonsKt.n(isChecked, this.onToggle, accent, accentLight, composerImpl, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion.instance
                    val cardColor = ColorValues.base
                    val rectangle = Shapes.rectangle
                    // The header row and the second row share the same rectangle shape and 16
                    // padding and differ only in background: ColorValues.base first, then the
                    // scheme's surface color.
                    val background = androidx.compose.foundation.a_2.a(modifier, cardColor, rectangle)
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.a_2.j(background, padding)
                    val centerVertically = Alignments.centerVertically
                    MyRow(padded, 0.0f, centerVertically, InstallRowContents.header, composer, 3462, 2)
                    val colorSchemeLocal = ColorSchemeLocal.local
                    // The nested mode-0 content is wrapped by ComposableLambdas.remember under a
                    // fixed key, so the call site keeps one lambda across recompositions.
                    MyRow(
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.a(
                                modifier,
                                ((composer as ComposerImpl).consume(colorSchemeLocal) as AppColors).surface.value.toLong(),
                                rectangle
                            ),
                            padding
                        ),
                        0.0f,
                        centerVertically,
                        ComposableLambdas.remember(
                            -972764652,
                            InstallSettingsContent(this.allEnabled, this.onToggle, 0),
                            composer
                        ),
                        composer,
                        3456,
                        2
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val productsTitle = StringResources.stringResource(composer, R.string.products_title)
                    val typographyLocal = TypographyLocal.local
                    val composerImpl = composer as ComposerImpl
                    val productsStyle = (composerImpl.consume(typographyLocal) as Typography).bodyLarge
                    // The color choice sits in its own replaceable group because only one branch
                    // reads a composition local, which keeps the group layout the same whichever
                    // branch runs.
                    composerImpl.startReplaceableGroup(-2045796936)
                    val allEnabled = this.allEnabled
                    // The two titles swap colors: with allEnabled true, products is accent and
                    // stores is textPrimary, and false reverses this, so the active side stands
                    // out.
                    val productsColor = if (allEnabled) {
                        BrandColors.accent
                    } else {
                        (composerImpl.consume(ColorSchemeLocal.local) as AppColors).textPrimary
                    }
                    composerImpl.end(false)
                    TextComposables.text(
                        productsTitle, null, productsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, productsStyle, composerImpl, 0, 0, 65530
                    )
                    val separatorStyle = (composerImpl.consume(typographyLocal) as Typography).bodyLarge
                    val colorSchemeLocal = ColorSchemeLocal.local
                    // The " / " separator always uses textPrimary, whatever the flag.
                    TextComposables.text(
                        " / ", null, (composerImpl.consume(colorSchemeLocal) as AppColors).textPrimary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle, composerImpl, 6, 0,
                        65530
                    )
                    val storesTitle = StringResources.stringResource(composerImpl, R.string.stores_title)
                    val storesStyle = (composerImpl.consume(typographyLocal) as Typography).bodyLarge
                    composerImpl.startReplaceableGroup(-2045782440)
                    val storesColor = if (allEnabled) {
                        (composerImpl.consume(colorSchemeLocal) as AppColors).textPrimary
                    } else {
                        BrandColors.accent
                    }
                    composerImpl.end(false)
                    TextComposables.text(
                        storesTitle, null, storesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, storesStyle, composerImpl, 0, 0, 65530
                    )
                    // An 8-unit spacer separates the titles from the element that follows.
                    Spacers.spacer(
                        composerImpl,
                        androidx.compose.foundation.layout.c_2.l(ModifierCompanion.instance, 8f)
                    )
                    composerImpl.startReplaceableGroup(-2045776042)
                    val invalid = composerImpl.changedBoolean(allEnabled)
                    var remembered = composerImpl.rememberedValue()
                    val empty = Composers.empty
                    // FlagSupplier is built with 1 here and 0 in mode 0, again keyed on
                    // allEnabled.
                    if (invalid || remembered === empty) {
                        remembered = FlagSupplier(1, allEnabled)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val isChecked = remembered as Function0<*>
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-2045774062)
                    val onToggle = this.onToggle
                    val toggleChanged = composerImpl.changed(onToggle)
                    var rememberedToggle = composerImpl.rememberedValue()
                    // onToggle is wrapped in a CallbackWrapper that is remembered and rebuilt only
                    // when the onToggle instance changes, so recompositions with the same callback
                    // reuse one wrapper.
                    if (toggleChanged || rememberedToggle === empty) {
                        rememberedToggle = CallbackWrapper(13, onToggle)
                        composerImpl.updateRememberedValue(rememberedToggle)
                    }
                    val onCheckedChange = rememberedToggle as Function1<*, *>
                    composerImpl.end(false)
                    ComparisonsKt.n(isChecked, onCheckedChange, BrandColors.accent, BrandColors.accentLight, composerImpl, 0)
                }
            }
        }
    }
}
