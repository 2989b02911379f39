/*
 * Lets code in this package name app.util.AppUtils locally.
 */
package N6

typealias AppUtils = app.util.AppUtils
