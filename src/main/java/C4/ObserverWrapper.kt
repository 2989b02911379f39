/*
 * Lets package C4 refer to app.order.callbacks.ObserverWrapper by this name.
 */
package C4

typealias ObserverWrapper = app.order.callbacks.ObserverWrapper
