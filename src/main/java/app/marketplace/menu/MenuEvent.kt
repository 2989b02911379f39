package app.marketplace.menu

/**
 * A tap in the marketplace product menu.
 */
sealed class MenuEvent {
    object Back : MenuEvent()
    object Buy : MenuEvent()
    object AboutUs : MenuEvent()
}
