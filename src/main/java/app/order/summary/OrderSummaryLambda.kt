package app.order.summary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.account.ClickLambda
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.R
import runtime.render

/**
 * Kind 3: the checkout's row of two halves, the promo or referral code and the note (to the store
 * for a store order, else to the driver). Each is outlined in the primary colour while its
 * provider answers true (a code or a note is set), and a tap hands the code or the note event to
 * [onOpen].
 */
class OrderSummaryLambda(
    private val hasPromo: Function0<*>,
    private val onOpen: Function1<*, *>,
    private val orderType: OrderType,
    private val hasNote: Function0<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.render {
            with(scope) {
                val noteLabel = if (orderType.isStore()) R.string.add_note_store else R.string.add_note_driver
                for ((label, isSet, kind) in listOf(
                    Triple(R.string.referral_and_promo, hasPromo, 27),
                    Triple(noteLabel, hasNote, 28),
                )) {
                    val color = if (isSet.invoke() == true) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    OutlinedCard(
                        onClick = ClickLambda(kind, onOpen),
                        modifier = Modifier.weight(0.5f, true),
                        border = BorderStroke(1.dp, color),
                    ) {
                        Text(
                            text = stringResource(label),
                            modifier = Modifier.fillMaxWidth().padding(8.dp),
                            style = MaterialTheme.typography.bodyMedium,
                            color = color,
                        )
                    }
                }
            }
        }
    }
}
