package app.payment2

/** ObserveUpdatesAction's collector of the driver's order updates: SuccessCollector. */
typealias OrderUpdatesCollector = SuccessCollector
