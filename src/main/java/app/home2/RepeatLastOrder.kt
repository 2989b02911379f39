/*
 * A home action carrying the order the user chose to repeat.
 */
package app.home2

import com.quanebex.core.model.orders.Order

data class RepeatLastOrder(val order: Order) : HomeAction()
