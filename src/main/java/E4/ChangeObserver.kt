/*
 * Lets code in this package name app.hilt.ChangeObserver locally.
 */
package E4

typealias ChangeObserver = app.hilt.ChangeObserver
