package app.market.ui

/**
 * An event of the marketplace screen, handled by UiEventHandler.
 */
sealed class MarketEvent
