package d4

/** Row content, ServiceRowContent of its kind (1: an amount button's "now" with its amount and currency). */
typealias s_2 = app.marketplace.ordertime.ServiceRowContent
