// Stand-in: kotlinx.coroutines' SafeFlow (what flow { } builds) under the name the app uses.
package flows

typealias BlockFlow<T> = app.flow.SafeFlow<T>
