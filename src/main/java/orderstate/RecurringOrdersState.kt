package orderstate

/** Where a recurring order list request stands. */
typealias RecurringOrdersState = app.orders.OrdersResult

/** The request has not answered yet. */
typealias RecurringOrdersLoading = app.orders.OrdersLoading

/** The orders arrived. */
typealias RecurringOrdersLoaded = app.orders.OrdersSuccess
