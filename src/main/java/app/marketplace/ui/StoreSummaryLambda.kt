/*
 * Builds a store summary card from three nested composable bodies chosen by kind. The default kind
 * emits a row with a fixed-size surface around ItemContentRenderer and a weighted RoundedSurface
 * whose content is a new StoreSummaryLambda of kind 1. Kind 1 shows the title, nests kind 0 in a
 * ColumnSurface, then adds a products line. Kind 0 shows the rating value, the star bar and the
 * review count. Each body takes its composer and flags from the second and third arguments, and
 * reads styles and colours from the TypographyLocal and ColorSchemeLocal composition locals.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.marketplace.ui

import app.analytics.RatingViews
import app.loader.ColumnSurface
import app.loader.RoundedSurface
import app.payment.ui.ItemContentRenderer
import app.text.StringUtils
import app.ui.theme2.ActiveColorTokens
import app.ui2.ViewHelpersKt
import app.ui3.DialogHelper
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.gasable.R
import layout.RowScope
import layout.weight
import resources.StringResources
import runtime.Composer
import runtime.ComposerImpl
import store.map.ComposableLambdas
import theme.AppColors
import theme.ColorSchemeLocal
import theme.SurfaceViews
import theme.TextViews
import theme.Typography
import theme.TypographyLocal
import T.g
import T.k
import ui.EmptyModifier
import kotlin.jvm.functions.Function3

/** Store content lambdas: kind 0 is the rating row, 1 the title column, other kinds the card row. */
class StoreSummaryLambda(
    val store: Store2,
    val kind:  Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 ->
                run {
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    // Kinds 0 and 1 ignore the first argument and skip when the flags have bit 1
                    // clear and bit 16 set while the composer is skipping.
                    if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The same reviewsRating feeds both the numeric text and showRatingStars,
                        // so the two always agree.
                        val rating = store.reviewsRating.toString()
                        val impl = composer as ComposerImpl
                        val style = (impl.consume(TypographyLocal.local) as Typography).k
                        TextViews.text(rating, null, ActiveColorTokens.textColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                        RatingViews.showRatingStars(null, store.reviewsRating, 0, 0L, false, 0L, 0.0f, composer, 0, 125)
                        // The review count is passed to DialogHelper.wrap with parentheses and
                        // drawn in its own reviewsCountColor.
                        val countText = DialogHelper.wrap(store.reviewsCount, "(", ")")
                        val countStyle = (impl.consume(TypographyLocal.local) as Typography).k
                        TextViews.text(countText, null, ActiveColorTokens.reviewsCountColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530)
                    }
                }

            1 ->
                run {
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    if ((flags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val title = store.title
                        val impl = composer as ComposerImpl
                        // The title uses the g style and the scheme's titleColor, unlike the k
                        // style and ActiveColorTokens colour used by the other texts.
                        val titleStyle = (impl.consume(TypographyLocal.local) as Typography).g
                        TextViews.text(title, null, (impl.consume(ColorSchemeLocal.local) as AppColors).titleColor, 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                            55290)
                        // Nests the kind 0 rating row between the title and the products line.
                        ColumnSurface(null, 0.0f, null,
                            ComposableLambdas.rememberLambda(-1008938265, StoreSummaryLambda(store, 0), composer),
                            composer, 3072, 7)
                        // The products line joins the view title string with a plural chosen by
                        // productsCount and formatted with that same count, so a count of 1 and a
                        // count of 5 can pick different plural forms.
                        val text = StringUtils.concat(
                            StringResources.stringResource(R.string.view_title, arrayOf<Any>(""), composer),
                            ViewHelpersKt.currentResources(composer).getQuantityString(R.plurals.products_count,
                                store.productsCount, store.productsCount))
                        val style = (impl.consume(TypographyLocal.local) as Typography).k
                        TextViews.text(text, null, ActiveColorTokens.textColor, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530)
                    }
                }

            else ->
                run {
                    val rowScope = p1 as RowScope
                    val composer = p2 as Composer
                    val flags = (p3 as Number).toInt()
                    // Skip the group when the inputs are unchanged and the composer allows skipping.
                    val dirty = if ((flags and 6) == 0) flags or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2) else flags
                    // Only this kind compares the RowScope: an unchanged scope with flags 16 gives
                    // dirty 18 and may skip, while a changed one gives 20 and recomposes.
                    if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        val modifier = EmptyModifier.instance
                        val size = androidx.compose.foundation.layout.c_2.l(
                            androidx.compose.foundation.layout.c_2.e(modifier, 60), 90)
                        // The surface colour is read from the current colour scheme each time this
                        // branch runs.
                        SurfaceViews.surface(size, null,
                            ((composer as ComposerImpl).consume(ColorSchemeLocal.local) as AppColors).surfaceColor,
                            0L, 0.0f, 0.0f, null,
                            ComposableLambdas.rememberLambda(1315939240, ItemContentRenderer(store, 6), composer),
                            composer, 12582918, 122)
                        // Weight 1.0 with fill true lets the title column take all the row width
                        // left beside the fixed-size surface.
                        RoundedSurface(
                            rowScope.weight(androidx.compose.foundation.layout.c_2.n(modifier), 1.0f, true),
                            0.0f,
                            null,
                            ComposableLambdas.rememberLambda(-4061937, StoreSummaryLambda(store, 1), composer),
                            composer, 3072, 6)
                    }
                }
        }
    }
}
