/*
 * Lets code in this package name app.splash2.BackPressCallback locally.
 */
package Q4

typealias BackPressCallback = app.splash2.BackPressCallback
