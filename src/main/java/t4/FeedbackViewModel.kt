// The order reviews' view model under the name the feedback sheet gives it.
package t4

typealias FeedbackViewModel = orderreview.MutableOrderState
