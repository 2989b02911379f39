package checkout

/**
 * The order review view model (the order to review, the review reasons) under the name
 * HomeActivity uses; the feedback sheet shares it through the activity.
 */
typealias MutableOrderState = orderreview.MutableOrderState
