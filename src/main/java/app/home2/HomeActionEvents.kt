package app.home2

/** Opens the location picker. */
data object ShowLocationEvent : HomeAction()

/** Opens sign-in. */
data object SignInEvent : HomeAction()

/** Opens support, or dials the country's number for a guest. */
data object SupportEvent : HomeAction()

/** Opens the balance screen. */
data object BalanceEvent : HomeAction()
