package app.orders

/** The user repository (user details, location, sensors) under the name its callers use. */
typealias UserRepository = UserDetailsViewModel
