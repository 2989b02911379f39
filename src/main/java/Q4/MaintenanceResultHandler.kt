/*
 * Lets code in this package name app.splash2.MaintenanceResultHandler locally.
 */
package Q4

typealias MaintenanceResultHandler = app.splash2.MaintenanceResultHandler
