package app.common

/**
 * A LiveData observer's callback shared by several screens: takes each value, null included.
 */
interface CommonObserverCallback : (Any?) -> Any?
