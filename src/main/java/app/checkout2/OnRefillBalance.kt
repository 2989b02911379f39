/*
 * Payment result for a balance refill; status defaults to "1".
 */
package app.checkout2

import com.quanebex.core.model.payment.LannotixData

data class OnRefillBalance(val data: LannotixData, val status: String = "1") : CardSource()
