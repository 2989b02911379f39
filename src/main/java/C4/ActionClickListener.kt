/*
 * Gives app.order.callbacks.ActionClickListener this name within package C4.
 */
package C4

typealias ActionClickListener = app.order.callbacks.ActionClickListener
