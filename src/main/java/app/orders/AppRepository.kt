package app.orders

/** The app repository (countries, agreements, cards, promo codes) under the name its callers use. */
typealias AppRepository = PaymentViewModel
