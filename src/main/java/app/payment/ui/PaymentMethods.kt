/*
 * Builds one selectable payment method row. The type code picks a label string and icon, which are
 * stored in Ref holders. A click callback wrapping onSelect is cached and rebuilt only when
 * needed. MyRow then receives a modifier built from selected and that callback, plus a
 * PaymentMethodRowContent reading the same Refs. Whether or not the body is skipped, a lambda that
 * calls this function again with the same arguments is stored on the scope returned by s().
 */
package app.payment.ui

import W.o_2
import W.s_2
import W.*
import app.order.ui.CallbackRunner as CallbackInvoker
import app.layouts.MyRow
import com.quanebex.gasable.R
import kotlin.jvm.internal.Ref

fun PaymentMethodItem(
    type: Int,
    number: String,
    brand: String,
    selected: Boolean,
    onSelect: Function0<*>?,
    composer: o_2,
    changed: Int,
    defaultsMask: Int
) {
    val composerImpl = composer as s_2
    composerImpl.U(1559916899)

    // Recomposition dirty flags from the changed and default masks.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.e(type)) 4 else 2) or changed
    } else {
        changed
    }
    // Each parameter owns two bits of dirty: type 0x6, number 0x30, brand 0x180, selected 0xc00
    // and onSelect 0x6000. The higher bit of a pair is set when its check call returns true.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(number)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(brand)) 256 else 128)
    }
    // Bits 8 and 0x10 of defaultsMask mark selected and onSelect as defaulted; a defaulted
    // parameter gets both of its bits, and its value is replaced below.
    val selectedDefault = defaultsMask and 8
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(selected)) 2048 else 1024)
    }
    val onSelectDefault = defaultsMask and 0x10
    var currentOnSelect = onSelect
    if (onSelectDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onSelect)) 16384 else 8192)
    }
    var currentSelected = selected

    // 9362 is 0x2492, the lower bit of every pair with bit 0 clear. Example: changed 0 with every
    // check false gives 2+16+128+1024+8192 = 9362, so if y() is true the body is skipped via M().
    if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
        composerImpl.M()
    } else {
        if (selectedDefault != 0) {
            currentSelected = false
        }
        if (onSelectDefault != 0) {
            currentOnSelect = null
        }

        // Starting values, which the else branch keeps for any unlisted type code.
        val labelText = Ref.ObjectRef<String>().apply { element = "" }
        val iconRes = Ref.IntRef().apply { element = R.drawable.ic_payment_cash_logo }

        when (type) {
            0 -> {
                composerImpl.S(-1618185810)
                labelText.element = N2.s_2.P(composerImpl, R.string.cash_on_delivery)
                iconRes.element = R.drawable.ic_payment_cash_logo
                composerImpl.q(false)
            }

            2 -> {
                composerImpl.S(-1617740340)
                labelText.element = N2.s_2.P(composerImpl, R.string.payment_point_checkout)
                iconRes.element = R.drawable.ic_point_payment
                composerImpl.q(false)
            }

            -1 -> {
                composerImpl.S(-1617264273)
                labelText.element = N2.s_2.P(composerImpl, R.string.payment_methods)
                iconRes.element = R.drawable.ic_payment_cash_logo
                composerImpl.q(false)
            }

            // Unlike the other cases, the group closes before the label is built and no string
            // resource is read. Brand MADA with number 4242 gives "MADA - 4242" and mada_card. The
            // match is case-sensitive, so "mada" gets icon_card.
            1 -> {
                composerImpl.S(-1618008893)
                composerImpl.q(false)
                labelText.element = "$brand - $number"
                iconRes.element = if (brand == "MADA") R.drawable.mada_card else R.drawable.icon_card
            }

            4 -> {
                composerImpl.S(-1617581186)
                labelText.element = N2.s_2.P(composerImpl, R.string.payment_paypal)
                iconRes.element = R.drawable.paypal
                composerImpl.q(false)
            }

            6 -> {
                composerImpl.S(-1617423117)
                labelText.element = N2.s_2.P(composerImpl, R.string.balance_title)
                iconRes.element = R.drawable.ic_payment_balance
                composerImpl.q(false)
            }

            else -> {
                composerImpl.S(-1617140118)
                composerImpl.q(false)
            }
        }

        val spacing = 8f
        val modifier = j0.o_2.a

        // Remembered click action, recreated when onSelect changes.
        composerImpl.S(-1853277971)
        // True only when onSelect's bit pair is exactly 16384; a defaulted onSelect sets 0x6000,
        // so it never counts as changed here.
        val onSelectChanged = (dirty and 0xe000) == 16384
        var cached = composerImpl.H()
        if (onSelectChanged || cached === W.n_2.a) {
            cached = CallbackInvoker(2, currentOnSelect)
            composerImpl.c0(cached)
        }
        val clickAction = cached as () -> Unit
        composerImpl.q(false)

        MyRow(
            androidx.compose.foundation.f_2.b(modifier, currentSelected, null, clickAction, 6),
            spacing,
            null,
            e0.e_2.e(
                -386241909,
                PaymentMethodRowContent(labelText, currentSelected, currentOnSelect, iconRes),
                composerImpl
            ),
            composerImpl,
            3120,
            4
        )
    }

    val scope = composerImpl.s()
    if (scope != null) {
        // Passes changed or 1 with the original defaultsMask, so the defaults are applied again on
        // the next call.
        scope.d = { c: o_2, _: Int -> PaymentMethodItem(type, number, brand, currentSelected, currentOnSelect, c, compose.CollectionFactory.updateChangedFlags(changed or 1), defaultsMask) }
    }
}
