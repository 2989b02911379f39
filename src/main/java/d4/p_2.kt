package d4

/** Restart block of AppUtils.AmountButton: ItemLambda, kind 0. */
typealias p_2 = app.marketplace.ordertime.ItemLambda
