// Stand-in: kotlinx.coroutines' launch under the name the app uses (the same as
// app.coroutines.CoroutineLauncher).
package app.concurrent

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher
