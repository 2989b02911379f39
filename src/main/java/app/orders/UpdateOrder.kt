/*
 * Chooses the v3 product request by order type: an edited order or a recurring order loads by its
 * order id, and any other type loads area products.
 */
package app.orders

import com.quanebex.core.model.orders.OrderType

/**
 * vendorId, areaId, lineId, location and timeSlot are used only by the area request, while isOos
 * goes to every branch.
 */
suspend fun updateOrder(
    orderType: OrderType,
    repository: RetrofitApiClient,
    vendorId: Int,
    areaId: String?,
    lineId: Int?,
    location: String?,
    timeSlot: String?,
    isOos: Int,
) = when (orderType) {
    is OrderType.EditOrder -> repository.retrofit.getApiV3().getAvailableOrderProducts(
        orderType.order.orderId,
        isOos
    )

    is OrderType.EditRecurringOrder -> repository.retrofit.getApiV3().getRecurringOrderProducts(
        orderType.order.orderId, isOos
    )

    else ->
        repository.retrofit.getApiV3().getAreaProducts(
            vendorId,
            areaId,
            lineId,
            location,
            // Only a repeat order passes its own order id
            if (orderType is OrderType.RepeatOrder) orderType.orderId else null,
            timeSlot,
            isOos
        )
}
