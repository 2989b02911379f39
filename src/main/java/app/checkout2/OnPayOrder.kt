/*
 * Payment result for a paid order; status defaults to "1".
 */
package app.checkout2

import com.quanebex.core.model.payment.LannotixData

data class OnPayOrder(val data: LannotixData, val status: String = "1") : CardSource()
