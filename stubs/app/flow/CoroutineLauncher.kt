// Stand-in: kotlinx.coroutines' launch (BuildersKt.launch) under the name the app uses.
package app.flow

typealias CoroutineLauncher = app.coroutines.CoroutineLauncher
