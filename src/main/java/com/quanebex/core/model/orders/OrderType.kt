/*
 * Tags which order flow is running: new, edit, store, repeat or recurring. Predicates group these
 * variants so callers can branch without matching every case. The variants that carry an existing
 * order or a repeat id report hasProducts.
 */
package com.quanebex.core.model.orders

sealed class OrderType {

    data object NewOrder : OrderType()
    data object NewRecurringOrder : OrderType()
    data class EditOrder(val order: Order) : OrderType()
    data class EditStoreOrder(val order: Order) : OrderType()
    data class EditRecurringOrder(val order: RecurringOrder) : OrderType()
    data class StoreOrder(val store: Store) : OrderType()
    /**
     * autoSelect is a constructor var, so changing it also changes equals and hashCode.
     */
    data class RepeatOrder(val orderId: String, var autoSelect: Boolean = true) : OrderType()

    /**
     * StoreOrder and RepeatOrder count as new, so isNew can be true together with isStore or
     * isRepeat.
     */
    fun isNew() = this is NewOrder
            || this is StoreOrder
            || this is RepeatOrder
            || this is NewRecurringOrder

    fun isEdit() = this is EditOrder
            || this is EditStoreOrder
            || this is EditRecurringOrder

    fun isStore() = this is StoreOrder

    val hasProducts: Boolean
        get() = this is EditOrder
                || this is EditStoreOrder
                || this is EditRecurringOrder
                || this is RepeatOrder

    fun isRecurring() = this is NewRecurringOrder
            || this is EditRecurringOrder

    fun isRepeat() = this is RepeatOrder

    /**
     * True only for EditOrder whose order is confirmed or on the way; the smart cast lets order be
     * read.
     */
    val confirmedWithDriver: Boolean
        get() = (this is EditOrder) && (order.isConfirmed() || order.isOnTheWay2())

}
