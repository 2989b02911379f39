package app.balance

/**
 * A LiveData observer's callback in the balance screens: takes each value, null included.
 */
interface BalanceObserverCallback : (Any?) -> Any?
