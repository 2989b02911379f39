package app.main

/**
 * A LiveData observer's callback in the main screens and dialogs: takes each value, null included.
 */
interface MainObserverCallback : (Any?) -> Any?
