package app.orders

/**
 * A LiveData observer's callback in the order screens: takes each value, null included.
 */
interface OrderObserverCallback : (Any?) -> Any?
