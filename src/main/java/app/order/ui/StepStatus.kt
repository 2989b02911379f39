package app.order.ui

/** Where one step of an order's timeline stands. */
enum class StepStatus {
    Done,
    Progress,
    Waiting
}
