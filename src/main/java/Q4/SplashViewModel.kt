/*
 * Lets code in this package name app.splash2.SplashViewModel locally.
 */
package Q4

typealias SplashViewModel = app.splash2.SplashViewModel
