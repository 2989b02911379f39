package app.order.ui

/**
 * The timeline of an order card: the state of its three steps (placed, confirmed, on the way) and
 * which of them are shown and expanded.
 */
class OrderStatus {
    var firstStatus: StepStatus = StepStatus.Waiting
    var secondStatus: StepStatus = StepStatus.Waiting
    var thirdStatus: StepStatus = StepStatus.Waiting

    /** The order waits for confirmation: the placed step is expanded. */
    var waiting: Boolean = false

    /** The order is confirmed: the confirmed step is shown. */
    var wait: Boolean = false

    /** The order was confirmed just now: the confirmed step is expanded and closes the timeline. */
    var justClosedOrder: Boolean = false

    /** The order is on its way: the on-the-way step is shown. */
    var onTheWay: Boolean = false
}
