/*
 * Composes a product card as a lambda that takes its layout scope. The column form stacks a
 * title-and-types row over a controls row. The controls row (kind 0) shows the header, then either
 * counter buttons or an unavailability hint. Four MutableState flags decide what appears, and the
 * column form reorders them when it builds its inner rows, so what each flag means depends on
 * which level reads it.
 */
package app.product.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buttons.CounterButton
import app.cart.DataSource
import app.cart.ui.IncreaseClickAction
import app.layout.MyRow
import app.market.ui.ProductClickAction
import app.product.header.ProductHeader
import app.ui.theme.AppColors
import com.quanebex.gasable.R
import comparisons.ComparisonsKt
import q0.d
import q0.g
import T.Text
import T.j
import T.m

/**
 * Implements a composable function type, so an instance can be passed wherever content that takes
 * one scope argument is expected.
 */
class ProductCardContent(
    val kind: Int, // 0 = header with quantity buttons or hint, otherwise the whole card column
    val model: DataSource,
    val hasStock: MutableState<Boolean>,
    val isAvailable: MutableState<Boolean>,
    val showActions: Boolean,
    val onDecrease: () -> Unit,
    val onIncrease: () -> Unit,
    val onRemove: () -> Unit,
    val limitReached: MutableState<Boolean>,
    val quantity: MutableState<Boolean>

) : @Composable (Any) -> Unit {
    // ContentLambda builds the whole card column without naming its kind.
    constructor(
        model: DataSource, hasStock: MutableState<Boolean>, isAvailable: MutableState<Boolean>, showActions: Boolean,
        onDecrease: () -> Unit, onIncrease: () -> Unit, onRemove: () -> Unit, limitReached: MutableState<Boolean>, quantity: MutableState<Boolean>
    ) : this(1, model, hasStock, isAvailable, showActions, onDecrease, onIncrease, onRemove, limitReached, quantity)

    // kind 0 is drawn in a RowScope, the card column in a ColumnScope
    @Composable
    override operator fun invoke(scope: Any) {

        // Продуктовый ряд
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is invoked with any other scope.
                val rowScope = scope as RowScope

                // The header is built inside ComparisonsKt.i, with the row scope passed in.
                ComparisonsKt.i { ProductHeader(7, model, rowScope)() }

                // Buttons appear only when both flags are true. Otherwise at most one hint is
                // chosen, and the stock hint wins when both flags are false.
                if (hasStock.value && isAvailable.value) {
                    if (showActions) {
                        // The minus button is nested under limitReached, so with showActions true
                        // and limitReached false only the plus button appears.
                        if (limitReached.value) {
                            // The minus action receives onDecrease and the same quantity and
                            // limitReached states that gate this branch.
                            CounterButton(
                                "-",
                                60.dp,
                                60.dp,
                                Color.d,
                                AppColors.decreaseButtonColor,
                                ProductClickAction(2, model, onDecrease, quantity, limitReached)
                            )
                        }
                    }

                    if (showActions) {
                        // The plus action gets all three callbacks, not only onIncrease, along
                        // with the quantity and limitReached states.
                        CounterButton(
                            "+",
                            80.dp,
                            60.dp,
                            AppColors.increaseButtonColor,
                            Color.g,
                            IncreaseClickAction(model, onIncrease, onRemove, onDecrease, quantity, limitReached)
                        )
                    }
                } else if (!hasStock.value) {
                    // Shown whenever stock is missing, whatever isAvailable holds.
                    Text(
                        text = stringResource(R.string.product_availability),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.j,
                        fontStyle = FontStyle.Italic,
                        style = MaterialTheme.typography.m
                    )
                } else if (!isAvailable.value) {
                    // Reached only when stock is present. This hint may run to three lines before
                    // ellipsizing, while the stock hint sets no line limit.
                    Text(
                        text = stringResource(R.string.product_combine),
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = MaterialTheme.colorScheme.j,
                        fontStyle = FontStyle.Italic,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.m
                    )
                }
            }

            else -> {
                // Top row: title and type selectors, with hasStock passed as selected and
                // isAvailable as limitReached.
                MyRow {
                    ProductRowContent(
                        kind = 1,
                        model = model,
                        selected = hasStock,
                        limitReached = isAvailable
                    )(this)
                }

                MyRow {
                    // The states are rotated for the controls row: its hasStock is this card's
                    // limitReached, its isAvailable is quantity, its limitReached is isAvailable,
                    // and its quantity is hasStock. Traced through: the stock hint shows when this
                    // card's limitReached is false, and the minus button needs this card's
                    // limitReached, quantity and isAvailable all true.
                    ProductCardContent(
                        kind = 0,
                        model = model,
                        hasStock = limitReached,
                        isAvailable = quantity,
                        showActions = showActions,
                        onDecrease = onDecrease,
                        onIncrease = onIncrease,
                        onRemove = onRemove,
                        limitReached = isAvailable,
                        quantity = hasStock
                    )(this)
                }
            }
        }
    }
}
