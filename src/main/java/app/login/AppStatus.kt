package app.login

/**
 * What the app-loading flow emits: [app.orders.InitialRequest], then whatever the app
 * repository's data flow emits (the countries result).
 */
typealias AppStatus = Any
