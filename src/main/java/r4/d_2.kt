// The orders screen's view model under the name the past orders' rows give it.
package r4

typealias d_2 = app.orders.ui.OrderViewModel
