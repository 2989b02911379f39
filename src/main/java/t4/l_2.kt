// The order reviews' view model under the name the review dialog's host gives it.
package t4

typealias l_2 = orderreview.MutableOrderState
