package app.market.ui

/**
 * The marketplace screen's events under the name UiEventHandler and ProductComposable use.
 */
typealias UiEvents = MarketEvent
