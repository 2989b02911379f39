// The home's pending route under the name the home route reads it.
package V3

typealias h_2 = app.home.OrderState
