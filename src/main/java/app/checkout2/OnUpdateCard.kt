/*
 * Payment result pairing SDK data with the session's held card.
 */
package app.checkout2

import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.LannotixData

data class OnUpdateCard(val data: LannotixData, val card: Card) : CardSource()
