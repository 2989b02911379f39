// Stand-in: kotlinx.coroutines' SafeFlow (see SafeFlow) under the name the app uses.
package app.flow

typealias LineFlow<T> = SafeFlow<T>
