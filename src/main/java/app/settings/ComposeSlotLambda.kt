/*
 * Supplies a composable slot body that renders either one selectable settings row or a run of
 * numbered selection buttons, depending on which constructor built it. Both constructors fill the
 * same three fields, and invoke casts them back according to kind, so what selectedProvider,
 * labelRowProvider and labelMaxLines hold changes with kind. Each branch first follows the
 * composer's skipping protocol, then reads colors and typography from composition locals before
 * emitting content. The selection is read from selectedProvider on every composition rather than
 * stored.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import androidx.compose.foundation.layout.c_2
import app.payment.ui.OnItemSelected
import app.ui.theme2.ActiveColorTokens
import app.ui2.TitleActionButton
import color.ColorScheme as AppColors
import color.local
import color.ColorSchemeLocal
import color.TextComposables
import color.Typography
import color.TypographyLocal
import com.quanebex.gasable.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import graphics.Colors
import comparisons.ComparisonsKt
import layout.IconComponents
import layout.RowScopeImpl as RowScope
import textstyle.TextAlignment
import ui.ModifierCompanion

// kind 0: a row with a check mark (or an empty slot) and a label, labelMaxLines is the text alignment.
// kind 1: dropdown entries for the indices 0..labelMaxLines.
class ComposeSlotLambda : Function3<Any?, Composer, Int, Unit> {
    /**
     * Set by the constructor to 0 for the row or 1 for the buttons; invoke sends every value other
     * than 0 down the button branch.
     */
    val kind: Int
    /**
     * Used as the TextAlignment value in kind 0 and as the inclusive last button index in kind 1.
     */
    val labelMaxLines: Int
    /**
     * Must return a Boolean for kind 0 and a Number for kind 1, otherwise the casts in invoke
     * throw ClassCastException.
     */
    val selectedProvider: () -> Any?
    val labelRowProvider: Any

    /**
     * Builds kind 0; the label string is kept in labelRowProvider and later cast back to String.
     */
    constructor(
        selectedProvider: () -> Any?,
        labelRowProvider: String,
        labelMaxLines: Int
    ) {
        kind = 0
        this.selectedProvider = selectedProvider
        this.labelRowProvider = labelRowProvider
        this.labelMaxLines = labelMaxLines
    }

    /**
     * Builds kind 1; onSelect is kept in labelRowProvider and selectedIndex in selectedProvider.
     */
    constructor(
        lastIndex: Int,
        selectedIndex: () -> Any?,
        onSelect: (Int) -> Unit
    ) {
        kind = 1
        selectedProvider = selectedIndex
        labelRowProvider = onSelect
        labelMaxLines = lastIndex
    }

    override operator fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Requires the caller to pass a row scope for kind 0; kind 1 never reads scope.
                val rowScope = scope as RowScope
                // Adds the change state of the row scope to the incoming flags
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // Skips only when the masked bits equal 0x12 and the composer allows skipping:
                // with changed = 0x10 and an unchanged rowScope, flags becomes 0x12 and the row is
                // skipped; if rowScope changed, flags is 0x14, masks to 0x10, and the row
                // recomposes.
                if ((flags and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Read on each composition, so a new selection shows once this body
                    // recomposes.
                    val selected = selectedProvider() as Boolean
                    val modifier = ModifierCompanion.INSTANCE
                    if (selected) {
                        val composerImpl = composer as ComposerImpl
                        // Each branch uses its own replace-group key, so the two icon choices
                        // occupy separate groups when the selection flips.
                        composerImpl.startReplaceGroup(69073961)
                        val tint = (composerImpl.consume(ColorSchemeLocal.local) as AppColors).primary.value.toLong()
                        ComparisonsKt.k(
                            c_2.i(modifier, 24f),
                            R.drawable.ic_true,
                            tint,
                            null,
                            composerImpl,
                            6,
                            8
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(833517179)
                        // Receives the same c_2.i(modifier, 24f) modifier as the selected branch.
                        IconComponents.placeholder(
                            composerImpl,
                            c_2.i(modifier, 24f)
                        )
                        composerImpl.endReplaceGroup()
                    }

                    val typographyLocal = TypographyLocal.local
                    val composerImpl = composer as ComposerImpl
                    val typography = (composerImpl.consume(typographyLocal) as Typography).bodyLarge
                    val textColor = (composerImpl.consume(ColorSchemeLocal.local) as AppColors).secondary.value.toLong()
                    // The label gets weight 1 with fill true within the row.
                    val weighted = rowScope.weight(modifier, 1.0f, true)
                    val alignment = TextAlignment(labelMaxLines)
                    TextComposables.text(
                        labelRowProvider as String,
                        weighted,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        alignment,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography,
                        composer,
                        0,
                        0,
                        65016
                    )
                }
            }
            else -> {
                // Skips only when changed masks to 0x10 and the composer allows skipping.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Inclusive range: lastIndex 3 emits four buttons labelled 0 to 3; a negative
                    // lastIndex emits none.
                    for (index in 0..labelMaxLines) {
                        val label = index.toString()
                        // selectedProvider is called again for each index; only the index equal to
                        // its value gets the active color.
                        val color = if ((selectedProvider() as Number).toInt() == index) {
                            ActiveColorTokens.active // Active color
                        } else {
                            Colors.inactive // Inactive color
                        }
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(1713564596)
                        @Suppress("UNCHECKED_CAST")
                        val onSelect = labelRowProvider as (Int) -> Unit
                        // The click handler is rebuilt when onSelect or index changed, or when
                        // nothing is remembered yet; otherwise the remembered instance is reused.
                        val invalid = composerImpl.changed(onSelect) or composerImpl.changed(index)
                        var remembered = composerImpl.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = OnItemSelected(index, 0, onSelect)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onClick = remembered as () -> Unit
                        composerImpl.endReplaceGroup()
                        // The remembered handler is passed as the button's click action, together
                        // with the label and the chosen color.
                        TitleActionButton(
                            label,
                            null,
                            3,
                            color,
                            onClick,
                            composerImpl,
                            0
                        )
                    }
                }
            }
        }
    }
}
