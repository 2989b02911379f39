/*
 * Lets code in this package name app.hilt.ViewClickListener locally.
 */
package E4

typealias ViewClickListener = app.hilt.ViewClickListener
