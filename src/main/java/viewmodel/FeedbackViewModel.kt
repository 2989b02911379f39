package viewmodel

/** The order review view model under the name the feedback sheet uses. */
typealias FeedbackViewModel = orderreview.MutableOrderState
