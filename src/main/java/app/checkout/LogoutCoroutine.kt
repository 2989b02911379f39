package app.checkout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R
import runtime.render

/**
 * The note and code rows of the order confirmation, drawn in the card it is invoked in (with the
 * card's scope, the Composer and the change flags): the note to the driver that [note] supplies and
 * the promo code that [promoCode] supplies, or their prompts while empty. A tap on a row hands
 * CheckoutRequest or BillingRequest to [onEvent]; the close icon of a code that is set runs
 * [onRemoveCode].
 */
@Suppress("UNCHECKED_CAST")
class LogoutCoroutine(
    private val note: () -> Any?,
    private val onEvent: (Any?) -> Unit,
    private val promoCode: () -> Any?,
    private val onRemoveCode: () -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).render {
            val noteText = note() as String?
            DetailRow(
                modifier = Modifier,
                label = if (noteText.isNullOrEmpty()) stringResource(R.string.note_to_driver) else noteText,
                onClick = { onEvent(CheckoutRequest) },
            )
            val code = promoCode() as String?
            DetailRow(
                modifier = Modifier,
                label = if (code.isNullOrEmpty()) stringResource(R.string.use_promo_code) else code,
                icon = if (code.isNullOrEmpty()) null else R.drawable.close,
                onIconClick = onRemoveCode,
                onClick = { onEvent(BillingRequest) },
            )
        }
    }
}
