/*
 * Payment result for an added card; success defaults to true.
 */
package app.checkout2

import com.quanebex.core.model.payment.LannotixData

data class OnAddCard(val data: LannotixData, val success: Boolean = true): CardSource()
