/*
 * Wraps the repository's add-card call in a cold flow that re-emits each status it produces,
 * starting only when collected.
 */
package app.checkout

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.LannotixData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OrderCheckoutViewModel.lannotixAddCardFlow(lannoTixData: LannotixData, cardId: String): Flow<ApiStatus<*>> = flow {
    paymentRepository.addCard(lannoTixData, cardId).collect { emit(it) }
}
