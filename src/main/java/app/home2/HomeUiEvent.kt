package app.home2

import com.quanebex.core.model.orders.Order

/**
 * What the home sections report to the home screen, which turns each into a HomeAction: choosing
 * an address, a header action (a category, the rewards, the last order), a store, or an order
 * action.
 */
sealed class HomeUiEvent {
    data object SelectAddress : HomeUiEvent()

    data class HeaderAction(val action: HomeAction) : HomeUiEvent()

    data class StoreAction(val action: Any?) : HomeUiEvent()

    data class OrderAction(val event: OrderUiEvent) : HomeUiEvent()

    data class ProductSelected(val categoryId: Int, val index: Int) : HomeUiEvent()

    data class AddProduct(val productId: Int) : HomeUiEvent()

    data class RemoveProduct(val productId: Int) : HomeUiEvent()
}

/** What an order card on the home screen asks for. Only Repeat carries the order. */
sealed class OrderUiEvent {
    data class Repeat(val order: Order) : OrderUiEvent()

    data object Track : OrderUiEvent()

    data object EditProducts : OrderUiEvent()

    data object Cancel : OrderUiEvent()

    data object ContactSupport : OrderUiEvent()
}
